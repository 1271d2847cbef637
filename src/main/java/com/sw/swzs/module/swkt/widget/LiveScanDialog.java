/*
 * Dialog that shows a QR code image and offers close and save actions. Save first checks the
 * permissions that PermissionUtils reports as required, requesting them through XXPermissions if
 * needed. Once they are granted, it snapshots the QR image view into a saved bitmap and, on
 * success, launches an external activity by explicit component. A denial with the quick flag set
 * opens a PermissionRefuseDialog that can send the user to the system permission page. The result
 * listener hears onCancel on close and onNotOk on each save tap.
 */
package com.sw.swzs.module.swkt.widget;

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
import com.sw.swzs.widegt.dialogs.PermissionRefuseDialog;

import java.util.ArrayList;
import java.util.List;

public class LiveScanDialog extends AdDialog {

    public Activity activity;

    public ImageView qrCodeView;
    public ImageView closeIcon;
    public TextView saveButton;

    public DialogOkOrNotListener resultListener;
    /**
     * Replaced with the denied list each time a quick denial arrives.
     */
    public List<String> permissions = new ArrayList<>();
    public String qrCode;
    public PermissionRefuseDialog permissionRefuseDialog;

    public LiveScanDialog(@NonNull Activity context, String qrCode, DialogOkOrNotListener resultListener) {
        super(context);
        activity = context;
        this.qrCode = qrCode;
        this.resultListener = resultListener;
    }

    @Override
    public int getCustomLayoutId() {
        return R.layout.dialog_live_scan;
    }

    @NonNull
    @Override
    public String getDialogName() {
        return AdDynamicConfigUtils.NATIVEPARAM.HEAD_RECRUIT_DIALOG_NATIVE.getModParam();
    }

    @Override
    public void loadContent() {
    }

    @Override
    public void initViews() {
        // Neither back nor an outside touch closes this dialog, so the close icon is the only way
        // out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        qrCodeView = findViewById(R.id.iv_qrcode);
        closeIcon = findViewById(R.id.icon_close);
        saveButton = findViewById(R.id.btn_save);

        // With no QR URL the view keeps its layout image, and that image is what a later save
        // captures.
        if (!TextUtils.isEmpty(qrCode)) {
            GlideUtils.loadImageWithDefault(activity, qrCode, qrCodeView, 0,
                    R.mipmap.qrcode_default_icon);
        }

        closeIcon.setOnClickListener(new ClickRepeat() {
            @Override
            public void onSingleClick(View view) {
                if (resultListener != null) {
                    resultListener.onCancel();
                }
                dismiss();
            }
        });
        saveButton.setOnClickListener(new ClickRepeat() {
            @Override
            public void onSingleClick(View view) {
                // onNotOk fires on every save tap, before the permission result is known and
                // whether or not saving succeeds.
                if (resultListener != null) {
                    resultListener.onNotOk();
                }
                checkAndSaveQrCode();
            }
        });
    }

    public final void checkAndSaveQrCode() {
        String[] permissionsArr = PermissionUtils.getRequiredPermissions(getContext());
        // When everything is already granted, the request is skipped and the code is saved
        // immediately.
        if (!XXPermissions.isGranted(getContext(), permissionsArr)) {
            XXPermissions.with(getContext())
                    .permission(permissionsArr)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> grantedList, boolean isAll) {
                            saveQrCode();
                        }

                        @Override
                        public void onDenied(List<String> deniedList, boolean quick) {
                            // Only quick denials get the refuse dialog; other denials end without
                            // feedback.
                            if (quick) {
                                permissions = deniedList;
                                permissionRefuseDialog = new PermissionRefuseDialog(activity, new PermissionRefuseDialog.OnPermissionRefuseDialogCallback() {
                                    @Override
                                    public void onCancel() {
                                        permissionRefuseDialog.dismissDialog();
                                    }

                                    @Override
                                    public void onGetPermission() {
                                        XXPermissions.startPermissionActivity(activity, deniedList, new OnPermissionPageCallback() {
                                            @Override
                                            public void onGranted() {
                                                // Granting on the permission page only closes the
                                                // refuse dialog. Saving runs again only when save is
                                                // tapped again.
                                                permissionRefuseDialog.dismissDialog();
                                            }

                                            @Override
                                            public void onDenied() {

                                            }
                                        });
                                    }
                                });
                                permissionRefuseDialog.showDialog();
                            }
                        }
                    });
        } else {
            saveQrCode();
        }

    }

    public final void saveQrCode() {
        if (qrCodeView != null) {
            // The drawing cache must be enabled before buildDrawingCache captures the view's
            // current pixels as a bitmap.
            if (!qrCodeView.isDrawingCacheEnabled()) {
                qrCodeView.setDrawingCacheEnabled(true);
            }
            qrCodeView.buildDrawingCache();
            String path = ImageUtils.saveBitmapAuto(getContext(), qrCodeView.getDrawingCache()); //保存bitmap到本地
            // An empty path means the bitmap was not saved, so the external activity is opened
            // only after a successful save.
            if (!TextUtils.isEmpty(path)) {
                ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""));
                openLiveActivity();
            } else {
                ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""));
            }
        } else {
            ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""));
        }
    }

    public void openLiveActivity() {
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(
                    StringFog.decrypt("", ""),
                    StringFog.decrypt("", "")));
            intent.putExtra(StringFog.decrypt("", ""), true);
            // NEW_TASK lets the start work from a context that is not an activity. CLEAR_TOP
            // closes anything above an existing instance of the target activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setAction(StringFog.decrypt("", ""));
            getContext().startActivity(intent);

        } catch (Exception e) {
            ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""));
            StringFog.decrypt("", "");
            new StringBuilder().append(e).append("");
            e.printStackTrace();
        }
    }
}
