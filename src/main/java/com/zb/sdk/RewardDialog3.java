package com.zb.sdk;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Offers the ad-watching task: its progress, and a choice to watch (onConfirm) or skip.
 */
public class RewardDialog3 extends BaseDialog3 {

    public interface RewardListener {
        void onConfirm();

        void onSkip();
    }

    public RewardListener listener;

    public RewardDialog3(Activity activity, int direction, AppInfo3 popupInfo, TaskProgress progress) {
        super(activity);
        LinearLayout card = DialogViews.card(activity);
        if (popupInfo != null) {
            DialogViews.text(card, popupInfo.title, 17, true);
        }
        if (progress != null) {
            DialogViews.text(card, progress.completeNum + "/" + progress.taskNum, 15, false);
        }
        DialogViews.button(card, "看广告", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        DialogViews.button(card, "跳过", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSkip();
                }
            }
        });
        setContentView(card);
        initWindow();
    }

    public void setListener(RewardListener listener) {
        this.listener = listener;
    }
}
