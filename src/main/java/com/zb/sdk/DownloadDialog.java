package com.zb.sdk;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Recommends the app the server picked (SdkInitializer2's secondary, else primary app) and starts
 * its download. type is the dialog's kind (1 typed, 3 sign-in, 4 task), subType its sub-kind.
 */
public class DownloadDialog extends BaseDialog3 {

    public final int type;
    public final int subType;
    public final AppInfo3 app;

    public DownloadDialog(Activity activity) {
        this(activity, 0, -1);
    }

    public DownloadDialog(final Activity activity, int type, int subType) {
        super(activity);
        this.type = type;
        this.subType = subType;
        AppInfo3 secondary = SdkInitializer2.getInstance().getSecondaryAd();
        app = secondary != null ? secondary : SdkInitializer2.getInstance().getPrimaryAd();
        LinearLayout card = DialogViews.card(activity);
        if (app != null) {
            DialogViews.text(card, app.title, 17, true);
            DialogViews.text(card, app.content, 14, false);
        }
        DialogViews.button(card, app != null && !StringUtils2.isEmpty(app.buttonText) ? app.buttonText : "立即下载",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (app != null) {
                            DownloadHelper.startDownload(activity, app);
                        }
                        dismiss();
                    }
                });
        setContentView(card);
        initWindow();
    }
}
