package com.zb.sdk;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * The guess-music task page's view. The page's reward ads run through the shared
 * rewardController, and the dialogs of that page close its newcomer guide and countdown through
 * the static calls.
 */
public class TaskRewardView extends RelativeLayout {

    public static RewardAdManager rewardController;
    public static TaskRewardView current;

    public final int pageIndex;
    public View guideView;
    public View countdownView;

    public TaskRewardView(Activity activity, int pageIndex) {
        super(activity);
        this.pageIndex = pageIndex;
        rewardController = new RewardAdManager(activity);
        current = this;
    }

    public static void dismissGuide() {
        TaskRewardView view = current;
        if (view != null && view.guideView != null) {
            view.guideView.setVisibility(GONE);
        }
    }

    public static void dismissCountdown() {
        TaskRewardView view = current;
        if (view != null && view.countdownView != null) {
            view.countdownView.setVisibility(GONE);
        }
    }

    /** The task has nothing more to show: its guide and countdown go. */
    public static void reportEmptyStatus() {
        dismissGuide();
        dismissCountdown();
    }
}
