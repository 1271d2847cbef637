/*
 * Loads and shows an interstitial ad through InterstitialAdManager and reports the outcome to an
 * OnInterstitialCallback through BaseAdController. showAd checks readiness, a feature switch and,
 * for some adType2 values, AdConfig flags, then shows a waiting dialog and defers to the base
 * class. doLoad takes the activity plus an optional placement id and blocked-network list, builds
 * AdParams, and passes an AdListener that closes the dialog and calls the callback. The shown flag
 * records whether a show or failure was reported, so closing the dialog before either counts as a
 * show failure.
 */
package com.zb.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import com.zb.sdk.ads.callback.OnInterstitialCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InterstitialAdController2 extends BaseAdController<OnInterstitialCallback> {
    /**
     * Below zero it becomes 2010 in showAd; the values 2020, 2021 and 2023 are each gated by their
     * own AdConfig field; the value also goes into the request as its width.
     */
    public int adType2;
    public List<String> extras;
    public String placementId;
    /**
     * Set true when the ad shows, fails, or the dialog is closed through dismissDialog; reset to
     * false at the start of each load.
     */
    public boolean shown;
    public List<String> tags;

    public static boolean setShown(InterstitialAdController2 interstitialAdController2, boolean z) {
        interstitialAdController2.shown = z;
        return z;
    }

    public static ShowListener getShowListener(InterstitialAdController2 interstitialAdController2) {
        return null;
    }

    public static boolean isShown(InterstitialAdController2 interstitialAdController2) {
        return interstitialAdController2.shown;
    }

    public InterstitialAdController2(OnInterstitialCallback onInterstitialCallback) {
        super(onInterstitialCallback);
        this.placementId = "";
        this.extras = null;
        this.tags = new ArrayList();
        this.shown = false;
    }

    public InterstitialAdController2(int i, OnInterstitialCallback onInterstitialCallback) {
        super(i, onInterstitialCallback);
        this.placementId = "";
        this.extras = null;
        this.tags = new ArrayList();
        this.shown = false;
    }

    public void showAdInActivity(Activity activity, String str) {
        showAd(activity, str);
    }

    @Override // com.zb.sdk.BaseAdController
    public void doLoad(Object... objArr) {
        Activity activity = (Activity) objArr[0];
        // objArr[0] must be an Activity; two arguments also set placementId, three set placementId
        // and extras, and any other length sets neither.
        if (objArr.length == 2) {
            this.placementId = (String) objArr[1];
        }
        if (objArr.length == 3) {
            this.placementId = (String) objArr[1];
            this.extras = (List) objArr[2];
        }
        // With no interstitial code or an invalid activity, the load finishes with status 5 and
        // reports a load failure.
        if (!StringUtils2.isEmpty(RemoteConfig.getInterstitialCode()) && !ActivityTracker.isActivityInvalid(activity)) {
            // An empty placement id falls back to "1904".
            if (StringUtils2.isEmpty(this.placementId)) {
                this.placementId = "1904";
            }
            this.shown = false;
            Dialog dialog = getDialog();
            if (dialog != null) {
                // Closing the dialog while shown is still false reports a show failure;
                // dismissDialog sets shown before closing, so closes made through it are never
                // reported.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() { // from class: com.zb.sdk.InterstitialAdController2.1
                    @Override // android.content.DialogInterface.OnDismissListener
                    public void onDismiss(DialogInterface dialogInterface) {
                        if (!InterstitialAdController2.isShown(InterstitialAdController2.this)) {
                            InterstitialAdController2.this.callAdShowFail();
                        }
                    }
                });
            }
            AdListener adListener = new AdListener() { // from class: com.zb.sdk.InterstitialAdController2.2
                @Override // com.zb.sdk.AdListener
                public void onAdDismissed(Map<String, Object> map) {
                    InterstitialAdController2.this.finishWithStatus(1);
                    if (InterstitialAdController2.this.getCallback() != null) {
                        InterstitialAdController2.this.getCallback().onAdClose();
                    }
                }

                @Override // com.zb.sdk.AdListener
                public void onAdShown(Map<String, Object> map) {
                    InterstitialAdController2.this.finishWithStatus(1);
                    InterstitialAdController2.setShown(InterstitialAdController2.this, true);
                    String uuid = (String) AdParams2.getUuid(map);
                    Object adType = AdParams2.getAdType(map);
                    // Only an adType of Integer 5 in the map leads to onAdShow on the callback;
                    // other types make no callback call.
                    if ((adType instanceof Integer) && ((Integer) adType).intValue() == 5) {
                        if (InterstitialAdController2.this.getCallback() != null) {
                            InterstitialAdController2.this.getCallback().onAdShow();
                            return;
                        }
                        return;
                    }
                    InterstitialAdController2.getShowListener(InterstitialAdController2.this);
                }

                @Override // com.zb.sdk.AdListener
                public void onAdFailed(Map<String, Object> map) {
                    InterstitialAdController2.this.finishWithStatus(1);
                    // Marks shown so a later dialog close is not reported as a second failure,
                    // then reports one show failure.
                    InterstitialAdController2.setShown(InterstitialAdController2.this, true);
                    InterstitialAdController2.this.callAdShowFail();
                }
            };
            // The placement id goes in as the title, adType2 as the width, and extras, possibly
            // null, as the blocked networks.
            AdParams.AdParamsBuilder adTypeBuilder = new AdParams.AdParamsBuilder().withActivity(activity).withSkipEnabled(false).withSourceType(getAdType()).withTitle(this.placementId).withWidth(this.adType2).withBlockedNetworks(this.extras).withListener(adListener);
            InterstitialAdManager.getInstance().loadAd(adTypeBuilder.build());
            return;
        }
        finishWithStatus(5);
        callAdLoadFail();
    }

    @Override // com.zb.sdk.BaseAdController
    public void dismissDialog() {
        this.shown = true;
        super.dismissDialog();
    }

    @Override // com.zb.sdk.BaseAdController
    public void callAdLoadFail() {
        super.callAdLoadFail();
    }

    @Override // com.zb.sdk.BaseAdController
    public void callAdShowFail() {
        super.callAdShowFail();
    }

    @Override // com.zb.sdk.BaseAdController
    public void destroy() {
        super.destroy();
    }

    @Override // com.zb.sdk.BaseAdController
    public void showAd(Object... objArr) {
        // Each early exit below reports a show failure without showing the dialog.
        if (!SdkGlobals.refreshInstanceReady()) {
            callAdShowFail();
            return;
        }
        if (this.adType2 < 0) {
            this.adType2 = 2010;
        }
        Activity activity = (Activity) objArr[0];
        String interstitialCode = RemoteConfig.getInterstitialCode();
        // Feature switch 11 at 0 makes every show fail.
        if (FeatureSwitches.getValue(11) == 0) {
            callAdShowFail();
            return;
        }
        if (this.adType2 == 2020) {
            AdConfig loadConfig = AdConfigHolder.getInstance().loadConfig();
            // A config that fails to load does not block the show; only a loaded config with the
            // flag at zero or below does.
            if (loadConfig != null && loadConfig.videoFrontType <= 0) {
                callAdShowFail();
                return;
            }
        }
        if (this.adType2 == 2021) {
            AdConfig loadConfig2 = AdConfigHolder.getInstance().loadConfig();
            if (loadConfig2 != null && loadConfig2.videoMiddleType <= 0) {
                callAdShowFail();
                return;
            }
        }
        if (this.adType2 == 2023) {
            AdConfig loadConfig3 = AdConfigHolder.getInstance().loadConfig();
            if (loadConfig3 != null && loadConfig3.videoBehindType <= 0) {
                callAdShowFail();
                return;
            }
        }
        if (!StringUtils2.isEmpty(interstitialCode) && !ActivityTracker.isActivityInvalid(activity)) {
            // An ad type below zero falls back to 1010.
            if (getAdType() < 0) {
                setAdType(1010);
            }
            AdConfig loadConfig4 = AdConfigHolder.getInstance().loadConfig();
            // The dialog uses the config's retry count, or 10 when no config loads, and is shown
            // before the base showAd runs.
            showDialog(activity, loadConfig4 != null ? loadConfig4.getRetryCount() : 10L);
            super.showAd(objArr);
            return;
        }
        // No interstitial code or an invalid activity finishes with status 4 and reports a load
        // failure, not a show failure.
        finishWithStatus(4);
        callAdLoadFail();
    }

    /**
     * Ignores its status and closes the dialog through the base class, skipping the shown flag
     * that the dismissDialog override sets.
     */
    public void finishWithStatus(int i) {
        super.dismissDialog();
    }

    public interface ShowListener {
    }
}
