/*
 * Handles the reward config result when a red packet is opened from an activity. A non-null config
 * is stored in ConfigManager2 and SdkManager, app info is requested, and the red-packet dialog is
 * shown with mode 2. The dialog receives the info only when canShowActivityPop() is true;
 * otherwise, or when the info request fails, it receives null. A null config dismisses the
 * countdown dialog and shows the cached toast text, and a failure dismisses it and shows a fixed
 * toast.
 */
package com.zb.sdk;

import android.app.Activity;

public class RedPacketCallback implements ResultCallback2<RewardConfig> {

    public final RedPacketView redPacketView;
    public final Activity activity;

    public RedPacketCallback(RedPacketView redPacketView, Activity activity) {
        this.redPacketView = redPacketView;
        this.activity = activity;
    }

    @Override
    public void onSuccess(RewardConfig config) {
        if (config != null) {
            ConfigManager2 configManager = ConfigManager2.getInstance();
            //存储结果
            configManager.setConfig(config);
            SdkManager.getInstance().setDeviceInfo(config);
            DataRequests.requestInfo(null, new ResultCallback2<AppInfo3>() {
                @Override
                public void onSuccess(AppInfo3 info) {
                    if (info != null && info.canShowActivityPop()) {
                        //显示领取红包弹窗
                        RedPacketView.callShowRedPacketDialog(redPacketView,activity, config, null, 2, info);
                    } else {
                        //显示领取红包弹窗
                        RedPacketView.callShowRedPacketDialog(redPacketView, activity, config, null, 2, null);
                    }
                }

                @Override
                public void fail(int red, String message) {
                    //显示领取红包弹窗
                    RedPacketView.callShowRedPacketDialog(redPacketView, activity, config, null, 2, null);
                }
            });
        } else {
            //关闭红包进度弹窗
            RedPacketView.callDismissCountdownDialog(redPacketView);
            ToastUtil.show2(StringTable.getCachedF());
        }
    }

    @Override
    public void fail(int code, String message) {
        //关闭红包进度弹窗
        RedPacketView.callDismissCountdownDialog(redPacketView);
        ToastUtil.show2("您已触发奖励提升，去抢红包吧！");
    }
}
