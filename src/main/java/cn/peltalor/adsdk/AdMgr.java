/*
 * Static entry point that builds one banner, one interstitial and one reward helper from a single
 * context and forwards show, hide and readiness calls to them. init must run first, with an
 * Activity as the context: the casts throw otherwise, and every other method dereferences the
 * fields that init sets.
 */
package cn.peltalor.adsdk;

import android.app.Activity;
import android.content.Context;

import cn.peltalor.adsdk.adtype.HwBanner;
import cn.peltalor.adsdk.adtype.HwInterstitial;
import cn.peltalor.adsdk.adtype.HwReward;

public class AdMgr {
    private static Context mContext;
    private static Activity mActivity;

    private static HwBanner mBannerAd;
    private static HwInterstitial mInterstitialAd;
    private static HwReward mRewardAd;

    public static void init(Context context) {
        mContext = context;
        mActivity = (Activity) context;
        mBannerAd = new HwBanner(context);
        mInterstitialAd = new HwInterstitial(context);
        // The interstitial and reward helpers start loading in their constructors, so ads can be
        // ready before the first show call.
        mRewardAd = new HwReward(context);
    }

    public static void showInterstitialAd() {
        mInterstitialAd.show();
    }

    public static void showBannerAd() {
        mBannerAd.show();
    }

    public static void hideBannerAd() {
        mBannerAd.hide();
    }

    public static void showRewardAd() {
        mRewardAd.show();
    }

    /**
     * Lets callers check whether showRewardAd would actually play an ad.
     */
    public static boolean isRewardAdReady() {
        return mRewardAd.isReady();
    }
}
