// Stand-in for the Huawei HMS Ads SDK (an ad service, not rebuilt): the reward handed to onRewarded.
package com.huawei.hms.ads.reward;

public class Reward {
}
