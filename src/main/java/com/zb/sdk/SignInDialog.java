package com.zb.sdk;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The daily sign-in: signing in (with the day's task, if any) or asking for the ad that doubles
 * it.
 */
public class SignInDialog extends BaseDialog3 {

    public interface SignInListener {
        void onSignIn(TaskRecord task);

        void onAdRequested();
    }

    public SignInListener listener;
    public TaskRecord task;

    public SignInDialog(Context context) {
        super(context);
        SignInInfo info = SignDialogManager.getInstance().getSignInfo();
        if (info != null && info.detailList != null) {
            // The day's record: the first dated today, as the task list picks it.
            for (TaskRecord record : info.detailList) {
                if (DateChecker.isToday(record.createDate)) {
                    task = record;
                    break;
                }
            }
        }
        LinearLayout card = DialogViews.card(context);
        DialogViews.button(card, "签到", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSignIn(task);
                }
            }
        });
        DialogViews.button(card, "看广告", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdRequested();
                }
            }
        });
        setContentView(card);
        initWindow();
    }

    public void setListener(SignInListener listener) {
        this.listener = listener;
    }
}
