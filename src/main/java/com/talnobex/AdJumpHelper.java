package com.talnobex;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ixvovo.openadsdk.common.UnifyAdInfo;

/**
 * Where a click on an ad leads: its tip text, its deep link, its landing page.
 */
public final class AdJumpHelper {
    private AdJumpHelper() {
    }

    /** The tip after the splash's click prefix: download for an app ad, else the page or app it opens. */
    public static String getClickTips(UnifyAdInfo adInfo, Context context) {
        return adInfo != null && adInfo.getAdApkInfo() != null ? "下载应用" : "跳转详情页面或第三方应用";
    }

    /** Opens the deep link; false when no app takes it. */
    public static boolean openDeepLink(Context context, String deepLink) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                return false;
            }
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Opens the landing page in the browser. */
    public static void openWebView(String url) {
        openDeepLink(AppGlobals.Holder.INSTANCE.context, url);
    }
}
