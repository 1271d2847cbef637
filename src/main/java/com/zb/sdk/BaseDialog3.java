package com.zb.sdk;

import android.content.Context;

/**
 * A dialog that tells a listener when it shows and when it goes, so that SignDialogManager can
 * queue the SDK's dialogs.
 */
public class BaseDialog3 extends BaseDialog2 {

    public interface VisibilityListener {
        void onShow();

        void dismiss();
    }

    public VisibilityListener visibilityListener;

    public BaseDialog3(Context context) {
        super(context);
        initWindow();
    }

    public void setVisibilityListener(VisibilityListener listener) {
        this.visibilityListener = listener;
    }

    @Override
    public void show() {
        super.show();
        if (visibilityListener != null) {
            visibilityListener.onShow();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (visibilityListener != null) {
            visibilityListener.dismiss();
        }
    }
}
