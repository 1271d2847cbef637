package com.zb.sdk;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Shows the user's earnings (today and in total).
 */
public class RewardDialog extends BaseDialog3 {

    public RewardDialog(Activity activity, TaskData data) {
        super(activity);
        LinearLayout card = DialogViews.card(activity);
        try {
            String[] today = data.getTodayAmounts();
            String[] total = data.getTotalAmounts();
            String unit = MoneyFormatter.getCurrencyUnit();
            DialogViews.text(card, today[0] + today[1] + unit, 24, true);
            DialogViews.text(card, total[0] + total[1] + unit, 15, false);
        } catch (Exception ignored) {
        }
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
