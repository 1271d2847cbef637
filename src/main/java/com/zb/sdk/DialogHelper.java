/*
 * Shows a tip dialog over an activity and, from it, a follow-up reward popup, and decides when a
 * sign dialog should be shown in their place. showDialogWithSecond first requests app info. It
 * passes that info to the tip dialog only when it allows an activity pop, and passes none if the
 * request fails. Choosing to watch an ad in the tip dialog opens the reward popup. Backing out of
 * either dialog finishes the activity when the shared int state is positive.
 */
package com.zb.sdk;

import android.app.Activity;
import android.view.View;

import java.util.List;

public class DialogHelper {


    public static String title;
    public static int dialogType = 0;
    public static int dialogCount = 0;

    public static void showDialog(final Activity activity, final int type,
                                  final TaskInfo taskInfo, final TaskInfo secondInfo,
                                  final View.OnClickListener listener, AppInfo3 taskInfo2) {
        showDialogInternal(activity, type, taskInfo, secondInfo, listener, taskInfo2);
    }

    public static void showDialogInternal(
            final Activity activity, final int type,
            final TaskInfo taskInfo, final TaskInfo secondInfo,
            final View.OnClickListener listener,
            AppInfo3 taskInfo2) {
        // The shared value is read once, when the dialog is built. The back handler reads it again
        // at click time, so the two reads can differ.
        final int sharedIntValue = SharedIntState.getValue();


        // 取消当前任务倒计时显示
        TaskRewardView.dismissCountdown();
        final TipDialog dialog = new TipDialog(
                activity,
                type,
                taskInfo,
                secondInfo,
                sharedIntValue,
                taskInfo2
        );
        

        dialog.setListener(new TipDialog.TipActionListener() {
            @Override
            public void onWatchAd() {
                // 关闭对话框并显示奖励对话框
                dialog.dismiss();
                // Reached from the tip dialog's watch-ad choice; it only hands on to
                // showRewardDialog.
                showExitDialog(activity, taskInfo);
            }

            @Override
            public void onBackClick() {
                // 关闭对话框
                dialog.dismiss();
                if (SharedIntState.getValue() > 0) {
                    activity.finish(); // 退出当前页面
                }
            }
        });

        // 设置点击监听
        dialog.setClickListener(listener);

        // 显示对话框
        dialog.show();
    }


    public static void showExitDialog(Activity activity, TaskInfo taskInfo) {
        showRewardDialog(activity, taskInfo);
    }
    public static void showDialogWithListener(Activity activity, int type,
                                              TaskInfo taskInfo,
                                              View.OnClickListener listener) {
        // Shortcut with no second task info.
        showDialogWithSecond(activity, type, taskInfo,null, listener);
    }
    public static void showDialogWithSecond(final Activity activity,
                                            final int type,
                                            final TaskInfo taskInfo,
                                            final TaskInfo secondInfo,
                                            final View.OnClickListener listener) {
        // The request is sent with the argument "1". Both callbacks check the activity again,
        // because the response may arrive after it has gone.
        DataRequests.requestInfo(String.valueOf(1), new ResultCallback2<AppInfo3>() {
            @Override
            public void onSuccess(AppInfo3 result) {
                if (ActivityTracker.isActivityInvalid(activity)) return;
                // 确保关键数据可用
                if (result != null && result.shouldShowActivityPop()) {
                    showDialog(activity, type, taskInfo, secondInfo, listener, result);
                } else {
                    showDialog(activity, type, taskInfo, secondInfo, listener, null);
                }
            }
            @Override
            public void fail(int code, String message) {
                if (ActivityTracker.isActivityInvalid(activity)) return;
                // 接口失败时不带配置显示弹窗
                showDialog(activity, type, taskInfo, secondInfo, listener, null);
            }
        });

    }

    /**
     * Returns false when the activity is invalid. It also returns false when the stored task lists
     * pop type 4 or 1, and in that case sign dialog 12 is shown instead. Having no task or no type
     * list lets the caller show its own dialog.
     */
    public static boolean canShowDialog(Activity activity) {
        
        if (ActivityTracker.isActivityInvalid(activity)) {
            return false;
        }
        AppInfo3 info = SignDialogManager.getInstance().getTask();
        if (info == null){
            return true;
        }

        List<Integer> types = info.sdkPopTypes;
        if (types == null) {
            return true;
        }
        if (types.contains(4)
                || types.contains(1)){
            SignDialogManager.getInstance().showDialog(12);
            return false;
        }

        return true;
    }



    public static void showRewardDialog(Activity activity, TaskInfo taskInfo) {
        int sharedIntValue = SharedIntState.getValue();

        // 构建并显示TaskPopup对话框
        TaskPopup rewardDialog = new TaskPopup(activity, taskInfo, sharedIntValue);
        rewardDialog.setListener(new TaskPopup.OnGuideListener() {
            @Override
            public void onSubmit() {
                rewardDialog.dismiss();
                TaskRewardView.dismissGuide();
                // The guide is dismissed before the reward controller is started with the value
                // 100.
                TaskRewardView.rewardController.show(activity, taskInfo, 100);
            }

            @Override
            public void onBack() {
                rewardDialog.dismiss();
                if (SharedIntState.getValue() > 0) {
                    activity.finish(); // 退出当前页面
                }
            }

            @Override
            public void onSubmitBelow() {
                rewardDialog.dismiss();
                TaskRewardView.dismissGuide();
                // Unlike onSubmit, nothing goes to the reward controller here. An empty status is
                // reported and listeners get the default notification.
                TaskRewardView.reportEmptyStatus();
                ListenerDispatcher.getInstance().notifyDefault();
            }
        });
        rewardDialog.show();
    }
    /**
     * Runs the same pop-type check as canShowDialog but returns nothing. On a match it registers
     * the given listener on the sign dialog manager before showing dialog 12. With no task or no
     * matching type it does nothing.
     */
    public static void handleDialogResult(Activity activity, AdCallback dialogDismissListener) {
        if (ActivityTracker.isActivityInvalid(activity)) {
            return;
        }
        AppInfo3 info = SignDialogManager.getInstance().getTask();
        if (info == null){
            return ;
        }
        List<Integer> types = info.sdkPopTypes;
        if (types !=null
                && (types.contains(4)
                ||  types.contains(1))){
            SignDialogManager manager = SignDialogManager.getInstance();
            manager.setPopupListener(dialogDismissListener);
            manager.showDialog(12);
        }

    }
}
