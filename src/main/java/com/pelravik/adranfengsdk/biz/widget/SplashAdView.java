/*
 * Splash ad container that hosts one item view per ad data key inside a content view obtained from
 * AdViewFactory. The constructor registers itself as the render listener, builds the content view
 * and fills adViewMap. showAd then attaches the item for the first key, while renderAd and
 * refreshCloseButton re-attach the item for the next or current key. Failures during rendering
 * become error codes sent to the SplashAd's onAdFailed. The remaining methods answer the base
 * class about countdown, skip timing, hot click areas and click or skip status, and forward
 * lifecycle events to the content view or the current item.
 */
package com.pelravik.adranfengsdk.biz.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.pelravik.adranfengsdk.core.ad.view.splash.SplashItemView;
import com.pelravik.adranfengsdk.core.ad.view.splash.base.SplashBaseView;
import com.pelravik.adranfengsdk.core.data.AdDataEntry;
import com.pelravik.adranfengsdk.core.data.AdDataItem;
import com.pelravik.adranfengsdk.core.manager.AdManager;
import com.pelravik.adranfengsdk.core.manager.AdViewFactory;
import com.pelravik.adranfengsdk.ad.SplashAd;
import com.pelravik.adranfengsdk.ad.bean.SplashAdInfo;
import com.pelravik.adranfengsdk.ad.error.Error;
import com.pelravik.adranfengsdk.biz.listener.AdViewCallbacks;
import com.pelravik.adranfengsdk.biz.listener.IAdSContainer;
import com.pelravik.adranfengsdk.biz.listener.IViewLifecycleCallbacks;
import com.pelravik.adranfengsdk.biz.utils.ViewUtils;

import java.util.HashMap;

public class SplashAdView extends SplashBaseView implements AdViewCallbacks, IAdSContainer {

    private View contentView;
    /**
     * showAd sets this on its first call and treats any later call as an error.
     */
    private boolean rendered = false;

    public SplashAdView(@NonNull SplashAd adBase, @NonNull SplashAdInfo adInfo) {
        super(adBase, adInfo);
        this.adInfo.setRenderListener(this);
        String sessionKey = adInfo.getKey();
        String posId = adBase.getPosId();
        boolean isPreload = false;
        String tag = "";
        // The preload flag and source tag stay false and empty when the info has no ad data.
        if (adInfo.getAdData() != null) {
            isPreload = adInfo.getAdData().isPreload();
            tag = adInfo.getAdData().getSourceTag();
        }
        contentView = AdViewFactory.getInstance().createView(posId, sessionKey, "splash", 0, this, isPreload, tag,  null);

        addView(contentView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        adViewMap = new HashMap<>();
        // Creates one SplashItemView per entry in the ad data map under the same key, so lookups
        // by the current or next key find the matching item.
        for (String key : adInfo.getAdDataMap().keySet()) {
            AdDataItem adData = (AdDataItem) adInfo.getAdDataMap().get(key);
            adViewMap.put(key, new SplashItemView(
                    adBase,
                    adInfo,
                    adData,
                    this));
        }
    }

    @Override
    public void showAd() {
        // The key position is reset before the guard, so even a rejected repeat call rewinds it.
        adInfo.resetKeyPosition();
        if (rendered) {
            reportError(-3016, "广告渲染时发生未知异常");
            return;
        }

        rendered = true;
        try {
            if (contentView instanceof ViewGroup) {
                // Attaches the item for the first key; any exception thrown while attaching is
                // reported as -3016 instead of propagating.
                SplashItemView splashItemView = adViewMap.get(((SplashAdInfo) adInfo).getKeys().get(0));
                ViewUtils.attachItemView((ViewGroup) contentView, splashItemView);
            }
        } catch (Exception e) {
            reportError(-3016, "广告渲染时发生未知异常");
        }
    }

    /**
     * Base cleanup runs first, then child views are recycled and removed before the view state is
     * reset.
     */
    @Override
    public void release() {
        super.release();
        ViewUtils.recycleViews(this);
        removeAllViews();
        resetView();
    }

    @Override
    public long getCountDownTime() {
        return adBase == null ? 0 : ((SplashAd) adBase).getCountDownTime();
    }

    @Override
    public void renderAd(boolean imageLoaded) {
        try {
            // Takes the next key from adInfo. If no item exists for it, the error code depends on
            // imageLoaded: true gives -3014 and false gives -3015.
            String nextKey = adInfo.getNextKey();
            if (adViewMap != null && adViewMap.containsKey(nextKey)) {
                if (contentView instanceof ViewGroup) {
                    SplashItemView splashItemView = adViewMap.get(nextKey);
                    splashItemView.setClosePosition(getCloseBtnPosition());
                    splashItemView.refreshView();
                    ViewUtils.attachItemView((ViewGroup) contentView, splashItemView);
                    splashItemView.onPause();
                }
            } else {
                if (imageLoaded) {
                    reportError(-3014, "图片渲染失败");
                } else {
                    reportError(-3015, "广告物料渲染异常");
                }
            }
        } catch (Exception e) {
            reportError(-3016, "广告渲染时发生未知异常");
        }
    }

    /**
     * Does nothing without adBase; otherwise it wraps the code and message into an Error for the
     * ad's failure callback.
     */
    public void reportError(int code, String msg) {
        if (adBase != null) {
            ((SplashAd) adBase).onAdFailed(new Error(code, msg));
        }
    }

    @Override
    public void reportRenderError() {
        reportError(-3015, "广告物料渲染异常");
    }

    @Override
    public View getCurrentHotView() {
        // Returns null when the map is missing or has no item for the current key.
        if (adViewMap ==null ||  !adViewMap.containsKey(adInfo.getKey())) {
            return null;
        }

        return adViewMap.get(adInfo.getKey()).getHotView();
    }

    @Override
    public View getHotClickArea() {
        View hotView = getCurrentHotView();
        if (hotView == null) {
            return null;
        }

        // Only hot views that implement ClickAreaProvider supply a click area; any other view
        // yields null.
        if (hotView instanceof ClickAreaProvider) {
            View clickArea = ((ClickAreaProvider) hotView).getClickArea();
            return clickArea == null ? null : clickArea;
        }

        return null;
    }

    @Override
    public long getSmRemainTime() {
        // Returns 0 when data is missing or the ad's duration is at least the countdown. Otherwise
        // it starts from the duration, or from 2500 if the duration is not positive. If the
        // position's data entry has a display time equal to that value, 200 is added, and 0 is
        // returned if the sum reaches the countdown. For example, countdown 5000 with duration 0
        // and display time 2500 gives 2700, while duration 4900 with display time 4900 gives 5100,
        // so the result is 0.
        long skipMinTime = 0;
        if (adBase == null || adInfo == null || ((SplashAdInfo) adInfo).getAdData() == null) {
            return skipMinTime;
        }
        long adDuration = adInfo.getAdData().getDuration();
        if (adDuration >= getCountDownTime()) {
            return skipMinTime;
        }

        if (adDuration <= 0) {
            skipMinTime = 500 * 5;
        } else {
            skipMinTime = adDuration;
        }

        String posId = adBase.getPosId();
        AdDataEntry pack = AdManager.getInstance().getDataEntry(posId);
        if (pack != null && pack.getDisplayTime() == skipMinTime) {
            skipMinTime = skipMinTime + 200;
            if (skipMinTime >= getCountDownTime()) {
                return 0;
            }
        }
        return skipMinTime;
    }

    @Override
    public boolean isAdClick() {
        // Missing info or status counts as clicked.
        if (adInfo == null || ((SplashAdInfo) adInfo).getAdInfoStatus() == null) {
            return true;
        }

        return adInfo.getAdInfoStatus().isClicked();
    }

    @Override
    public boolean isAdSkipOrClose() {
        // Missing info or status counts as skipped or closed.
        if (adInfo == null || ((SplashAdInfo) adInfo).getAdInfoStatus() == null) {
            return true;
        }

        return adInfo.getAdInfoStatus().isSkipOrClose();
    }

    @Override
    public void onExpose() {
        // The view state is reset before the exposure and the material skip are reported to the
        // ad.
        resetView();
        if (adBase != null) {
            ((SplashAd) adBase).onAdExpose(adInfo, this);
            adBase.materialSkip(adInfo);
        }
    }

    @Override
    public void onPause() {
        if (contentView instanceof IViewLifecycleCallbacks) {
            ((IViewLifecycleCallbacks) contentView).onActivityPaused();
        }
    }

    @Override
    public void onRefresh() {
        if (contentView instanceof IViewLifecycleCallbacks) {
            ((IViewLifecycleCallbacks) contentView).onViewRefreshed();
        }
    }

    @Override
    public void onReload() {
        super.onReload();
        resetView();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses only the item for the current key, then stops the base class timers.
        if (adViewMap != null && adViewMap.containsKey(adInfo.getKey())) {
            SplashItemView splashItemView = adViewMap.get(adInfo.getKey());
            splashItemView.onPause();
        }
        stopTimers();
    }

    /**
     * Re-applies the close button position to the current item and re-attaches it; unlike
     * renderAd, it uses the current key and does not pause the item afterwards.
     */
    public void refreshCloseButton() {
        if (adViewMap ==null  || !adViewMap.containsKey(adInfo.getKey())) {
            return;
        }
        SplashItemView splashItemView = adViewMap.get(adInfo.getKey());
        splashItemView.setClosePosition(getCloseBtnPosition());
        splashItemView.refreshView();
        if (contentView instanceof ViewGroup) {
            ViewUtils.attachItemView((ViewGroup) contentView, splashItemView);
        }
    }
}
