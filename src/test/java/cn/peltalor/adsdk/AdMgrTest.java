/*
 * Tests AdMgr's entry points on a Robolectric activity, where every ad load and show finishes only
 * when the main looper is idled. Before each test, setUp builds a fresh activity and calls
 * AdMgr.init, so each test starts with the interstitial and reward loads posted but not run.
 * uiThread drains that posted work, and logged counts exact log lines by tag so tests can check
 * how many loads, shows and Unity messages happened.
 */
package cn.peltalor.adsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.PopupWindow;

import com.huawei.hms.ads.AdParam;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import cn.peltalor.adsdk.adtype.AdConstant;

/** The jobs of AdMgr as Unity calls them, through the stand-ins of stubs/. */
@RunWith(RobolectricTestRunner.class)
public class AdMgrTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdMgr.init(activity);
    }

    private static void uiThread() {
        // Runs every runnable posted to the main looper, where ad loads complete and UI work runs;
        // without it no load finishes.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts entries under tag whose message equals message exactly; returns 0 when none match.
     */
    private static int logged(String tag, String message) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(message)) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void initStartsLoadingInterstitialAndReward() {
        // The reward load from init is posted but not yet run, so the ad is not ready until the
        // looper idles.
        assertFalse(AdMgr.isRewardAdReady());
        uiThread();
        assertTrue(AdMgr.isRewardAdReady());
        assertEquals(1, logged("HmsAds", "interstitial loaded"));
    }

    @Test
    public void showBannerAdLoadsBannerInPopupOverActivity() {
        AdMgr.showBannerAd();
        uiThread();
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals(1, logged("HmsAds", "banner loaded"));
    }

    @Test
    public void hideBannerAdDismissesShownPopupAndOtherwiseDoesNothing() {
        AdMgr.hideBannerAd();
        uiThread();
        // Hiding before any show creates no popup, so the latest popup is still null.
        assertNull(shadowOf(activity.getApplication()).getLatestPopupWindow());

        AdMgr.showBannerAd();
        // Show and hide are both queued before idling and run in that order, so the popup ends up
        // dismissed.
        AdMgr.hideBannerAd();
        uiThread();
        assertFalse(shadowOf(activity.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void showInterstitialAdShowsLoadedAdAndReloadsAfterClose() {
        // Completes init's interstitial load before the first show.
        uiThread();
        AdMgr.showInterstitialAd();
        uiThread();
        // The count of 2 means the reload that followed the first show's close was completed by
        // the idle above.
        AdMgr.showInterstitialAd();
        assertEquals(2, logged("HmsAds", "interstitial shown"));
    }

    @Test
    public void isRewardAdReadyIsFalseAfterShowAndTrueAfterReload() {
        uiThread();
        AdMgr.showRewardAd();
        assertFalse(AdMgr.isRewardAdReady());
        uiThread();
        assertTrue(AdMgr.isRewardAdReady());
    }

    @Test
    public void showRewardAdSendsRewardToUnity() {
        uiThread();
        AdMgr.showRewardAd();
        assertEquals(1, logged("Unity", "UnitySendMessage AdMgr.onMessage(onReward)"));
    }

    @Test
    public void failedLoadShowsRewardToastAndNextShowLoadsAgain() {
        String interstitialId = AdConstant.HW_INTERSTITIAL_ID;
        String rewardId = AdConstant.HW_REWARD_ID;
        // AdConstant's ids are static and shared by every test, so they are saved and restored in
        // finally.
        AdConstant.HW_INTERSTITIAL_ID = "";
        AdConstant.HW_REWARD_ID = "";
        try {
            AdMgr.init(activity);
            uiThread();
        } finally {
            AdConstant.HW_INTERSTITIAL_ID = interstitialId;
            AdConstant.HW_REWARD_ID = rewardId;
        }
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(":" + AdParam.ERROR_CODE_INVALID_REQUEST));

        AdMgr.showInterstitialAd();
        AdMgr.showRewardAd();
        // 2 is setUp's load plus the show's new load with the restored id; the empty-id load logs
        // a different line.
        assertEquals(2, logged("HmsAds", "interstitial load requested for " + interstitialId));
        assertEquals(2, logged("HmsAds", "rewarded ad load requested for " + rewardId));
    }

    @Test
    public void showWhileLoadingShowsNothingAndKeepsTheLoad() {
        // Shows before idling find nothing loaded and start no second request.
        AdMgr.showInterstitialAd();
        AdMgr.showRewardAd();
        assertEquals(1, logged("HmsAds", "interstitial load requested for " + AdConstant.HW_INTERSTITIAL_ID));
        assertEquals(1, logged("HmsAds", "rewarded ad load requested for " + AdConstant.HW_REWARD_ID));
        uiThread();
        assertEquals(0, logged("HmsAds", "interstitial shown"));
        assertEquals(0, logged("HmsAds", "rewarded ad shown"));
        assertEquals(0, logged("Unity", "UnitySendMessage AdMgr.onMessage(onReward)"));
    }
}
