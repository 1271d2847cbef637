package com.zb.sdk;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

/**
 * 加强失败对话框
 */
public class StrengthenFailDialog extends BaseDialog2 {

    private Activity activity;
    private int positionType;
    private RelativeLayout contentView;
    private RelativeLayout toastBackground;
    private ValueAnimator animator;

    public StrengthenFailDialog(Activity context, int positionType) {
        super(context);
        this.activity = context;
        this.positionType = positionType;
        contentView = (RelativeLayout) LayoutInflater.from(context)
                .inflate(R.layout.zb_djx_view_strengthen_fail_toast, null);
        setContentView(contentView);
        initWindow();
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setupToastBackground();
        startDismissTimer();
        try {
            Window window = getWindow();
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        try {
            if (animator != null) {
                animator.cancel();
            }
            animator = null;
        } catch (Exception ignored) {
        }
    }

    private void startDismissTimer() {
        try {
            animator = ValueAnimator.ofInt(3, 0);
            animator.setDuration(3000);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    if (value <= 0) {
                        dismiss();
                    }
                }
            });
            animator.start();
        } catch (Exception ignored) {
        }
    }

    private void setupToastBackground() {
        toastBackground = contentView.findViewById(R.id.rl_toast_bg);
        Drawable bg = DrawableUtils.createSolid("#50FFFFFF",
                DisplayUtils.dipToPx(activity, 15.0F));
        toastBackground.setBackground(bg);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) toastBackground.getLayoutParams();
        if (positionType == 1) {
            params.topMargin = DisplayUtils.dipToPx(activity, 50.0F);
            toastBackground.setLayoutParams(params);
        } else {
            params.topMargin = DisplayUtils.dipToPx(activity, 170.0F);
            toastBackground.setLayoutParams(params);
        }
    }
}
