/*
 * Shows a non-cancelable dialog with a title, a description and a QR-code image loaded from a URL.
 * The save button reports onNotOk to the listener and then runs the storage-permission flow. When
 * access is granted, the flow saves the image view's drawing cache as a bitmap and shows a toast
 * with the result. The close icon reports onCancel and dismisses. If permission is denied
 * permanently, a PermissionRefuseDialog offers the system permission page. launchWxCustomer starts
 * an explicit activity component and shows a toast if that fails.
 */
package com.sw.swzs.widegt.dialogs;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.XXPermissions;
import com.sw.common.utils.ClickRepeat;
import com.sw.lib.xutil.tip.ToastUtils;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.listener.DialogOkOrNotListener;
import com.sw.swzs.utils.AdDynamicConfigUtils;
import com.sw.swzs.utils.GlideUtils;
import com.sw.swzs.utils.ImageUtils;
import com.sw.swzs.utils.PermissionUtils;
import com.sw.swzs.widegt.baseDialog.AdDialog;

import java.util.List;

/**
 * description  加群提示弹框
 */
public class WxCustomerDialog extends AdDialog {
    private ImageView qrCodeView;
    private Activity activity;
    private String imageUrl;
    private DialogOkOrNotListener listener;
    private String title;
    private String description;
    /**
     * The refuse dialog is held in a field so that its own anonymous callbacks can dismiss it.
     */
    private PermissionRefuseDialog refuseDialog;

    public WxCustomerDialog(@NonNull Activity context, String title, String imageUrl, String description, DialogOkOrNotListener listener) {
        super(context);
        // The Activity is kept apart from getContext() because image loading, the refuse dialog
        // and the permission settings page all take it.
        this.activity = context;
        this.imageUrl = imageUrl;
        this.listener = listener;
        this.title = title;
        this.description = description;
    }

    @Override
    public int getCustomLayoutId() {
        return R.layout.dialog_wx_customer;
    }

    @Override
    public void initViews() {
        // Neither the back key nor a tap outside closes this dialog; only the close icon dismisses
        // it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        qrCodeView = findViewById(R.id.iv_qrcode);
        TextView titleTv = findViewById(R.id.title_tv);
        TextView desTv = findViewById(R.id.des_ntv);
        View btnSave = findViewById(R.id.btn_save);
        ImageView iconClose = findViewById(R.id.icon_close);

        // An empty or null URL, title or description leaves the layout's default content in place.
        if (!TextUtils.isEmpty(imageUrl)) {
            GlideUtils.loadImage(activity, imageUrl, qrCodeView);
        }

        if (!TextUtils.isEmpty(title)) titleTv.setText(title);
        if (!TextUtils.isEmpty(description)) desTv.setText(description);

        btnSave.setOnClickListener(new ClickRepeat() {
            @Override
            public void onSingleClick(View v) {
                // The listener hears onNotOk before the permission check, whether or not the save
                // later succeeds.
                if (listener != null) listener.onNotOk();
                requestStoragePermission();
            }
        });

        iconClose.setOnClickListener(new ClickRepeat() {
            @Override
            public void onSingleClick(View v) {
                if (listener != null) listener.onCancel();
                dismiss();
            }
        });
    }

    private void requestStoragePermission() {
        String[] permissions = PermissionUtils.getRequiredPermissions(getContext());
        // If the permissions are already granted, saving happens at once and no prompt is shown.
        if (XXPermissions.isGranted(getContext(), permissions)) {
            saveQrCode();
            return;
        }
        XXPermissions.with(getContext())
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissionList, boolean allGranted) {
                        saveQrCode();
                    }

                    @Override
                    public void onDenied(List<String> permissionList, boolean doNotAskAgain) {
                        // A plain denial does nothing, so the user can press save again; only a
                        // permanent denial shows the refuse dialog.
                        if (doNotAskAgain) {
                            refuseDialog = new PermissionRefuseDialog(activity, new PermissionRefuseDialog.OnPermissionRefuseDialogCallback() {
                                @Override
                                public void onCancel() {
                                    refuseDialog.dismissDialog();
                                }

                                @Override
                                public void onGetPermission() {
                                    // A grant on the settings page only closes the refuse dialog;
                                    // nothing is saved until save is pressed again.
                                    XXPermissions.startPermissionActivity(activity, permissionList, new OnPermissionPageCallback() {
                                        @Override
                                        public void onGranted() {
                                            refuseDialog.dismissDialog();
                                        }

                                        @Override
                                        public void onDenied() {
                                        }
                                    });
                                }
                            });
                            refuseDialog.showDialog();
                        }
                    }
                });
    }

    private void saveQrCode() {
        // The cache is enabled once and rebuilt on each save, so the bitmap matches what the view
        // currently shows.
        if (!qrCodeView.isDrawingCacheEnabled()) qrCodeView.setDrawingCacheEnabled(true);
        qrCodeView.buildDrawingCache();
        // An empty path from saveBitmap selects the first toast, and any other path selects the
        // second.
        if (TextUtils.isEmpty(ImageUtils.saveBitmap(getContext(), qrCodeView.getDrawingCache())))
            ToastUtils.toast(StringFog.decrypt("", ""));
        else ToastUtils.toast(StringFog.decrypt("", ""));
    }

    @Override
    public void loadContent() {
    }

    public void launchWxCustomer() {
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(StringFog.decrypt("", ""), StringFog.decrypt("", "")));
            intent.putExtra(StringFog.decrypt("", ""), true);
            // NEW_TASK allows starting from a context that may not be an Activity, and CLEAR_TOP
            // brings an existing instance forward.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(StringFog.decrypt("", ""));
            getContext().startActivity(intent);
        } catch (Exception e) {
            ToastUtils.toast(StringFog.decrypt("", ""));
            StringFog.decrypt("", "");
            new StringBuilder().append(e).append("");
            e.printStackTrace();
        }
    }

    @Override
    @NonNull
    public String getDialogName() {
        // The dialog's name is a module parameter read from the ad configuration's
        // native-parameter enum.
        return AdDynamicConfigUtils.NATIVEPARAM.ADD_GROUP_DIALOG_NATIVE.getModParam();
    }
}
