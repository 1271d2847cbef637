/*
 * Handles the reward config result for the red-packet view. A non-null config is stored in
 * ConfigManager2 and SdkManager. If reward info is present, the view's pending handler work is
 * cleared and app info is requested: the reward dialog gets that info only when
 * canShowActivityPop() is true, and gets null otherwise or when the request fails. Without reward
 * info, the countdown dialog is dismissed. A null config or a failure shows a toast and also
 * dismisses it.
 */
package com.zb.sdk;

public class GiftCallback implements ResultCallback2<RewardConfig> {
    public final RewardInfo3 rewardInfo;
    public final RedPacketView redPacketView;

    public GiftCallback(RedPacketView redPacketView, RewardInfo3 rewardInfo) {
        this.redPacketView = redPacketView;
        this.rewardInfo = rewardInfo;
    }

    @Override
    public void onSuccess(RewardConfig config) {
        if (config != null) {
            ConfigManager2 configManager = ConfigManager2.getInstance();
            //存储结果
            configManager.setConfig(config);
            SdkManager.getInstance().setDeviceInfo(config);
            if (rewardInfo != null) {
                // Clears every pending message and callback on the view's handler before app info
                // is requested.
                RedPacketView.getHandler(redPacketView).removeCallbacksAndMessages(null);
                DataRequests.requestInfo(null, new ResultCallback2<AppInfo3>() {
                    @Override
                    public void onSuccess(AppInfo3 info) {
                        if (info != null && info.canShowActivityPop()) {
                            //显示领取红包弹窗
                            RedPacketView.callShowRewardDialog(redPacketView,rewardInfo, config, info);
                        } else {
                            //显示领取红包弹窗
                            RedPacketView.callShowRewardDialog(redPacketView,rewardInfo, config, null);
                        }
                    }

                    @Override
                    public void fail(int red, String message) {
                        //显示领取红包弹窗
                        RedPacketView.callShowRewardDialog(redPacketView,rewardInfo, config, null);
                    }
                });
            } else {
                //关闭红包进度弹窗
                RedPacketView.callDismissCountdownDialog(redPacketView);
            }
        } else {
            ToastUtil.show2("您已触发奖励提升，去抢红包吧！");
            //关闭红包进度弹窗
            RedPacketView.callDismissCountdownDialog(redPacketView);
        }
    }

    @Override
    public void fail(int code, String message) {
        ToastUtil.show2(StringTable.getCachedF());
        //关闭红包进度弹窗
        RedPacketView.callDismissCountdownDialog(redPacketView);
    }
}
