// Stand-in for Unity's UnityPlayer (the Unity engine is not rebuilt): logs what would reach the game.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    /**
     * Only logs; Unity delivers the message to the named game object.
     */
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.i("Unity", "UnitySendMessage " + gameObject + "." + methodName + "(" + message + ")");
    }
}
