/*
 * Reward video listener that links the ad lifecycle to the red-packet view. onRewardVideo sets the
 * view's pending flag, and onAdClose clears it once and then acts on rewardType. Type 2 requests
 * the fallback reward ad with the stored order number and opens the drama page when the activity
 * is still valid. Type 1 requests an ad for the activity, type 3 requests the envelope claim, and
 * other types do nothing further. Closing without a pending reward, or failing to show, dismisses
 * the countdown dialog; the close case also shows a toast.
 */
package com.zb.sdk;

import android.app.Activity;

import com.zb.sdk.ads.callback.OnRewardCallback;

public class RewardVideoCallback extends OnRewardCallback {

    public final RedPacketView redPacketView;
    public final int rewardType;
    public final Activity activity;

    public RewardVideoCallback(RedPacketView redPacketView, int rewardType, Activity activity) {
        super();
        this.redPacketView = redPacketView;
        this.rewardType = rewardType;
        this.activity = activity;
    }

    @Override
    public void onAdClose() {
        super.onAdClose();
        // The flag is cleared before branching, so a second close without a new reward takes the
        // no-reward path.
        if (RedPacketView.isRewardPending(redPacketView)) {
            RedPacketView.setRewardPending(redPacketView, false);
            if (rewardType == 2) {
                // The order number comes from the config stored earlier in ConfigManager2 by the
                // reward config callbacks.
                RewardConfig config = ConfigManager2.getInstance().getConfig();
                AdRequests.requestAd(RedPacketView.getFallbackRewardAd(redPacketView).getAdId(), config.orderNo, new ResultCallback2<String>() {
                    @Override
                    public void onSuccess(String result) {
                        //关闭红包进度弹窗
                        RedPacketView.callDismissCountdownDialog(redPacketView);
                        //启动页面前确保Activity有效
                        if (!ActivityTracker.isActivityInvalid(activity)) {
                            // The envelope flag is read for navigation and only then reset, so the
                            // page receives its value before it is cleared.
                            DramaNavigator2.navigate(activity, RedPacketView.isEnvelopeSent(redPacketView));
                            RedPacketView.setEnvelopeSent(redPacketView, false);
                        } else {
                            ToastUtil.show2(StringTable.getCachedF());
                        }
                    }

                    @Override
                    public void fail(int code, String message) {
                        //关闭红包进度弹窗
                        RedPacketView.callDismissCountdownDialog(redPacketView);
                        //跳转详情页面失败进行提示
                        ToastUtil.show2(StringTable.getCachedI());
                        RedPacketView.setEnvelopeSent(redPacketView, false);
                    }
                });
            } else if (rewardType == 1) {
                RedPacketView.callRequestAdForActivity(redPacketView, activity);
            } else if (rewardType == 3) {
                RedPacketView.callRequestEnvelopeClaim(redPacketView);
            }
        } else {
            //关闭红包进度弹窗
            RedPacketView.callDismissCountdownDialog(redPacketView);
            ToastUtil.show2(StringTable.getCachedN());
        }
    }

    @Override
    public void onAdShowFail() {
        //关闭红包进度弹窗
        RedPacketView.callDismissCountdownDialog(redPacketView);
    }

    @Override
    public void onRewardVideo() {
        super.onRewardVideo();
        // Marks the reward as earned so that the next onAdClose takes the reward path.
        RedPacketView.setRewardPending(redPacketView, true);
    }
}
