package com.zb.sdk;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The short-video page's reward tip, shown every rewardTipNum slides: keep sliding to earn.
 * Closing it tells the listener.
 */
public class PopupDialog extends BaseDialog3 {

    public interface PopupListener {
        void onDismiss();
    }

    public PopupListener popupListener;

    public PopupDialog(Activity activity) {
        super(activity);
        LinearLayout card = DialogViews.card(activity);
        DialogViews.text(card, "上滑刷视频，必得奖励", 17, true);
        DialogViews.button(card, "继续", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(card);
        initWindow();
    }

    public void setPopupListener(PopupListener listener) {
        this.popupListener = listener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (popupListener != null) {
            popupListener.onDismiss();
        }
    }
}
