// Stand-in for the Huawei HMS Ads SDK (an ad service, not rebuilt): a banner view whose load finishes on the
// main looper, failing when the ad slot id is empty.
package com.huawei.hms.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;

public class BannerView extends View {
    private String adId;
    private AdListener adListener = new AdListener();

    public BannerView(Context context) {
        super(context);
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setBannerAdSize(BannerAdSize bannerAdSize) {
        setMinimumHeight((int) (bannerAdSize.getHeight() * getResources().getDisplayMetrics().density));
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Only reports success or failure and draws no ad content, unlike the SDK's banner.
     */
    public void loadAd(AdParam adParam) {
        Log.i("HmsAds", "banner load requested for " + adId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(adId)) {
                    Log.w("HmsAds", "banner failed to load: " + AdParam.ERROR_CODE_INVALID_REQUEST);
                    adListener.onAdFailed(AdParam.ERROR_CODE_INVALID_REQUEST);
                } else {
                    Log.i("HmsAds", "banner loaded");
                    adListener.onAdLoaded();
                }
            }
        });
    }
}
