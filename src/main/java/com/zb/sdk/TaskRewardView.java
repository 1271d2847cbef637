package com.zb.sdk;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zb.sdk.recycler.RecyclerViewBinder;

import java.util.List;

/**
 * The guess-music task page's view: the task's amount and state, a card that shows either a
 * recommended app or the entry to the guess-music game, and the list of reward videos to watch in
 * order. The page's reward ads run through the shared rewardController, and the dialogs of that
 * page close its newcomer guide and countdown through the static calls.
 */
public class TaskRewardView extends RelativeLayout {

    public static RewardAdManager rewardController;
    public static TaskRewardView current;

    public final int pageIndex;
    public final Activity activity;
    public View guideView;
    public View countdownView;
    public TaskInfo taskInfo;
    public TaskPopup guideDialog;

    public final LinearLayout content;
    public final TextView amountText;
    public final TextView statusText;
    public final FrameLayout appCard;
    public final LinearLayout mediaCard;
    public final TextView mediaText;
    public final TextView mediaButton;
    public final RecyclerView recyclerView;
    public final TaskAdapter taskAdapter;
    public final LinearLayout refreshLayout;

    public TaskRewardView(Activity activity, int pageIndex) {
        super(activity);
        this.activity = activity;
        this.pageIndex = pageIndex;
        rewardController = new RewardAdManager(activity);
        current = this;

        content = DialogViews.card(activity);
        amountText = DialogViews.text(content, "", 22, true);
        statusText = DialogViews.text(content, "", 14, false);
        appCard = new FrameLayout(activity);
        content.addView(appCard, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mediaCard = new LinearLayout(activity);
        mediaCard.setOrientation(LinearLayout.VERTICAL);
        content.addView(mediaCard, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mediaText = DialogViews.text(mediaCard, "", 14, false);
        mediaButton = DialogViews.button(mediaCard, "去猜歌", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isRapidViewClick(v)) {
                    return;
                }
                DramaNavigator2.start(getContext(), ActivityNames.guessMusicContentActivityName(), null);
            }
        });
        recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        taskAdapter = new TaskAdapter(activity);
        taskAdapter.setOnItemClickListener(new TaskAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, TaskItem taskItem) {
                watchTask();
            }
        });
        new RecyclerViewBinder().bind(recyclerView, taskAdapter);
        content.addView(recyclerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Shown by resetLayout: the task could not be loaded; its button loads the page again.
        refreshLayout = DialogViews.card(activity);
        DialogViews.button(refreshLayout, "刷新", new OnClickListener() {
            @Override
            public void onClick(View v) {
                ListenerDispatcher.getInstance().notifyDefault();
            }
        });
        LayoutParams refreshParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        refreshParams.addRule(CENTER_IN_PARENT);
        addView(refreshLayout, refreshParams);
        refreshLayout.setVisibility(GONE);
        content.setVisibility(GONE);
        mediaCard.setVisibility(GONE);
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

    public static TaskAdapter getTaskAdapter(TaskRewardView view) {
        return view.taskAdapter;
    }

    /**
     * Shows the task: its amount, its state, and one row per reward video (done, in progress,
     * still locked). A newcomer is first shown the guide. No task shows the refresh layout.
     */
    public void setData(TaskInfo data) {
        taskInfo = data;
        if (data == null) {
            resetLayout();
            return;
        }
        refreshLayout.setVisibility(GONE);
        content.setVisibility(VISIBLE);
        try {
            String[] amounts = data.getAmounts();
            amountText.setText(amounts[0] + amounts[1] + MoneyFormatter.getCurrencyUnit());
        } catch (Exception e) {
            amountText.setText("");
        }
        statusText.setText(data.completeNum + "/" + data.taskNum);
        List<TaskItem> items = rewardController.buildTasks(getContext(), data.completeNum, data.taskNum);
        taskAdapter.setItems(items);
        if (data.isShowImprove()) {
            refreshMediaInfo();
        }
        if (data.isNewUserGuide == 1 && (guideDialog == null || !guideDialog.isShowing())) {
            guideDialog = new TaskPopup(activity, data, SharedIntState.getValue());
            guideDialog.setListener(new RewardDialogListener(this, guideDialog, activity, data));
            guideDialog.show();
        }
    }

    /** The task in progress plays its reward video; a reward reloads the page. */
    public final void watchTask() {
        if (taskInfo == null) {
            return;
        }
        rewardController.setListener(new RewardAdManager.OnAdFinishListener() {
            @Override
            public void onFinish() {
                if (rewardController.isRewarded()) {
                    ListenerDispatcher.getInstance().notifyDefault();
                }
            }
        });
        rewardController.show(activity, taskInfo, 100);
    }

    /** Scrolls the list to the task in progress. */
    public void scrollToCurrent() {
        recyclerView.smoothScrollToPosition(taskAdapter.getUnlockPosition());
    }

    /** The task could not be shown: only the refresh layout stays. */
    public void resetLayout() {
        content.setVisibility(GONE);
        refreshLayout.setVisibility(VISIBLE);
    }

    public void setVisibleState(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }

    public void bindAppInfo(AppInfo3 info) {
        appCard.removeAllViews();
        appCard.addView(new RecommendView(getContext(), info));
        appCard.setVisibility(VISIBLE);
    }

    public void hideCardApp() {
        appCard.removeAllViews();
        appCard.setVisibility(GONE);
    }

    /** Leaving the page drops the recommended app; the next show loads it again. */
    public void hideCardOnly() {
        appCard.setVisibility(GONE);
    }

    /** The entry to the guess-music game, with the progress reached so far. */
    public void refreshMediaInfo() {
        mediaText.setText(taskInfo == null || StringUtils2.isEmpty(taskInfo.completeProgress) ? "" : taskInfo.completeProgress + "%");
        mediaCard.setVisibility(VISIBLE);
        updateMediaButton();
    }

    public void hideMediaCard() {
        mediaCard.setVisibility(GONE);
    }

    /** The game can only be entered with a network. */
    public void updateMediaButton() {
        mediaButton.setEnabled(AvailabilityGate.isAvailable());
    }

    public void release() {
        if (guideDialog != null && guideDialog.isShowing()) {
            guideDialog.dismiss();
        }
        guideDialog = null;
        rewardController.release();
        if (current == this) {
            current = null;
        }
    }
}
