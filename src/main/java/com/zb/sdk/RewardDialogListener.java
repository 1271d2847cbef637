/*
 * Handles the three buttons of a task guide popup. Each button dismisses the dialog first. Submit
 * shows the reward ad with a RewardDialogCallback, back may close the activity, and the lower
 * submit button reports empty status and notifies the default listeners.
 */
package com.zb.sdk;

import android.app.Activity;

public class RewardDialogListener implements TaskPopup.OnGuideListener {
    public final TaskPopup dialog;
    public final Activity activity;
    public final TaskInfo task;
    public final TaskRewardView taskRewardView;

    public RewardDialogListener(TaskRewardView taskRewardView, TaskPopup dialog, Activity activity, TaskInfo task) {
        this.taskRewardView = taskRewardView;
        this.dialog = dialog;
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void onSubmit() {
        dialog.dismiss();
        TaskRewardView.dismissGuide();
        // Shows the reward ad for this task, then registers the callback that reacts when the ad
        // finishes. The callback keeps a reference to this listener so it can reach the view and
        // the task.
        TaskRewardView.rewardController.show(activity, task, 100);
        TaskRewardView.rewardController.setListener(new RewardDialogCallback(this));
    }

    @Override
    public void onBack() {
        dialog.dismiss();
        // Closes the whole activity only when the shared counter is positive; otherwise only the
        // dialog goes away.
        if (SharedIntState.getValue() > 0) {
            activity.finish();
        }
    }

    @Override
    public void onSubmitBelow() {
        dialog.dismiss();
        TaskRewardView.dismissGuide();
        // Clears the guide, reports empty status, then notifies default listeners through the
        // dispatcher singleton.
        TaskRewardView.reportEmptyStatus();
        ListenerDispatcher.getInstance().notifyDefault();
    }
}
