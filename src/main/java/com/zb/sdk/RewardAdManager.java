/*
 * Runs a rewarded video ad for a task and acts on the outcome, and separately builds the display
 * list of task items. show replaces any previous controller, resets the rewarded flag and shows
 * the ad at a position chosen by reward type. The reward callback sets the flag, and closing the
 * ad calls handleResult, which reads that flag. release destroys the controller and clears any
 * AdFlow started after a reward.
 */
package com.zb.sdk;

import android.app.Activity;
import android.content.Context;

import com.zb.sdk.ads.callback.OnRewardCallback;

import java.util.ArrayList;
import java.util.List;

public class RewardAdManager {
    public Activity activity;

    public RewardAdManager(Activity activity) {
        this.activity = activity;
    }

    public AdFlow rewardTask;
    public RewardAdController rewardAd;
    public boolean rewarded = false;
    public OnAdFinishListener listener;

    public boolean isRewarded() {
        return rewarded;
    }

    public Activity getActivity() {
        return activity;
    }

    public interface OnAdFinishListener {
        void onFinish();
    }

    public void setListener(OnAdFinishListener listener) {
        this.listener = listener;
    }

    /**
     * The previous controller is destroyed and rewarded is reset before the new ad starts, so a
     * reward from an earlier ad cannot carry over.
     */
    public void show(final Activity context, final TaskInfo taskInfo, final int rewardType) {
        rewardTask = null;
        if (rewardAd != null) {
            rewardAd.destroy();
        }
        rewarded = false;
        // reward type 101 uses its own ad position, every other type the default one
        String adPosId = rewardType == 101 ? "cg_1011" : "cg_1010";
        rewardAd = new RewardAdController(2040, new OnRewardCallback() {
            @Override
            public void onAdShow() {
                super.onAdShow();
            }

            @Override
            public void onAdShowFail() {
                super.onAdShowFail();
                // A failed show ends the flow only for type 100, and type 101 gets no finish call
                // here.
                if (listener != null && rewardType == 100) {
                    listener.onFinish();
                }
            }

            @Override
            public void onAdClose() {
                super.onAdClose();
                handleResult(taskInfo, rewardType);
            }

            @Override
            public void onRewardVideo() {
                super.onRewardVideo();
                // Set only by this callback. handleResult reads it when the ad closes, so a reward
                // must arrive before the close for it to count.
                rewarded = true;
            }
        });
        rewardAd.showAdWithPosId(context, adPosId);
    }

    /**
     * On a rewarded close, type 100 starts an AdFlow with the position id of the ad just closed
     * and hands it this manager, and type 101 just finishes. Other types do nothing. On an
     * unrewarded close, a toast always appears, but only type 100 calls the finish listener.
     */
    public final void handleResult(TaskInfo taskInfo, int rewardType) {
        if (rewarded) {
            if (rewardType == 100) {
                String posId = rewardAd.posId;
                rewardTask = new AdFlow(taskInfo, posId);
                rewardTask.checkAndLoad(RewardAdManager.this);
            } else if (rewardType == 101) {
                if (listener != null) {
                    listener.onFinish();
                }
            }
        } else {
            ToastUtil.show2(StringTable.getNoRewardText());
            if (listener != null && rewardType == 100) {
                listener.onFinish();
            }
        }
    }

    //任务列表获取
    public List<TaskItem> buildTasks(Context mContext, int completedCount, int totalCount) {
        // Builds totalCount items. Titles and descriptions wrap around the title array, items
        // before completedCount get type 23, the first remaining item gets 21 and the rest get 22,
        // and icons cycle through 11 to 15. For example, completed 2 and total 7 give types
        // 23,23,21,22,22,22,22 and icons 11,12,13,14,15,11,12.
        List<TaskItem> datas = new ArrayList<TaskItem>();
        TaskItem itemDatas = null;
        try {
            int nameIndex = 0;
            int index2 = 0;
            boolean hasDoing = false;

            String[] strings = mContext.getResources().getStringArray(
                    R.array.zb_guess_music_task_title);
            String[] strings2 = mContext.getResources().getStringArray(
                    R.array.zb_guess_music_task_desc);
            for (int index = 0; index < totalCount; index++) {
                itemDatas = new TaskItem();

                index2++;

                if (index2 > 5) {
                    index2 = 1;
                }

                // The wrap uses the title array's length for both arrays. If the description array
                // is shorter, the exception is caught and the items built so far are returned.
                if (nameIndex >= strings.length) {
                    nameIndex = 0;
                }
                itemDatas.title = strings[nameIndex];
                itemDatas.desc = strings2[nameIndex];

                nameIndex++;

                if (index < completedCount) {
                    itemDatas.taskType = 23;
                } else {
                    if (!hasDoing) {
                        hasDoing = true;
                        itemDatas.taskType = 21;
                    } else {
                        itemDatas.taskType = 22;
                    }
                }
                if (index2 == 1) {
                    itemDatas.iconType = 11;
                } else if (index2 == 2) {
                    itemDatas.iconType = 12;
                } else if (index2 == 3) {
                    itemDatas.iconType = 13;
                } else if (index2 == 4) {
                    itemDatas.iconType = 14;
                } else {
                    itemDatas.iconType = 15;
                }
                datas.add(itemDatas);
            }
        } catch (Exception e) {
        }
        return datas;
    }

    /**
     * Safe to call repeatedly, since both references are nulled after cleanup.
     */
    public void release() {
        if (rewardAd != null) {
            rewardAd.destroy();
        }
        rewardAd = null;
        if (rewardTask != null) {
            rewardTask.clearTask();
        }
        rewardTask = null;
    }
}
