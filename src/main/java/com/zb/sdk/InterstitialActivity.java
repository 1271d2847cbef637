/*
 * Activity delegate that shows an interstitial ad as soon as it is created and forwards show,
 * failure and close to the callback in InterstitialCallbackHolder. When the ad shows, it waits 200
 * ms, records the top activity from outside this package as the host, and attaches an overlay
 * whose close ends everything. finishAll releases the overlay and ad, finishes the host and this
 * activity, and reports close. onDestroy only releases.
 */
package com.zb.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.zb.sdk.ads.callback.OnInterstitialCallback;

public class InterstitialActivity extends ZbActivityDelegate {
    public InterstitialAdController2 interstitialAd;
    public OverlayHelper overlayHelper;
    /**
     * Top activity seen 200 ms after the ad shows whose class name lacks the package prefix.
     * finishAll finishes it and then drops it.
     */
    public Activity hostActivity;
    /**
     * Bound to the main looper, so the delayed overlay step runs on the UI thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onAfterCreate(Bundle savedInstanceState, Intent intent) {
        super.onAfterCreate(savedInstanceState, intent);
        overlayHelper = new OverlayHelper();
        interstitialAd = new InterstitialAdController2(1010, new OnInterstitialCallback() {
            @Override
            public void onAdShowFail() {
                // Holder callback errors are swallowed so finishAll still runs. A show failure
                // therefore reports onAdShowFail and then onAdClose from finishAll.
                try {
                    InterstitialCallbackHolder.get().onAdShowFail();
                } catch (Throwable t) {
                    // ignored
                }
                finishAll();
            }

            @Override
            public void onAdClose() {
                super.onAdClose();
                finishAll();
            }

            @Override
            public void onAdShow() {
                super.onAdShow();
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // releaseAd may have cleared the helper during the 200 ms delay. In that
                        // case no overlay is attached and no host is recorded.
                        if (overlayHelper == null) {
                            return;
                        }
                        Activity topActivity = ActivityTracker.getTopActivity();
                        if (topActivity != null && !topActivity.getClass().getName().contains("com.zb.sdk")) {
                            hostActivity = topActivity;
                        }
                        overlayHelper.attach(new OverlayHelper.CloseListener() {
                            @Override
                            public void close() {
                                finishAll();
                            }
                        });
                    }
                }, 200L);
                try {
                    InterstitialCallbackHolder.get().onAdShow();
                } catch (Throwable t) {
                    // ignored
                }
            }
        });
        interstitialAd.showAd(getActivity());
    }

    @Override
    public void onDestroy() {
        // Releasing before super means the ad and overlay are freed even though this path never
        // finishes the host activity.
        releaseAd();
        super.onDestroy();
    }

    /**
     * Both fields are nulled after release, so later calls, such as finishAll followed by
     * onDestroy, skip them.
     */
    public final void releaseAd() {
        try {
            if (overlayHelper != null) {
                overlayHelper.release();
            }
            overlayHelper = null;
            if (interstitialAd != null) {
                interstitialAd.destroy();
            }
            interstitialAd = null;
        } catch (Throwable t) {
            // ignored
        }
    }

    public final void finishAll() {
        // Each of the three steps has its own try, so a failure in releasing or finishing the host
        // still lets the close report and this activity's finish run.
        try {
            releaseAd();
            if (hostActivity != null) {
                hostActivity.finish();
            }
            hostActivity = null;
        } catch (Throwable t) {
            // ignored
        }
        try {
            InterstitialCallbackHolder.get().onAdClose();
        } catch (Throwable t) {
            // ignored
        }
        try {
            getActivity().finish();
            // Transition 0, 0 removes the exit animation as this activity finishes.
            getActivity().overridePendingTransition(0, 0);
        } catch (Throwable t) {
            // ignored
        }
    }

}
