// Stand-in for the Huawei HMS Ads SDK (an ad service, not rebuilt): an interstitial whose load finishes on the
// main looper, failing when the ad slot id is empty; a show plays it to the end and uses it up.
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

public class InterstitialAd {
    private String adId;
    private AdListener adListener = new AdListener();
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdParam adParam) {
        Log.i("HmsAds", "interstitial load requested for " + adId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(adId)) {
                    Log.w("HmsAds", "interstitial failed to load: " + AdParam.ERROR_CODE_INVALID_REQUEST);
                    adListener.onAdFailed(AdParam.ERROR_CODE_INVALID_REQUEST);
                } else {
                    loaded = true;
                    Log.i("HmsAds", "interstitial loaded");
                    adListener.onAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Opened, impression and closed fire at once here; the SDK shows a full-screen ad and reports
     * these later.
     */
    public void show(Activity activity) {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.i("HmsAds", "interstitial shown");
        adListener.onAdOpened();
        adListener.onAdImpression();
        adListener.onAdClosed();
    }
}
