package com.zb.sdk;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shown when a page could not load: a retry button and the way to customer service.
 * gravity is where the page puts it (its type).
 */
public class CustomerServiceView extends LinearLayout {

    public interface CustomerRefreshListener {
        void onRefresh();
    }

    public final int gravity;
    public CustomerRefreshListener listener;

    public CustomerServiceView(Activity activity, int gravity) {
        super(activity);
        this.gravity = gravity;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
        LinearLayout card = DialogViews.card(activity);
        DialogViews.text(card, ActivityHelper.getErrorTip(), 15, false);
        DialogViews.button(card, "重试", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRefresh();
                }
            }
        });
        TextView contact = DialogViews.text(card, "联系客服", 14, false);
        contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareHelper.openRedPacketUrl();
            }
        });
        addView(card, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnCustomerListener(CustomerRefreshListener listener) {
        this.listener = listener;
    }
}
