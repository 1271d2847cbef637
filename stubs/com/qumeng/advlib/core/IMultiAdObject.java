// Stand-in for the Qumeng ad SDK (com.qumeng.advlib), which no registry serves: a loaded ad (the
// stand-in never loads one).
package com.qumeng.advlib.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface IMultiAdObject {
    interface SplashEventListener {
        void onObClicked();

        void onObShow();

        void onObSkip();

        void onObTimeOver();
    }

    interface ADStateListener {
        void onAdEvent(int eventType, Bundle bundle);
    }

    interface ADEventListener {
        void onADExposed();

        void onAdClick();

        void onAdFailed(String error);
    }

    interface MediaStateListener {
        void onVideoReady();

        void onVideoStart();

        void onVideoResume();

        void onVideoPause();

        void onVideoStop();

        void onVideoCompleted();
    }

    interface ADDownloadListener {
        void updateDownloadProgress(int progress);
    }

    void destroy();

    void showRewardVideo(Activity activity, AdRequestParam.ADRewardVideoListener listener);

    void showInteractionAd(Activity activity, AdRequestParam.ADInteractionListener listener);

    void showSplashView(ViewGroup container, SplashEventListener listener);

    int getMaterialType();

    View getVideoView(Context context);

    void setADStateListener(ADStateListener listener);

    void bindView(View view, ADEventListener listener);

    void bindEvent(ViewGroup container, List<View> clickViews, List<View> creativeViews, ADEventListener listener);

    void bindEvent(ViewGroup container, List<View> clickViews, ADEventListener listener);

    void setOnMediaStateListener(MediaStateListener listener);

    void setDownloadListener(ADDownloadListener listener);

    int getInteractionType();

    String getTitle();

    String getDesc();

    String getAppLogoUrl();

    List<String> getImageUrls();

    String getQMLogo();

    String getAppName();

    View getTwistView(Context context);

    long getVideoDuration();

    AppInformation getAppInformation();

    Pair<Integer, Integer> getMediaSize();
}
