package com.zb.sdk;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The plain card the SDK's small dialogs are built from: white, rounded, a column of texts and
 * buttons.
 */
public class DialogViews {

    public static LinearLayout card(Context context) {
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = DisplayUtils.dipToPx(context, 20);
        card.setPadding(pad, pad, pad, pad);
        card.setBackground(DrawableUtils.createSolid("#FFFFFF", DisplayUtils.dipToPx(context, 12)));
        return card;
    }

    public static TextView text(LinearLayout parent, CharSequence text, float sizeSp, boolean bold) {
        TextView view = new TextView(parent.getContext());
        view.setText(text);
        view.setTextSize(sizeSp);
        view.setTextColor(Color.parseColor("#333333"));
        view.setGravity(Gravity.CENTER);
        if (bold) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = DisplayUtils.dipToPx(parent.getContext(), 8);
        parent.addView(view, lp);
        return view;
    }

    /** A red rounded button with white text. */
    public static TextView button(LinearLayout parent, CharSequence text, View.OnClickListener listener) {
        Context context = parent.getContext();
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(16);
        button.setTextColor(Color.WHITE);
        button.setGravity(Gravity.CENTER);
        button.setBackground(DrawableUtils.createSolid("#FF4222", DisplayUtils.dipToPx(context, 22)));
        button.setOnClickListener(listener);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dipToPx(context, 44));
        lp.topMargin = DisplayUtils.dipToPx(context, 16);
        parent.addView(button, lp);
        return button;
    }
}
