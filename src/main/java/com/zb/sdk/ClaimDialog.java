package com.zb.sdk;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Offers the reward of the sign-in task of a date.
 */
public class ClaimDialog extends BaseDialog3 {

    public interface OnClaimListener {
        void onClaim();
    }

    public OnClaimListener claimListener;

    public ClaimDialog(Activity activity, String createDate) {
        super(activity);
        LinearLayout card = DialogViews.card(activity);
        DialogViews.text(card, createDate, 15, false);
        DialogViews.button(card, "领取", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (claimListener != null) {
                    claimListener.onClaim();
                }
            }
        });
        setContentView(card);
        initWindow();
    }

    public void setOnClaimListener(OnClaimListener listener) {
        this.claimListener = listener;
    }
}
