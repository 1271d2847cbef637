package com.pelravik.adranfengsdk.biz.listener;

/**
 * Stand-in for the Ranfeng SDK's callbacks of a rendered ad view.
 */
public interface AdViewCallbacks {
    void showAd();

    long getCountDownTime();

    void renderAd(boolean imageLoaded);

    void reportRenderError();

    void onExpose();

    void onPause();

    void onRefresh();
}
