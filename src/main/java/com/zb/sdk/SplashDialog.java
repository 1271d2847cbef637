/*
 * Non-cancelable dialog that shows a framed animation while a SplashAdLoader2 loads a splash ad
 * into the same container. The constructor builds the container, starts loading and posts a
 * 15-second timeout on mainHandler. Ad callbacks set adShown and clear that timeout, and the close
 * and show-failure callbacks also dismiss. dismiss releases the animation view, cancels pending
 * callbacks, destroys the loader and clears the references.
 */
package com.zb.sdk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.zb.sdk.ads.callback.OnSplashCallback;

public class SplashDialog extends BaseDialog3 {
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public FrameLayout container;
    public LottieView adView;
    /**
     * Set by every ad callback; the timeout dismisses only while it is still false.
     */
    public boolean adShown = false;

    public SplashAdLoader2 adLoader;

    public final void loadSplashAd(Activity activity) {
        try {
            // The loader renders into container, so container must exist before this runs, as the
            // constructor ensures.
            adLoader = new SplashAdLoader2(2030, new OnSplashCallback() {
                @Override
                public void onAdClose() {
                    super.onAdClose();
                    adShown = true;
                    try {
                        // Clearing the handler cancels the pending 15-second timeout.
                        mainHandler.removeCallbacksAndMessages(null);
                        SplashDialog.this.dismiss();
                    } catch (Throwable ignored) {
                    }
                }

                @Override
                public void onAdShow() {
                    adShown = true;
                    try {
                        mainHandler.removeCallbacksAndMessages(null);
                        // Once the ad is showing the container turns white, and the dialog stays
                        // open until onAdClose or onAdShowFail.
                        if (container != null)
                            container.setBackgroundColor(Color.WHITE);
                    } catch (Throwable ignored) {
                    }

                }

                @Override
                public void onAdShowFail() {
                    super.onAdShowFail();
                    adShown = true;
                    // A failed show closes the dialog at once instead of waiting for the timeout.
                    SplashDialog.this.dismiss();
                }
            });
            adLoader.showAd(activity, container);
        } catch (Throwable ignored) {
        }
    }


    public SplashDialog(Activity activity) {
        super(activity);
        try {
            container = new FrameLayout(activity);
            setContentView(container);

            setCancelable(false);
            setCanceledOnTouchOutside(false);
            initWindow();

            try {
                adView = LottieViews.createFramedAnimation(activity);
                container.addView(adView);
            } catch (Throwable ignored) {
            }

            // Called after the container is attached and the animation added, because the loader
            // is given that container.
            loadSplashAd(activity);

            // Close the dialog if no ad has been shown within 15 seconds
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!adShown) {
                        dismiss();
                    }
                }
            }, 15000);

        } catch (Throwable ignored) {
        }
    }

    /**
     * Reachable from the timeout, onAdClose and onAdShowFail; because adView and adLoader are
     * nulled, a repeat call skips release and destroy. The two try blocks are separate so a
     * failure in the first still lets handler and loader cleanup run.
     */
    @Override
    public void dismiss() {
        try {
            super.dismiss();
            if (adView != null)
                adView.release();
            adView = null;
        } catch (Throwable ignored) {
        }


        try {
            mainHandler.removeCallbacksAndMessages(null);
            if (adLoader != null) adLoader.destroy();
        } catch (Throwable ignored) {
        }
        container = null;
        adLoader = null;
    }
}
