// Stand-in for the Huawei HMS Ads SDK (an ad service, not rebuilt): ad events, each doing nothing by default.
package com.huawei.hms.ads;

public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailed(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdLeave() {
    }

    public void onAdClosed() {
    }

    public void onAdImpression() {
    }
}
