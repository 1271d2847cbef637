package com.zb.sdk;

/**
 * What follows a rewarded guess-music ad (type 100): the reward is claimed, then the manager's
 * listener hears that the ad is finished, whether the claim succeeded or not.
 */
public class AdFlow {

    public final TaskInfo taskInfo;
    public final String posId;
    public volatile boolean cleared;

    public AdFlow(TaskInfo taskInfo, String posId) {
        this.taskInfo = taskInfo;
        this.posId = posId;
    }

    public void checkAndLoad(final RewardAdManager manager) {
        ContentLoader.requestReward(new ResultCallback2<RewardResult>() {
            @Override
            public void onSuccess(RewardResult data) {
                finish(manager);
            }

            @Override
            public void fail(int errorCode, String errorMessage) {
                ToastUtil.show2(StringTable.getRequestFailedText());
                finish(manager);
            }
        });
    }

    /** The manager was released: the claim's outcome is no longer reported. */
    public void clearTask() {
        cleared = true;
    }

    public void finish(RewardAdManager manager) {
        if (!cleared && manager.listener != null) {
            manager.listener.onFinish();
        }
    }
}
