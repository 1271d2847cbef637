package com.zb.sdk;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Tells the user the service is unavailable for now.
 */
public class MaintenanceDialog extends BaseDialog3 {

    public MaintenanceDialog(Activity activity) {
        super(activity);
        LinearLayout card = DialogViews.card(activity);
        DialogViews.text(card, ActivityHelper.getUnavailableMessage(), 15, false);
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
