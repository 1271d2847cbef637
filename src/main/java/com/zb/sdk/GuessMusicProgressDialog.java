package com.zb.sdk;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The guess-music page's progress dialog after a reward: the button gives onAction(1), the
 * close text onAction(2). It also builds the plain content of the page's other result dialogs.
 */
public class GuessMusicProgressDialog extends BaseDialog3 {

    public interface OnActionListener {
        void onAction(int type);
    }

    public Activity activity;
    public AppInfo3 info;
    public LinearLayout contentLayout;
    public OnActionListener listener;

    public GuessMusicProgressDialog(Activity activity, AppInfo3 info) {
        super(activity);
        this.activity = activity;
        this.info = info;
        contentLayout = createContent(activity, info);
        addButton(contentLayout, "继续", "#FF5722", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onAction(1);
            }
        });
        addButton(contentLayout, "关闭", "#9E9E9E", new View.OnClickListener() {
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

    /**
     * A vertical white panel, with the popup info's recommendation on top when it asks for one.
     */
    public static LinearLayout createContent(Activity activity, AppInfo3 info) {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = DisplayUtils.dipToPx(activity, 16);
        content.setPadding(padding, padding, padding, padding);
        content.setBackground(DrawableUtils.createSolid("#FFFFFF", DisplayUtils.dipToPx(activity, 16)));
        if (info != null && info.shouldShowActivityPop()) {
            content.addView(new RecommendView(activity, info));
        }
        return content;
    }

    /**
     * A rounded button with white text, guarded against rapid taps.
     */
    public static TextView addButton(LinearLayout content, String text, String color, final View.OnClickListener listener) {
        TextView button = new TextView(content.getContext());
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setGravity(Gravity.CENTER);
        button.setBackground(DrawableUtils.createSolid(color, DisplayUtils.dipToPx(content.getContext(), 22)));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isRapidViewClick(v)) {
                    ToastUtil.show2(TipMessages.repeatClickTip());
                    return;
                }
                listener.onClick(v);
            }
        });
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DisplayUtils.dipToPx(content.getContext(), 44));
        lp.topMargin = DisplayUtils.dipToPx(content.getContext(), 12);
        content.addView(button, lp);
        return button;
    }
}
