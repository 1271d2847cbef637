package com.pelravik.adranfengsdk.core.ad.view.splash;

import android.view.View;
import android.widget.FrameLayout;
import com.pelravik.adranfengsdk.ADPelraVikSDK;
import com.pelravik.adranfengsdk.ad.SplashAd;
import com.pelravik.adranfengsdk.ad.bean.SplashAdInfo;
import com.pelravik.adranfengsdk.biz.listener.AdViewCallbacks;
import com.pelravik.adranfengsdk.core.data.AdDataItem;

/**
 * Stand-in for the Ranfeng SDK's view of one splash material: it holds its item and the close
 * button's position; the view itself is its hot area.
 */
public class SplashItemView extends FrameLayout {
    public final AdDataItem item;
    public int closePosition;
    public boolean paused;

    public SplashItemView(SplashAd ad, SplashAdInfo info, AdDataItem item, AdViewCallbacks callbacks) {
        super(ADPelraVikSDK.getInstance().getContext());
        this.item = item;
    }

    public void setClosePosition(int position) {
        closePosition = position;
    }

    public void refreshView() {
        paused = false;
        requestLayout();
    }

    public void onPause() {
        paused = true;
    }

    public View getHotView() {
        return this;
    }
}
