package com.zb.sdk;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Shown by PermissionFragment after location was refused: confirm asks again (or opens the app's
 * settings page), cancel closes the page. It closes only through its buttons.
 */
public class PermissionDialog extends BaseDialog3 {

    public View.OnClickListener confirmListener;
    public View.OnClickListener cancelListener;

    public PermissionDialog(Activity activity) {
        super(activity);
        LinearLayout card = DialogViews.card(activity);
        DialogViews.text(card, "需要开启定位权限", 17, true);
        DialogViews.button(card, "去开启", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
            }
        });
        DialogViews.button(card, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
            }
        });
        setContentView(card);
        initWindow();
        setCancelable(false);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        this.confirmListener = listener;
    }

    public void setCancelListener(View.OnClickListener listener) {
        this.cancelListener = listener;
    }
}
