package com.zb.sdk;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The guess-music page's right-answer dialog: a reward video raises the answer's reward
 * (onAdRequested(1)), the other button takes it as it is (onAdRequested(2)), the close text
 * closes (onClose). The popup info, when it asks for it, shows as a recommendation on top.
 */
public class GuessSongSuccessDialog extends BaseDialog3 {

    public interface Callback2 {
        void onClose();

        void onAdRequested(int eventType);
    }

    public Activity activity;
    public AppInfo3 info;
    public LinearLayout contentLayout;
    public Callback2 listener;

    public GuessSongSuccessDialog(Activity activity, AppInfo3 info) {
        super(activity);
        this.activity = activity;
        this.info = info;
        contentLayout = GuessMusicProgressDialog.createContent(activity, info);
        GuessMusicProgressDialog.addButton(contentLayout, "看视频领取", "#FF5722", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onAdRequested(1);
            }
        });
        GuessMusicProgressDialog.addButton(contentLayout, "直接领取", "#FF9800", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onAdRequested(2);
            }
        });
        GuessMusicProgressDialog.addButton(contentLayout, "关闭", "#9E9E9E", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onClose();
            }
        });
        setContentView(contentLayout);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initWindow();
    }

    public void setListener(Callback2 listener) {
        this.listener = listener;
    }
}
