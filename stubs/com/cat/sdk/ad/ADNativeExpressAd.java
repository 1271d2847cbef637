package com.cat.sdk.ad;

import android.app.Activity;

import com.cat.sdk.bean.ADMFeedAd;

/**
 * Stand-in for the AdMore (UMT) ad SDK's express native ad (no registry serves it). No ad fills: a load reports
 * its start and then a no-fill error, so no ad is shown.
 */
public class ADNativeExpressAd {
    /** The error code of a load that found no ad. */
    public static final int NO_FILL = 40001;

    private final ADMParams params;
    private final NativeExpressAdListener listener;

    public ADNativeExpressAd(Activity activity, ADMParams params, NativeExpressAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAD() {
        listener.onADLoadStart();
        listener.onADLoadedFail(NO_FILL, "no ad for slot " + params.getSlotId() + ": this build has no ad service");
    }

    public void destroy() {
    }

    /** An express native ad's events. */
    public interface NativeExpressAdListener {
        void onADLoadStart();

        void onADLoadSuccess(String msg);

        void onADLoadedFail(int code, String msg);

        void onGetFeed(ADMFeedAd feedAd);

        void onADShow();

        void onADClick();

        void onADClose();
    }
}
