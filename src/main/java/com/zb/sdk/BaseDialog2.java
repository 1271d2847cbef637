package com.zb.sdk;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Base of the SDK's dialogs: no title, and a window that lets the dialog's own layout draw its
 * background.
 */
public class BaseDialog2 extends Dialog {

    public BaseDialog2(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** Called once the dialog is gone; subclasses free what they hold. */
    public void onRelease() {
    }

    @Override
    public void dismiss() {
        super.dismiss();
        onRelease();
    }

    /** Full-width, transparent window centred on the screen, dimming what is behind. */
    public void initWindow() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }
}
