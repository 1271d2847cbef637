package com.zb.sdk;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A close button over the activity that shows an interstitial, for ads that offer none.
 */
public class OverlayHelper {

    public interface CloseListener {
        void close();
    }

    public TextView closeView;

    public void attach(final CloseListener listener) {
        Activity activity = ActivityTracker.getTopActivity();
        if (ActivityTracker.isActivityInvalid(activity)) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        release();
        closeView = new TextView(activity);
        closeView.setText("关闭");
        closeView.setTextColor(0xFFFFFFFF);
        closeView.setBackground(DrawableUtils.createSolid("#99000000", DisplayUtils.dipToPx(activity, 14)));
        int pad = DisplayUtils.dipToPx(activity, 8);
        closeView.setPadding(pad * 2, pad, pad * 2, pad);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                release();
                if (listener != null) {
                    listener.close();
                }
            }
        });
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        lp.topMargin = DisplayUtils.dipToPx(activity, 40);
        lp.rightMargin = DisplayUtils.dipToPx(activity, 16);
        content.addView(closeView, lp);
    }

    public void release() {
        if (closeView != null && closeView.getParent() instanceof ViewGroup) {
            ((ViewGroup) closeView.getParent()).removeView(closeView);
        }
        closeView = null;
    }
}
