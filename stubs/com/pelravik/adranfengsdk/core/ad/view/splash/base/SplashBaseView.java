package com.pelravik.adranfengsdk.core.ad.view.splash.base;

import android.widget.RelativeLayout;
import com.pelravik.adranfengsdk.ADPelraVikSDK;
import com.pelravik.adranfengsdk.ad.SplashAd;
import com.pelravik.adranfengsdk.ad.bean.SplashAdInfo;
import com.pelravik.adranfengsdk.core.ad.view.splash.SplashItemView;
import java.util.HashMap;

/**
 * Stand-in for the Ranfeng SDK's splash view base: the ad, its data, its item views, and the
 * count-down timer of the skip button.
 */
public class SplashBaseView extends RelativeLayout {
    public SplashAd adBase;
    public SplashAdInfo adInfo;
    public HashMap<String, SplashItemView> adViewMap;
    public int closeBtnPosition;
    public boolean timersRunning;

    public SplashBaseView(SplashAd adBase, SplashAdInfo adInfo) {
        super(ADPelraVikSDK.getInstance().getContext());
        this.adBase = adBase;
        this.adInfo = adInfo;
    }

    public int getCloseBtnPosition() {
        return closeBtnPosition;
    }

    public void resetView() {
        timersRunning = false;
    }

    public void stopTimers() {
        timersRunning = false;
    }

    public void release() {
        stopTimers();
    }

    public void onReload() {
    }

    public void onStop() {
    }
}
