package com.zb.sdk;

import android.app.Activity;

/**
 * The short-video feed's interstitials: one for a scenario (personal page, comments), or one on
 * every adIntervalNum-th counted video of the short-video settings. The listener hears when an ad
 * shows and when it is gone (closed or failed).
 */
public class VideoAdController {

    public interface VideoAdListener {
        void onAdShow();

        void onAdDismiss();
    }

    public VideoAdListener listener;

    public void setListener(VideoAdListener listener) {
        this.listener = listener;
    }

    public void load(Activity activity, String scenario) {
        InterstitialAdManager2.showInterstitialWithCallback(activity, scenario, new AdListenerAdapter() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClose() {
                if (listener != null) {
                    listener.onAdDismiss();
                }
            }
        });
    }

    /** Counted videos: only every adIntervalNum-th one loads an ad; without settings none does. */
    public void load(Activity activity, String scenario, long count) {
        ShortVideoConfig config = ConfigManager.getInstance().getListener();
        if (config != null && config.adIntervalNum > 0 && count % config.adIntervalNum == 0) {
            load(activity, scenario);
        }
    }

    public void release() {
        listener = null;
    }
}
