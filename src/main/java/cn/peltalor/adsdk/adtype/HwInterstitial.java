package cn.peltalor.adsdk.adtype;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.InterstitialAd;
import com.unity3d.splash.services.core.misc.Utilities;

/**
 * Interstitial that reloads itself after every close and after any show attempt made while no
 * ad is loaded or loading.
 */
public class HwInterstitial {

    private Context mContext;
    private Activity mActivity;
    private InterstitialAd interstitialAd;
    private boolean loading;

    public HwInterstitial(Context context) {
        mContext = context;
        mActivity = (Activity) context;
        // Loading starts at construction so an ad may be ready by the first show.
        load();
    }

    /**
     * Each load builds a new InterstitialAd and replaces the field, dropping any earlier one.
     */
    public void load() {
        loading = true;
        //创建插屏广告对象
        interstitialAd = new InterstitialAd(mContext);
        interstitialAd.setAdId(AdConstant.HW_INTERSTITIAL_ID);
        // 设置广告监听器
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // 广告加载成功
                loading = false;
            }
            @Override
            public void onAdFailed(int errcode) {
                // 广告加载失败
                loading = false;
            }

            @Override
            public void onAdClosed() {
                // 广告关闭
                load();
            }

            @Override
            public void onAdClicked() {
                // 广告点击
            }

            @Override
            public void onAdLeave() {

            }

            @Override
            public void onAdOpened() {
                // 广告打开
            }

            @Override
            public void onAdImpression() {
                // 广告曝光
            }
        });

        AdParam adParam = new AdParam.Builder().build();
        //加载广告
        interstitialAd.loadAd(adParam);
    }

    private void showToast(final String text) {
        Utilities.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void show() {
        // When no ad is loaded, nothing is shown on this call; a new load starts unless one is in
        // progress, and a later call may succeed.
        if (interstitialAd.isLoaded()) {
            // 广告加载成功
            //展示插屏广告
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    interstitialAd.show(mActivity);
                }
            });
        } else if (!loading) {
            //广告未加载成功
            load();
        }
    }
}
