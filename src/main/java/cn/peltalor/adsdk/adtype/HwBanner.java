/*
 * Shows a single banner view in a popup window pinned to the bottom of the activity's decor view,
 * so the banner floats over the content without changing the layout. The constructor sets up the
 * view and the popup once. show requests a fresh ad and then displays the popup, and hide
 * dismisses it. Both post their work to the UI thread, because view and window calls must run
 * there.
 */
package cn.peltalor.adsdk.adtype;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.banner.BannerView;

public class HwBanner {

    private Context mContext;
    private Activity mActivity;
    private BannerView bannerView;
    private PopupWindow popupWindow;

    public HwBanner(Context context) {
        mContext = context;
        // The context must be an Activity, because show and hide need its window and its UI
        // thread.
        mActivity = (Activity) context;

        bannerView = new BannerView(mActivity);
        // 广告位ID
        bannerView.setAdId(AdConstant.HW_BANNER_ID);
        // 广告尺寸
        bannerView.setBannerAdSize(BannerAdSize.BANNER_SIZE_360_57);

        bannerView.setBackgroundColor(Color.WHITE);

        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
            @Override
            public void onAdFailed(int errorCode) {
            }
            @Override
            public void onAdOpened() {
            }
            @Override
            public void onAdClicked() {
            }
            @Override
            public void onAdLeave() {
            }
            @Override
            public void onAdClosed() {
            }
            @Override
            public void onAdImpression() {
            }
        });

        // The width fills the parent, and the height wraps the banner view's own measured size.
        popupWindow = new PopupWindow(bannerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A touch elsewhere on the screen does not dismiss the banner; only hide does.
        popupWindow.setOutsideTouchable(false);
        // Lets the popup be placed without being clipped to the screen bounds.
        popupWindow.setClippingEnabled(false);
    }

    public void load() {
        AdParam adParam = new AdParam.Builder().build();
        bannerView.loadAd(adParam);
    }

    public void show() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each show call requests a new ad, so showing the banner again reloads its
                // content.
                load();     // 加载广告
                popupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        });
    }

    public void hide() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This guard makes hide do nothing when the banner was never shown or is already
                // dismissed.
                if(null != popupWindow && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
    }

}
