/*
 * Shows a customer-service QR code taken from a CustomerBean. On save it captures the whole
 * cl_container layout as a bitmap, stores it, then launches an activity named by an explicit
 * component. initViews loads the image and wires the save and close icons. Save goes through
 * requestPermissionsAndSave, which saves at once when the permissions are held or asks
 * XXPermissions first, showing a PermissionRefuseDialog on a permanent denial. saveQrCodeImage
 * calls openCustomerService only when storing returns a non-empty path; otherwise it shows a
 * toast.
 */
package com.sw.swzs.widegt.dialogs;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.XXPermissions;
import com.sw.common.utils.ClickRepeat;
import com.sw.lib.xutil.tip.ToastUtils;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.net.bean.CustomerBean;
import com.sw.swzs.utils.AdDynamicConfigUtils;
import com.sw.swzs.utils.GlideUtils;
import com.sw.swzs.utils.ImageUtils;
import com.sw.swzs.utils.PermissionUtils;
import com.sw.swzs.widegt.baseDialog.AdDialog;

import java.util.ArrayList;
import java.util.List;

public class QrcodeCustomerDialog extends AdDialog {
    public CustomerBean customer;
    /**
     * All three views, and container below, are looked up in initViews and stay null before it
     * runs.
     */
    public ImageView qrImage,  closeIcon, saveButton;
    public ConstraintLayout container;
    public PermissionRefuseDialog refuseDialog;

    /**
     * Starts as an empty list and is replaced by the denied list when the user picks
     * never-ask-again.
     */
    public List<String> permissions = new ArrayList<>();
    public Activity activity;

    /**
     * Only stores the arguments; views are bound later in initViews.
     */
    public QrcodeCustomerDialog(@NonNull Activity context, CustomerBean customer) {
        super(context);
        this.activity =context;
        this.customer = customer;
    }
    @Override
    public void loadContent() {

    }

    @Override
    public int getCustomLayoutId() {
        return  R.layout.dialog_qrcode_customer;
    }
    /**
     * The intent names its target with an explicit ComponentName (package and class), adds a
     * boolean extra set to true, and uses FLAG_ACTIVITY_NEW_TASK with FLAG_ACTIVITY_CLEAR_TOP, so
     * the target runs in its own task and activities above an existing instance are cleared. Any
     * exception from startActivity, such as ActivityNotFoundException when no matching component
     * is installed, is caught: a toast is shown and the stack trace printed instead of crashing.
     */
    public void openCustomerService() {
        try {
            Intent intent = new Intent();
            ComponentName componentName = new ComponentName(StringFog.decrypt("", ""),StringFog.decrypt("", ""));
            intent.setComponent(componentName);
            intent.putExtra(StringFog.decrypt("", "")
                    ,true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setAction(StringFog.decrypt("", ""));
            getContext().startActivity(intent);

        }catch ( Exception e){
            ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""));
            StringFog.decrypt("", "");
            new StringBuilder().append(e).append("");
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public String getDialogName() {
        return AdDynamicConfigUtils.NATIVEPARAM.CUSTOMER_QR_CODE_DIALOG_NATIVE.getModParam();
    }

    @Override
    public void initViews() {
        qrImage = findViewById(R.id.iv_qrcode);
        closeIcon = findViewById(R.id.icon_close);
        saveButton = findViewById(R.id.btn_save);
        container = findViewById(R.id.cl_container);
        setCancelable(false); // 禁止取消对话框
        setCanceledOnTouchOutside(false); // 禁止点击外部关闭对话框

        // The image loads only for a non-null customer with a non-empty image URL; otherwise
        // qrImage keeps its layout content. isEmpty already covers null, so the middle check
        // changes no result.
        if (customer != null &&  customer.getQrCodeImg() != null && !TextUtils.isEmpty( customer.getQrCodeImg())) {
            GlideUtils.loadImage(getContext(),  customer.getQrCodeImg(), qrImage);
        }

        saveButton.setOnClickListener(new ClickRepeat() {
            @Override
            public void onRepeatClick(View v) {

                requestPermissionsAndSave();
            }
        });

        closeIcon.setOnClickListener(new ClickRepeat() {
            @Override
            public void onRepeatClick(View v) {
                dismiss();
            }
        });

    }
    /**
     * Same flow as in JoinCommunityDialog: save at once when every permission is held, otherwise
     * request them, and act on a denial only when it is permanent.
     */
    private void requestPermissionsAndSave() {
        String[] permissions = PermissionUtils.getRequiredPermissions(getContext());

        if (!XXPermissions.isGranted(getContext(), permissions)) {
            XXPermissions.with(getContext())
                    .permission(permissions)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // Permission granted, proceed with the save operation
                            saveQrCodeImage();
                        }

                        @Override
                        public void onDenied(List<String> deniedPermissions, boolean never) {
                            if (never) {
                                // Permissions not granted and user selected not to ask again
                                QrcodeCustomerDialog.this.permissions=deniedPermissions;
                                refuseDialog = new PermissionRefuseDialog(activity, new PermissionRefuseDialog.OnPermissionRefuseDialogCallback() {
                                    @Override
                                    public void onGetPermission() {
                                        XXPermissions.startPermissionActivity(activity, deniedPermissions, new OnPermissionPageCallback() {
                                            @Override
                                            public void onGranted() {
                                                // Only the refuse dialog is closed here; saving
                                                // waits for the user to tap save again.
                                                refuseDialog.dismissDialog();
                                            }

                                            @Override
                                            public void onDenied() {

                                            }
                                        });
                                    }

                                    @Override
                                    public void onCancel() {
                                        refuseDialog.dismissDialog();
                                    }
                                });

                                refuseDialog.showDialog();
                            }
                        }
                    });
        } else {
            // Permissions already granted, proceed with the save operation
            saveQrCodeImage();
        }
    }


    /**
     * The whole container is captured rather than only qrImage, so the saved bitmap contains
     * everything drawn inside cl_container. The cache is rebuilt each time so later changes appear
     * in it. openCustomerService runs only after a non-empty save result; an empty or null result
     * shows a toast and launches nothing.
     */
    private void saveQrCodeImage() {
        if (!container.isDrawingCacheEnabled()) {
            container.setDrawingCacheEnabled(true);
        }
        container.buildDrawingCache();
        Bitmap bitmap = container.getDrawingCache();
        String url = ImageUtils.saveBitmapAuto(getContext(), bitmap);
        if (!TextUtils.isEmpty(url)) {
            openCustomerService();
        } else {
            ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""));
        }

    }

}
