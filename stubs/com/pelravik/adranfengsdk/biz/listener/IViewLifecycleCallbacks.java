package com.pelravik.adranfengsdk.biz.listener;

/**
 * Stand-in for the Ranfeng SDK's view lifecycle callbacks.
 */
public interface IViewLifecycleCallbacks {
    void onActivityPaused();

    void onViewRefreshed();
}
