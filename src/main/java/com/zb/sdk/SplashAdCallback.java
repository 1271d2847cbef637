package com.zb.sdk;

import android.app.Activity;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Routes splash events to the loader. While shouldRetry holds, failures, closes and skips release
 * the ad to start another round instead of reaching the callback.
 */
public class SplashAdCallback extends SplashAdListener {
        public final SplashAdLoader2 loader;
        public final Activity activity;
        public final ViewGroup container;

        public SplashAdCallback(SplashAdLoader2 loader, Activity activity, ViewGroup container) {
            this.loader = loader;
            this.activity = activity;
            this.container = container;
        }

        @Override
        public void onSplashLoadFailed(Map<String, Object> ad) {
            super.onSplashLoadFailed(ad);
            if (loader.shouldRetry()) {
                loader.releaseAd();
            } else {
                loader.callAdLoadFail();
            }
        }

        @Override
        public void onSplashLoaded(boolean fromCache) {
            super.onSplashLoaded(fromCache);
            try {
                // Shows 350 ms after loading, on the main thread. releaseAd and destroy remove the
                // task if it is still pending.
                loader.mainHandler.postDelayed(new ShowSplashTask(this, fromCache), 350);
            } catch (Exception e) {
                loader.callAdShowFail();
            }
        }

        @Override
        public void onSplashShowFailed(Map<String, Object> ad) {
            super.onSplashShowFailed(ad);
            if (loader.shouldRetry()) {
                loader.releaseAd();
            } else {
                loader.callAdShowFail();
            }
        }

        @Override
        public void onSplashClosed(Map<String, Object> ad) {
            super.onSplashClosed(ad);
            if (loader.shouldRetry()) {
                loader.releaseAd();
            } else {
                if (loader.getCallback() != null)
                    loader.getCallback().onAdClose();
            }
        }

        @Override
        public void onSplashShown(Map<String, Object> ad) {
            super.onSplashShown(ad);
            // A retry round's show is not reported. Its network is added to the cached blocked
            // list, so later rounds exclude it. Example: [activity, container] becomes [activity,
            // container, ["X"]].
            if (loader.shouldRetry()) {
                //1010
                String netWorkName = (String) AdParams2.getAdProviderKey(ad);
                // argsRef must have been set by showAd before this runs.
                Object[] argsTmp = loader.argsRef.get();
                Object[] args1 = new Object[3];
                ArrayList<String> blockedNetworks1 = new ArrayList<>();
                if (argsTmp != null) {
                    if (argsTmp.length == 2) {
                        args1[0] = argsTmp[0];
                        args1[1] = argsTmp[1];
                        blockedNetworks1.add(netWorkName);
                        args1[2] = blockedNetworks1;
                        loader.argsRef.clear();
                        loader.argsRef = new WeakReference<>(args1);
                    } else if (argsTmp.length == 3) {
                        // An existing list is extended in place, keeping networks from earlier
                        // rounds.
                        List<String> blockedNetworks2 = (ArrayList<String>) argsTmp[2];
                        if (blockedNetworks2 == null)
                            blockedNetworks2 = new ArrayList<>();
                        blockedNetworks2.add(netWorkName);
                        argsTmp[2] = blockedNetworks2;
                        loader.argsRef.clear();
                        loader.argsRef = new WeakReference<>(argsTmp);
                    }
                }
            } else {
                if (loader.getCallback() != null)
                    loader.getCallback().onAdShow();
            }
        }

        @Override
        public void onSplashSkip(Map<String, Object> ad) {
            super.onSplashSkip(ad);
            if (loader.shouldRetry()) {
                loader.releaseAd();
            } else {
                if (loader.getCallback() != null)
                    loader.getCallback().onAdClose();
            }
        }
    }
