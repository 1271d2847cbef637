package com.alliance.ssp.ad.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** Stand-in for the alliance (YT) ad SDK: a loaded self-rendered feed ad (never made: the stand-in never fills). */
public interface SAAllianceNativeFeedAdData {
    String getECPM();

    List<String> getImgUrl();

    String getApkName();

    String getPermissionUrl();

    String getPrivacyUrl();

    String getVersionName();

    String getAppPublisher();

    Bitmap getLogoBitmap(Context context);

    NMPlayerView getNmApAdVideo(Context context);

    String getDesc();

    String getIconUrl();

    String getTitle();

    void registerPACAViews(Activity activity, ViewGroup container, List<View> clickViews, NMNativeADEventListener listener);

    void destroy();
}
