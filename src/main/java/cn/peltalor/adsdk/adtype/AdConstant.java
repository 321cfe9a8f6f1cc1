/*
 * Ad slot IDs that the banner, interstitial and reward helpers pass to the ad SDK.
 */
package cn.peltalor.adsdk.adtype;

public class AdConstant {

    //广告位
    public static String HW_INTERSTITIAL_ID = "YOUR_INTERSTITIAL_AD_ID";
    public static String HW_BANNER_ID = "YOUR_BANNER_AD_ID";
    public static String HW_REWARD_ID = "YOUR_REWARD_AD_ID";

}
