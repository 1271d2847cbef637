/*
 * Presents a QR code loaded from a URL together with a nickname, and lets the user save that image
 * to storage or close the dialog. The constructor stores the activity, the nickname and the URL
 * after a prefix; initViews, an AdDialog hook, finds the views, loads the image into qrImage and
 * wires three click targets. Save runs checkAndRequestPermission, which calls saveQrCode at once
 * when the permissions are already held, or after XXPermissions grants them; on a permanent denial
 * it shows a PermissionRefuseDialog that can open the system permission page. Close records the
 * current time through SPUtilsApp, and the no-tips view writes false to a boolean preference
 * before dismissing.
 */
package com.sw.swzs.widegt.dialogs;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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
import com.sw.swzs.utils.AdDynamicConfigUtils;
import com.sw.swzs.utils.GlideUtils;
import com.sw.swzs.utils.ImageUtils;
import com.sw.swzs.utils.PermissionUtils;
import com.sw.swzs.utils.SPUtilsApp;
import com.sw.swzs.widegt.baseDialog.AdDialog;

import java.util.List;

public class JoinCommunityDialog extends AdDialog {
    public Activity activity;
    public String qrCodeUrl; // 二维码链接
    /**
     * Assigned in initViews; saveQrCode reads this view's drawing cache, so saving depends on
     * initViews having run.
     */
    public ImageView qrImage; // 二维码图片

    public String nickname; // 昵称
    /**
     * Kept as a field so the nested permission callbacks can dismiss the same instance they
     * showed.
     */
    public PermissionRefuseDialog refuseDialog;

    public JoinCommunityDialog(@NonNull Activity context, String nickName, String url) {
        super(context);
        activity = context;
        qrCodeUrl = StringFog.decrypt("", "") + url;
        nickname = nickName;
    }

    @Override
    public int getCustomLayoutId() {
        return R.layout.dialog_join_community;
    }

    @NonNull
    @Override
    public String getDialogName() {
        return AdDynamicConfigUtils.NATIVEPARAM.ADD_GROUP_DIALOG_NATIVE.getModParam();
    }

    @Override
    public void initViews() {
        // With both set, neither the back key nor a touch outside closes the dialog; only the
        // close icon and the no-tips view call dismiss.
        setCancelable(false); // 禁止取消对话框
        setCanceledOnTouchOutside(false); // 禁止点击外部关闭对话框
        qrImage = findViewById(R.id.iv_qrcode);
        TextView saveButton = findViewById(R.id.btn_save);
        ImageView closeIcon = findViewById(R.id.icon_close);
        View tvnoTips = findViewById(R.id.no_tips);
        TextView tv_zb_name = findViewById(R.id.tv_zb_name);

        // Only a non-empty nickname is trimmed and shown; otherwise the text view keeps whatever
        // the layout sets.
        if (!TextUtils.isEmpty(nickname)) {
            tv_zb_name.setText(StringFog.decrypt("", "") + nickname.trim());
        }

        if (!TextUtils.isEmpty(qrCodeUrl)) {
            // The value 10 is passed as the corner radius for the rounded load.
            GlideUtils.loadRoundedImage(activity, qrCodeUrl, qrImage, 10);
        }
        // The save button's background is built in code: a rectangle with a two-colour
        // left-to-right gradient and a 15-pixel corner radius.
        GradientDrawable gradientDrawableTop = new GradientDrawable();
        gradientDrawableTop.setShape(GradientDrawable.RECTANGLE);
        gradientDrawableTop.setColors(new int[]{Color.parseColor(StringFog.decrypt("", "")), Color.parseColor(StringFog.decrypt("", ""))});
        gradientDrawableTop.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        gradientDrawableTop.setCornerRadius(15f);
        saveButton.setBackground(gradientDrawableTop);


        saveButton.setOnClickListener(new ClickRepeat() {
            @Override
            public void onRepeatClick(View v) {

                checkAndRequestPermission();
            }
        });

        closeIcon.setOnClickListener(new ClickRepeat() {
            @Override
            public void onRepeatClick(View v) {
                // The dialog is dismissed first and the timestamp, in milliseconds since the
                // epoch, is written afterwards.
                dismiss();

                SPUtilsApp.putLong(StringFog.decrypt("", "")
                        ,System.currentTimeMillis());
            }
        });
        tvnoTips.setOnClickListener(new ClickRepeat() {
            @Override
            public void onRepeatClick(View v) {
                // The preference is written before dismiss, the reverse order of the close
                // handler.
                SPUtilsApp.putBoolean(StringFog.decrypt("", "")
                        ,false);
                dismiss();
            }
        });
    }

    /**
     * isGranted checks the whole array, so a single missing permission sends the user through the
     * request flow.
     */
    private void checkAndRequestPermission() {
        String[] permissions = PermissionUtils.getRequiredPermissions(getContext());

        if (!XXPermissions.isGranted(getContext(), permissions)) {
            XXPermissions.with(getContext())
                    .permission(permissions)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // Permission granted, proceed with the save operation
                            saveQrCode();
                        }

                        @Override
                        public void onDenied(List<String> deniedPermissions, boolean never) {
                            // Only a never-ask-again denial does anything; an ordinary denial
                            // leaves the dialog as it is, and the user can tap save again.
                            if (never) {
                                // Permissions not granted and user selected not to ask again
                                refuseDialog = new PermissionRefuseDialog(activity, new PermissionRefuseDialog.OnPermissionRefuseDialogCallback() {
                                    @Override
                                    public void onGetPermission() {
                                        // Returning from the settings page with the permissions
                                        // granted only dismisses the refuse dialog; saveQrCode is
                                        // not called, so the user taps save again.
                                        XXPermissions.startPermissionActivity(activity, deniedPermissions, new OnPermissionPageCallback() {
                                            @Override
                                            public void onGranted() {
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
            saveQrCode();
        }
    }

    /**
     * The drawing cache is enabled once, then rebuilt on every call so the bitmap matches what
     * qrImage shows now. A non-empty path from saveBitmapAuto picks the first toast, and an empty
     * or null one picks the second.
     */
    private void saveQrCode() {
        if (!qrImage.isDrawingCacheEnabled()) {
            qrImage.setDrawingCacheEnabled(true);
        }
        qrImage.buildDrawingCache();
        Bitmap bitmap = qrImage.getDrawingCache();
        String url = ImageUtils.saveBitmapAuto(getContext(), bitmap);
        if (!TextUtils.isEmpty(url)) {
            ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""));
        } else {
            ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""));
        }

    }



    /**
     * Left empty: all content is set in initViews.
     */
    @Override
    public void loadContent() {

    }


}
