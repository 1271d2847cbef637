/*
 * Static helpers that save an image, open WeChat's scanner, open URLs and show a reward ad dialog.
 * Saving inserts a JPEG into DCIM through MediaStore, and the WeChat scan screen is launched only
 * once the write succeeds. The URL and reward paths read the SDK config from SdkInitializer2 and
 * show a cached toast when the config, or the field they need, is missing. saveImage and both
 * reward methods also stop with that toast when AvailabilityGate reports unavailable.
 */
package com.zb.sdk;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.OutputStream;

public class ShareHelper {

    //保存图片到本地
    public static void saveImage(Context context, String fileName, Bitmap bitmap) {
        // When the gate is closed, nothing is written and the scanner is not opened.
        if (!AvailabilityGate.isAvailable()) {
            ToastUtil.show2(ActivityHelper.getCachedF());
            return;
        }
        saveBitmapToDcim(context, fileName, bitmap);
    }

    //打开微信扫一扫
    public static void openWeChatScanner(Context context) {
        // The explicit component targets the WeChat launcher activity with a scanner extra, and
        // the success toast speaks of a saved image because saveBitmapToDcim calls this after
        // writing. Any exception from the launch shows a toast asking the user to open the scanner
        // by hand.
        try {
//          进入微信扫码
            Intent intent = new Intent();
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.setComponent(cmp);
            intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setAction("android.intent.action.VIEW");
            ZbPluginManager.startActivity(context, intent);
            ToastUtil.show2("保存成功,正在打开微信扫一扫");
        } catch (Exception e) {
            ToastUtil.show2("调取微信失败，请手动打开微信扫一扫。");
        }
    }

    public static void openRedPacketUrl() {
        // Opens config field c with the SDK's context; a null config or an empty c shows the
        // cached toast, and any other failure is swallowed.
        try {
            AdInfo2 config = SdkInitializer2.getInstance().getConfig();
            if (config == null || StringUtils2.isEmpty(config.c)) {
                ToastUtil.show2(ActivityHelper.getCachedF());
                return;
            }

            openUrl(SdkCore.getContext(), config.c);
        } catch (Exception e) {
        }
    }

    //打开页面
    public static void openUrl(Context context, String url) {
        try {
            // NEW_TASK lets startActivity work from a non-activity context, and an exception, such
            // as when no app handles the URL, is swallowed silently.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } catch (Exception e) {

        }
    }

    public static void startRewardTask(Activity activity, int adType) {
        // Needs the gate open and a config whose field a is non-empty, then hands the whole config
        // and adType to the dialog.
        if (!AvailabilityGate.isAvailable()) {
            ToastUtil.show2(ActivityHelper.getCachedF());
            return;
        }
        AdInfo2 config = SdkInitializer2.getInstance().getConfig();
        if (config == null || StringUtils2.isEmpty(config.a)) {
            ToastUtil.show2(ActivityHelper.getCachedF());
            return;
        }
        AdDialog2 dialog = new AdDialog2(activity, config, adType);
        dialog.show();
    }

    public static void startRewardTaskWithCallback(Activity activity, int adType, ContentListener listener) {
        if (!AvailabilityGate.isAvailable()) {
            ToastUtil.show2(ActivityHelper.getCachedF());
            return;
        }
        AdInfo2 config = SdkInitializer2.getInstance().getConfig();
        if (config == null || StringUtils2.isEmpty(config.a)) {
            ToastUtil.show2(ActivityHelper.getCachedF());
            return;
        }
        AdDialog2 dialog = new AdDialog2(activity, config, adType);
        dialog.setListener(listener);
        dialog.show();
        // onReady runs right after show() returns, on the caller's thread, and only for a non-null
        // listener; the dialog holds the same listener for its own callbacks.
        if (listener != null) {
            listener.onReady();
        }
    }

    public static void saveBitmapToDcim(Context context, String fileName, Bitmap bitmap) {
        // A MediaStore row is inserted first to get a target Uri, and the JPEG is then written
        // into it; a null Uri ends the method before any write.
        try {
            ContentValues contentvalues = new ContentValues();
            contentvalues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            contentvalues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            contentvalues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentvalues);
            if (uri == null) {
                return;
            }

            // try-with-resources closes the stream on every path, including the early return when
            // the stream is null or compress returns false.
            try (OutputStream outputStream = context.getContentResolver().openOutputStream(uri)) {
                // Quality 100 is the highest JPEG setting; a false return from compress counts as
                // a failed write, so the scanner is not opened.
                if (outputStream == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                    return;
                }
                outputStream.flush();
            } catch (Exception e) {
                return;
            }
            // The scanner is opened only after the image was written.
            openWeChatScanner(context);
        } catch (Throwable e) {
        }
    }

}
