package com.zb.sdk;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The guess-music page's prize dialog: a reward video (onWatchVideo), taking the prize
 * (onAction(1)) or closing (onAction(2)).
 */
public class PrizeDialog extends BaseDialog3 {

    public interface OnActionListener {
        void onAction(int type);

        void onWatchVideo();
    }

    public Activity activity;
    public AppInfo3 info;
    public LinearLayout contentLayout;
    public OnActionListener listener;

    public PrizeDialog(Activity activity, AppInfo3 info) {
        super(activity);
        this.activity = activity;
        this.info = info;
        contentLayout = GuessMusicProgressDialog.createContent(activity, info);
        GuessMusicProgressDialog.addButton(contentLayout, "看视频领取", "#FF5722", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onWatchVideo();
            }
        });
        GuessMusicProgressDialog.addButton(contentLayout, "收下奖励", "#FF9800", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onAction(1);
            }
        });
        GuessMusicProgressDialog.addButton(contentLayout, "关闭", "#9E9E9E", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onAction(2);
            }
        });
        setContentView(contentLayout);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initWindow();
    }

    public void setListener(OnActionListener listener) {
        this.listener = listener;
    }
}
