// Stand-in for the Huawei HMS Ads SDK (an ad service, not rebuilt): the events of a rewarded ad's show.
package com.huawei.hms.ads.reward;

public class RewardAdStatusListener {
    public void onRewardAdClosed() {
    }

    public void onRewardAdFailedToShow(int errorCode) {
    }

    public void onRewardAdOpened() {
    }

    public void onRewarded(Reward reward) {
    }
}
