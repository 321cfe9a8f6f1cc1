// Stand-in for the Huawei HMS Ads SDK (an ad service, not rebuilt): a rewarded ad whose load finishes on the
// main looper, failing when the ad slot id is empty; a show rewards, closes and uses it up.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.ads.AdParam;

public class RewardAd {
    private final String adId;
    private boolean loaded;

    public RewardAd(Context context, String adId) {
        this.adId = adId;
    }

    public void loadAd(AdParam adParam, final RewardAdLoadListener listener) {
        Log.i("HmsAds", "rewarded ad load requested for " + adId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(adId)) {
                    Log.w("HmsAds", "rewarded ad failed to load: " + AdParam.ERROR_CODE_INVALID_REQUEST);
                    listener.onRewardAdFailedToLoad(AdParam.ERROR_CODE_INVALID_REQUEST);
                } else {
                    loaded = true;
                    Log.i("HmsAds", "rewarded ad loaded");
                    listener.onRewardedLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Opened, rewarded and closed fire at once here; the SDK plays the ad first and reports these
     * later.
     */
    public void show(Activity activity, RewardAdStatusListener listener) {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.i("HmsAds", "rewarded ad shown");
        listener.onRewardAdOpened();
        listener.onRewarded(new Reward());
        listener.onRewardAdClosed();
    }
}
