package com.zb.sdk;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Asks the user leaving a task page to finish it: watch an ad or go back.
 */
public class TipDialog extends BaseDialog3 {

    public interface TipActionListener {
        void onWatchAd();

        void onBackClick();
    }

    public TipActionListener listener;
    public final TextView title;

    public TipDialog(Activity activity, int type, TaskInfo taskInfo, TaskInfo secondInfo,
                     int count, AppInfo3 app) {
        super(activity);
        LinearLayout card = DialogViews.card(activity);
        title = DialogViews.text(card, app != null ? app.title : "", 17, true);
        DialogViews.button(card, "看广告", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onWatchAd();
                }
            }
        });
        DialogViews.button(card, "返回", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBackClick();
                }
            }
        });
        setContentView(card);
        initWindow();
    }

    public void setListener(TipActionListener listener) {
        this.listener = listener;
    }

    /** Also told of a tap on the title. */
    public void setClickListener(View.OnClickListener clickListener) {
        title.setOnClickListener(clickListener);
    }
}
