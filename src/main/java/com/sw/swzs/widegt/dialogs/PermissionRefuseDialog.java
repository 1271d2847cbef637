package com.sw.swzs.widegt.dialogs;

import android.app.Activity;

import com.sw.swzs.R;
import com.sw.swzs.databinding.DialogPermisssionFailBinding;

/**
 * Shown when a permission was refused for good: one button leads to the permission settings,
 * the other gives up.
 */
public class PermissionRefuseDialog extends BaseDialog {

    public interface OnPermissionRefuseDialogCallback {
        void onGetPermission();

        void onCancel();
    }

    public PermissionRefuseDialog(Activity activity, OnPermissionRefuseDialogCallback callback) {
        super(activity);
        setWidthRatio(0.85f);
        DialogPermisssionFailBinding binding = DialogPermisssionFailBinding.bind(contentView);
        binding.tvGetPermission.setOnClickListener(v -> callback.onGetPermission());
        binding.tvCancel.setOnClickListener(v -> callback.onCancel());
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_permisssion_fail;
    }

    @Override
    public boolean isOutsideTouchCancel() {
        return false;
    }

    @Override
    public boolean isBackKeyCancel() {
        return false;
    }

    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }

    public void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }
}
