package com.zb.sdk;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * After a reward ad: recommends an app to download for the ad with that id.
 */
public class RewardDialog2 extends BaseDialog3 {

    public final String adId;
    public final AppInfo3 popup;

    public RewardDialog2(final Activity activity, String adId, final AppInfo3 popup) {
        super(activity);
        this.adId = adId;
        this.popup = popup;
        LinearLayout card = DialogViews.card(activity);
        if (popup != null) {
            DialogViews.text(card, popup.title, 17, true);
            DialogViews.text(card, popup.content, 14, false);
        }
        DialogViews.button(card, popup != null && !StringUtils2.isEmpty(popup.buttonText) ? popup.buttonText : "立即下载",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (popup != null) {
                            DownloadHelper.startDownload(activity, popup);
                        }
                        dismiss();
                    }
                });
        setContentView(card);
        initWindow();
    }
}
