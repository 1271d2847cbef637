package com.zb.sdk;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Tells the user why no ad can be shown (the risk-control prompt).
 */
public class ContactDialog extends BaseDialog3 {

    public ContactDialog(Activity activity, String prompt) {
        super(activity);
        LinearLayout card = DialogViews.card(activity);
        DialogViews.text(card, prompt, 15, false);
        DialogViews.button(card, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(card);
        initWindow();
    }
}
