// Stand-in for the Huawei HMS Ads SDK (an ad service, not rebuilt): the parameters of an ad request.
package com.huawei.hms.ads;

public class AdParam {
    /** Error code of a load whose ad slot id is empty or null. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
