/*
 * Shows interstitial ads with a global cooldown. Both show paths read the timing config and skip
 * the request while fewer than cfgTime seconds have passed since the last successful show.
 * Otherwise they destroy any previous controller and start a new one for the activity and
 * placement string. lastShowTime and interstitialAd are static state shared by both paths, and
 * lastShowTime is updated only from a controller's onAdShow, so a failed show does not start a
 * cooldown.
 */
package com.zb.sdk;

import android.app.Activity;

import com.zb.sdk.ads.callback.OnInterstitialCallback;

public class InterstitialAdManager2 {
    public static InterstitialAdController2 interstitialAd;
    /**
     * Starts at 0, so the first request passes the cooldown check.
     */
    public static long lastShowTime = 0;

    public static void showInterstitialWithCallback(Activity activity, String str, AdListenerAdapter adListenerAdapter) {
        loadAndShowInterstitial(activity, str, adListenerAdapter);
    }

    public static long setLastShowTime(long time) {
        lastShowTime = time;
        return time;
    }

    public static void showInterstitial(Activity activity, String str) {
        showInterstitialSimple(activity, str);
    }

    public static void loadAndShowInterstitial(final Activity activity, final String str, final AdListenerAdapter adListenerAdapter) {
        final TimingConfig adConfig = AdContext.getInstance().getLoadListener();
        // This path also requires AvailabilityGate to allow ads; showInterstitialSimple does not
        // check it.
        if (adConfig != null && AvailabilityGate.isAvailable()) {
            long currentTimeMillis = System.currentTimeMillis();
            // cfgTime is widened to long before multiplying, so large second counts do not
            // overflow int. Example: cfgTime 30 gives 30000 ms, so a show 20000 ms ago blocks this
            // call and one 30000 ms ago lets it through. A cfgTime of 0 never blocks.
            long interval = ((long) adConfig.cfgTime) * 1000;
            if (!(currentTimeMillis - lastShowTime < interval)) {
                if (interstitialAd != null) {
                    interstitialAd.destroy();
                }
                if (AdConfigHolder.getInstance().loadConfig() != null) {
                    InterstitialAdController2 controller = new InterstitialAdController2(2010, new OnInterstitialCallback() {
                        @Override
                        public void onAdShowFail() {
                            // A failed show reaches the adapter as onAdClose, the same call a
                            // dismissed ad makes.
                            super.onAdShowFail();
                            if (adListenerAdapter != null) {
                                adListenerAdapter.onAdClose();
                            }
                        }

                        @Override
                        public void onAdShow() {
                            super.onAdShow();
                            InterstitialAdManager2.setLastShowTime(System.currentTimeMillis());
                            if (adListenerAdapter != null) {
                                adListenerAdapter.onAdShow();
                            }
                        }

                        @Override
                        public void onAdClose() {
                            super.onAdClose();
                            if (adListenerAdapter != null) {
                                adListenerAdapter.onAdClose();
                            }
                            // After a close, ContentLoader.sendPoint receives the placement
                            // string; a show failure does not trigger it.
                            ContentLoader.sendPoint(str);
                        }
                    });
                    // Stored before showing so that the next request can destroy it.
                    interstitialAd = controller;
                    controller.showAdInActivity(activity, str);
                }
            }
        }
    }

    public static void showInterstitialSimple(final Activity activity, final String str) {
        final TimingConfig adConfig = AdContext.getInstance().getLoadListener();
        // Same cooldown and controller steps as loadAndShowInterstitial, but without the
        // availability check and without notifying a caller.
        if (adConfig != null) {
            long currentTimeMillis = System.currentTimeMillis();
            long interval = ((long) adConfig.cfgTime) * 1000;
            if (!(currentTimeMillis - lastShowTime < interval)) {
                if (interstitialAd != null) {
                    interstitialAd.destroy();
                }
                if (AdConfigHolder.getInstance().loadConfig() != null) {
                    InterstitialAdController2 controller = new InterstitialAdController2(2010, new OnInterstitialCallback() {
                        @Override
                        public void onAdShowFail() {
                            super.onAdShowFail();
                        }

                        @Override
                        public void onAdShow() {
                            super.onAdShow();
                            InterstitialAdManager2.setLastShowTime(System.currentTimeMillis());
                        }

                        @Override
                        public void onAdClose() {
                            super.onAdClose();
                            ContentLoader.sendPoint(str);
                        }
                    });
                    interstitialAd = controller;
                    controller.showAdInActivity(activity, str);
                }
            }
        }
    }
}
