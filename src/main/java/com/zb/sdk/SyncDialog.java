/*
 * Short-lived waiting dialog. The constructor builds a transparent 300×240 dp window showing a
 * message with the configured title, the target icon fetched from the report domain, this app's
 * own label and icon, and a spinning image. A close is posted 1500 ms after construction, not
 * after show(), so any delay before show() shortens the visible time. close() stops the spinner,
 * dismisses the dialog and clears pending posts.
 */
package com.zb.sdk;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 同步弹窗
 */
public class SyncDialog {

    public AppInfo3 syncConfig;
    public Dialog dialog;
    public Handler handler = new Handler(Looper.getMainLooper());
    public ObjectAnimator rotationAnimator;


    public SyncDialog(Context context, AppInfo3 config) {
        this.syncConfig = config;
        setupView(context);
    }

    public final void setupView(Context context) {
        // Anonymous subclass that supplies an empty onRelease().
        dialog = new BaseDialog2(context) {
            @Override
            public void onRelease() {

            }
        };
        // Tapping outside dismisses the dialog directly; the spinner then keeps running until the
        // timed close() cancels it.
        dialog.setCanceledOnTouchOutside(true);
        // Window features must be requested before content is set, so this precedes
        // setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window dialogWindow = dialog.getWindow();
        //去掉底部的灰色背景
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置宽高
        lp.width = DisplayUtils.dipToPx(context, 300);
        lp.height = DisplayUtils.dipToPx(context, 240);
        dialogWindow.setAttributes(lp);

        View view = LayoutInflater.from(context).inflate(R.layout.zb_dialog_sycn, null, false);
        dialog.setContentView(view);

        TextView tvTitle = view.findViewById(R.id.sdk_tv_title);
        tvTitle.setText(syncConfig.title + "同步中，请稍后" + "\n" + "同步完成后会自动打开应用");

        ImageView statusIcon = view.findViewById(R.id.sdk_iv_app_icon);
        TextView statusTitle = view.findViewById(R.id.sdk_tv_app_name);

        ImageView iconView = view.findViewById(R.id.sdk_iv_target_icon);
        TextView titleView = view.findViewById(R.id.sdk_tv_target_name);
        ImageView statusImg = view.findViewById(R.id.sdk_iv_rotation);

        // String concatenation turns a null title into the text "null" rather than throwing.
        titleView.setText(syncConfig.title + "");
        // The config's imageUrl is treated as a path appended to the report domain.
        String imageUrl = DomainManager2.getReportDomain() + syncConfig.imageUrl;
        ImageRequest.with(context)
                .setPath(imageUrl)
                .into(iconView);
        PackageManager pm = context.getPackageManager();
        try {
            // Any lookup failure is swallowed, leaving the label and icon views as inflated.
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            statusTitle.setText(pi.applicationInfo.loadLabel(pm).toString());
            statusIcon.setImageDrawable(pi.applicationInfo.loadIcon(pm));
        } catch (Exception ignore) {
        }

        // 创建旋转动画
        rotationAnimator = ObjectAnimator.ofFloat(statusImg, "rotation", 0f, 359f);
        // One turn every 2000 ms, repeating until close() cancels it.
        rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotationAnimator.setDuration(2000);
        rotationAnimator.start();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                close();
            }
        }, 1500);
    }

    public void close() {
        try {
            // 停止动画
            if (rotationAnimator != null) {
                rotationAnimator.cancel();
            }
            if (dialog != null)
                dialog.dismiss();
            // Removing callbacks drops the pending timed close when close() is called earlier by
            // hand; exceptions in this block are swallowed.
            handler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
        }
    }

    public void show() {
        if (dialog != null)
            dialog.show();
    }
}
