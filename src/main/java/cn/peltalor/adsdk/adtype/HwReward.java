/*
 * Keeps one rewarded ad loaded and passes earned rewards to the Unity side. load replaces the
 * RewardAd object and sets loading until the load listener reports success or failure. show plays
 * the ad only when it is loaded; otherwise it starts a new load if none is pending. Closing a
 * shown ad starts the next load. The loading flag stops repeated show calls from stacking up
 * loads.
 */
package cn.peltalor.adsdk.adtype;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;
import com.unity3d.player.UnityPlayer;
import com.unity3d.splash.services.core.misc.Utilities;

public class HwReward {

    private Context mContext;
    private Activity mActivity;
    private RewardAd rewardAd;
    /**
     * This is true from the start of load until either load callback fires, and showing an ad does
     * not change it.
     */
    private boolean loading;

    public HwReward(Context context) {
        mContext = context;
        mActivity = (Activity) context;
        load();
    }

    public void load() {
        loading = true;
        //创建激励广告对象
        rewardAd = new RewardAd(mContext, AdConstant.HW_REWARD_ID);
        AdParam adParam = new AdParam.Builder().build();
        //设置广告监听器
        RewardAdLoadListener rewardAdLoadListener =
                new RewardAdLoadListener() {
                    @Override
                    public void onRewardAdFailedToLoad(int errorCode) {
                        loading = false;
                        // The flag is cleared before the toast, so the next show call can retry
                        // the load. The toast text carries the SDK error code.
                        showToast("暂无广告 onRewardAdFailedToShow errorCode is :" + errorCode);
                    }
                    @Override
                    public void onRewardedLoaded() {
                        // Ad successfully loaded.
                        loading = false;
                    }
                };
        //加载广告
        rewardAd.loadAd(adParam, rewardAdLoadListener);
    }

    private void showToast(final String text) {
        Utilities.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public boolean isReady() {
        // This is false when no RewardAd exists yet, and also while the current one is still
        // loading or has failed to load.
        return rewardAd != null ? rewardAd.isLoaded() : false;
    }

    public void show() {
        // If no ad is loaded, show only starts a load unless one is in progress; the caller gets
        // nothing until a later call.
        if (rewardAd.isLoaded()) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The status listener is attached per show, so its callbacks concern only this
                    // playback.
                    rewardAd.show(mActivity, new RewardAdStatusListener() {
                        @Override
                        public void onRewardAdClosed() {
                            //广告关闭回调
                            //开发者应在广告关闭的回调中进行下一个广告的请求
                            load();
                        }

                        @Override
                        public void onRewardAdFailedToShow(int errorCode) {
                            //广告失败展示回调
                        }
                        @Override
                        public void onRewardAdOpened() {
                            // 广告打开
                        }
                        @Override
                        public void onRewarded(Reward reward) {
                            //奖励回调接口，通知 Unity 下发奖励
                            try {
                                // This sends "onReward" to the onMessage method of the Unity
                                // object named AdMgr. Any Throwable is caught and printed, so the
                                // SDK callback still returns normally.
                                UnityPlayer.UnitySendMessage("AdMgr", "onMessage", "onReward");
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });
        } else if (!loading) {
            //广告加载未成功
            load();
        }
    }
}
