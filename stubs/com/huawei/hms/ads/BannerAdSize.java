// Stand-in for the Huawei HMS Ads SDK (an ad service, not rebuilt): a banner's size in dp.
package com.huawei.hms.ads;

public class BannerAdSize {
    public static final BannerAdSize BANNER_SIZE_360_57 = new BannerAdSize(57);

    private final int height;

    private BannerAdSize(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
