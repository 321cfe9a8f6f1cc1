// Stand-in for the Huawei HMS Ads SDK (an ad service, not rebuilt): the outcome of a rewarded ad's load.
package com.huawei.hms.ads.reward;

public class RewardAdLoadListener {
    public void onRewardAdFailedToLoad(int errorCode) {
    }

    public void onRewardedLoaded() {
    }
}
