package com.pelravik.adranfengsdk.core.manager;

import android.view.View;
import android.widget.FrameLayout;
import com.pelravik.adranfengsdk.ADPelraVikSDK;
import com.pelravik.adranfengsdk.biz.listener.AdViewCallbacks;

/**
 * Stand-in for the Ranfeng SDK's template factory: a plain container for the ad's items.
 */
public class AdViewFactory {
    private static final AdViewFactory INSTANCE = new AdViewFactory();

    public static AdViewFactory getInstance() {
        return INSTANCE;
    }

    public View createView(String posId, String sessionKey, String scene, int style, AdViewCallbacks callbacks,
                           boolean preload, String tag, Object extra) {
        return new FrameLayout(ADPelraVikSDK.getInstance().getContext());
    }
}
