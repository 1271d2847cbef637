/*
 * Connects the platform Dialog to the dialog-layer view interface: toasts go through ToastUtils,
 * which shows nothing for empty text, while error and warning do nothing unless a subclass
 * overrides them.
 */
package com.sw.swzs.base.mvp.dialog;

import android.app.Dialog;
import android.content.Context;

import com.sw.lib.xutil.tip.ToastUtils;
import com.sw.swzs.StringFog;

/**
 * dialog mvp模式
 */
public abstract class MvpDialog extends Dialog implements IBaseView {

    public MvpDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Final, so subclasses keep this toast route.
     */
    @Override
    public final void showToast(String text) {
        ToastUtils.showToastIfNotEmpty(text);
    }

    @Override
    public void onError(String text) {
    }

    @Override
    public void onWarning(String text) {
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void showDefaultToast() {
        ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""));
    }
}
