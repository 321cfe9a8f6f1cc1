package cn.peltalor.adsdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start example: plays the Unity game's part, calling AdMgr as a game would, on Robolectric's Android.
 * Run it with: mvn -q test -Dtest=AdMgrExample
 */
@RunWith(RobolectricTestRunner.class)
public class AdMgrExample {

    @Test
    public void playTheGame() {
        // Routes android.util.Log to stdout, so the stub SDK's and Unity's log lines appear in the
        // test output.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        AdMgr.init(activity);
        // Stub loads and main-looper work only run when the looper is idled, so each call is
        // followed by idling.
        uiThread();
        AdMgr.showBannerAd();
        uiThread();
        System.out.println("banner popup showing: "
                + shadowOf(activity.getApplication()).getLatestPopupWindow().isShowing());
        AdMgr.hideBannerAd();
        uiThread();
        AdMgr.showInterstitialAd();
        uiThread();
        System.out.println("isRewardAdReady: " + AdMgr.isRewardAdReady());
        AdMgr.showRewardAd();
        uiThread();
    }

    /**
     * Robolectric's paused main looper holds posted tasks until it is idled here.
     */
    private static void uiThread() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
