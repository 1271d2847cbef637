package com.zb.sdk;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The risk-control prompt with its picture.
 */
public class AdDialog3 extends BaseDialog3 {

    public AdDialog3(Activity activity, String prompt, String imagePath) {
        super(activity);
        LinearLayout card = DialogViews.card(activity);
        ImageView image = new ImageView(activity);
        card.addView(image, new LinearLayout.LayoutParams(
                DisplayUtils.dipToPx(activity, 120), DisplayUtils.dipToPx(activity, 120)));
        ImageLoader2.load(imagePath, image);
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
