// Stand-in for Unity's Utilities (the Unity engine is not rebuilt): runs a Runnable on Android's main thread.
package com.unity3d.splash.services.core.misc;

import android.os.Handler;
import android.os.Looper;

public class Utilities {
    public static void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
