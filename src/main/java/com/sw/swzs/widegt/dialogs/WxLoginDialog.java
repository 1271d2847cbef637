/*
 * Shows a binding-based dialog with a single login button; a click reports onNotOk to the listener
 * and dismisses the dialog.
 */
package com.sw.swzs.widegt.dialogs;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.sw.common.utils.ClickRepeat;
import com.sw.swzs.databinding.DialogWxLoginBinding;
import com.sw.swzs.listener.DialogOkOrNotListener;

/**
 * description  微信登录弹框
 */
public class WxLoginDialog extends AbstractDialog<DialogWxLoginBinding> {
    private DialogOkOrNotListener listener;

    public WxLoginDialog(@NonNull Context context, DialogOkOrNotListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onBindingCreated(@NonNull DialogWxLoginBinding binding) {
        binding.btnLogin.setOnClickListener(new ClickRepeat() {
            @Override
            public void onSingleClick(View v) {
                // Dismissal happens only inside this check, so with a null listener the button
                // leaves the dialog open.
                if (listener != null) {
                    listener.onNotOk();
                    dismiss();
                }
            }
        });
    }
}
