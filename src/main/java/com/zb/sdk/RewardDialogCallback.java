/*
 * Runs when the reward ad finishes. If no reward was recorded, and the task list has items and the
 * task is a new-user guide, it scrolls the task view back to the current task.
 */
package com.zb.sdk;

public class RewardDialogCallback implements RewardAdManager.OnAdFinishListener {
    public final RewardDialogListener listener;

    public RewardDialogCallback(RewardDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        // Reads the adapter through TaskRewardView's static accessor and null-checks it before
        // calling getItemCount.
        if (!TaskRewardView.rewardController.isRewarded()) {
            if (TaskRewardView.getTaskAdapter(listener.taskRewardView) != null && TaskRewardView.getTaskAdapter(listener.taskRewardView).getItemCount() > 0 && listener.task.isNewUserGuide == 1) {
                listener.taskRewardView.scrollToCurrent();
            }
        }
    }
}
