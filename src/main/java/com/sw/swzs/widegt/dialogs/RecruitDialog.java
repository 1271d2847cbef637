/*
 * Shows a dialog with a QR code image and lets the user either close it or save the image and then
 * open another app. The constructor only stores the activity, the image source and the listener;
 * initViews loads the image and wires both buttons. Saving first goes through
 * requestStoragePermission. It calls saveQrCode at once if the permissions are already held, calls
 * it from the grant callback otherwise, or shows a refusal dialog on a permanent denial.
 * saveQrCode snapshots the image view and calls launchTargetApp only when a saved path comes back.
 */
package com.sw.swzs.widegt.dialogs;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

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

import java.util.ArrayList;
import java.util.List;

public class RecruitDialog extends AdDialog {

    public AppCompatActivity activity;
    public ImageView qrCodeView;

    public ImageView closeButton;
    public ImageView saveButton;

    /**
     * Image source handed to GlideUtils.loadGif; when it is null or empty no load is requested.
     */
    public String qrCode;

    /**
     * May be null; every call site checks it before use.
     */
    public DialogOkOrNotListener listener;


    public RecruitDialog(@NonNull AppCompatActivity context , String qrCode , DialogOkOrNotListener listener) {
        super(context);

        this.activity = context;
        this.qrCode = qrCode;
        this.listener = listener;
    }

    @Override
    @NonNull
    public String getDialogName() {
        return AdDynamicConfigUtils.NATIVEPARAM.HEAD_RECRUIT_DIALOG_NATIVE.getModParam();
    }

    @Override
    public int getCustomLayoutId() {
        return R.layout.dialog_recruit;
    }

    @Override
    public void loadContent() {

    }

    @Override
    public void initViews() {

        // Back presses and outside taps are ignored, and the close button is the only path in this
        // class that dismisses the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        qrCodeView = findViewById(R.id.iv_qrcode);
        closeButton = findViewById(R.id.icon_close);
        saveButton = findViewById(R.id.btn_save);

        // With no source, nothing is loaded, and a later save captures whatever the view currently
        // shows.
        if (!TextUtils.isEmpty(qrCode)) {
            GlideUtils.loadGif(activity ,qrCode ,qrCodeView);

        }

        closeButton.setOnClickListener(new ClickRepeat() {
            @Override
            public void onRepeatClick(View v) {
                if(RecruitDialog.this.listener != null){
                    RecruitDialog.this.listener.onCancel();
                }
                RecruitDialog.this.dismiss();
            }
        });

        saveButton.setOnClickListener(new ClickRepeat() {
            @Override
            public void onRepeatClick(View v) {
                // The listener hears onNotOk before any permission check, so it is notified even
                // if saving is later refused or fails; the dialog stays open.
                if(RecruitDialog.this.listener!=null){
                    RecruitDialog.this.listener.onNotOk();
                }
                requestStoragePermission();
            }
        });


    }

    /**
     * Holds the permissions from the latest permanent denial; each new denial replaces the list
     * rather than adding to it.
     */
    public List<String> refusedPermissions = new ArrayList<>();
    public PermissionRefuseDialog refuseDialog;

    private void requestStoragePermission() {
        // The permissions come from PermissionUtils.getRequiredPermissions, and all of them must
        // be granted to skip the prompt.
        String[] storagePermissions = PermissionUtils.getRequiredPermissions(getContext());
        if (!XXPermissions.isGranted(getContext(), storagePermissions)) {
            XXPermissions.with(getContext())
                    .permission(storagePermissions)


                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {

                            // 成功获取到全部权限
                            saveQrCode();

                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {

                            // 被永久拒绝授权，请手动授予权限
                            if (never) {
                                refusedPermissions = permissions;
                                // Kept in a field so that its own callbacks can dismiss it later.
                                refuseDialog = new PermissionRefuseDialog(activity, new PermissionRefuseDialog.OnPermissionRefuseDialogCallback() {
                                    @Override
                                    public void onCancel() {
                                        //取消关闭弹窗
                                        refuseDialog.dismissDialog();
                                    }

                                    @Override
                                    public void onGetPermission() {

                                        // Opens the system permission page for the refused
                                        // permissions; a grant there only closes the refusal
                                        // dialog, so the user must tap save again.
                                        XXPermissions.startPermissionActivity(activity, permissions, new OnPermissionPageCallback() {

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

        } else {
            saveQrCode();
        }
    }

    /**
     * Saves what the image view currently draws, not the original source.
     */
    private void saveQrCode() {

        if (qrCodeView == null) {
            ToastUtils.toast(StringFog.decode("",
                    ""));
            return;
        }

        // The drawing cache must be enabled before buildDrawingCache produces a bitmap; it stays
        // enabled for later saves.
        if (!qrCodeView.isDrawingCacheEnabled()) {
            qrCodeView.setDrawingCacheEnabled(true);
        }

        qrCodeView.buildDrawingCache();
        Bitmap bitmap = qrCodeView.getDrawingCache();
        String path = ImageUtils.saveBitmap(getContext(), bitmap);
        // A null or empty path counts as failure; only a real path goes on to launch the other
        // app.
        if (!TextUtils.isEmpty(path)) {
            ToastUtils.toast(StringFog.decode("",
                    ""));
            launchTargetApp();
        } else {
            ToastUtils.toast(StringFog.decode("",
                    ""));
        }
    }

    /**
     * Starts an activity in another package by explicit component, with an action and a boolean
     * extra set on the intent.
     */
    public void launchTargetApp() {

        try {
            Intent intent = new Intent();
            ComponentName comp = new ComponentName(StringFog.decode("", ""),
                    StringFog.decode("",
                            ""));
            intent.setComponent(comp);
            intent.putExtra(StringFog.decode("",
                    ""), true);
            // NEW_TASK allows the start from the dialog's context, and CLEAR_TOP clears activities
            // above the target if it is already in that task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setAction(StringFog.decode("",
                    ""));

            getContext().startActivity(intent);
        } catch (Exception e) {
            ToastUtils.toast(StringFog.decode("",
                    ""));
            StringFog.decode("", "");
            new StringBuilder().append(e).append("");
            e.printStackTrace();
        }

    }
}
