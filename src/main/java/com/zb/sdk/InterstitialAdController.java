/*
 * Loads and shows an interstitial ad for an Activity. showAd filters the request by ad type,
 * remote switches and config, shows a waiting dialog and then defers to the base showAd. doLoad
 * either starts ZbInterstitialAdActivity with a callback left in InterstitialCallbackHolder when
 * the close icon is enabled, or loads an HNInterstitialAd and force-shows it once loaded. The
 * adShown flag ties these together: the dialog's dismiss listener reports a show failure only if
 * no ad outcome or dismissDialog call has set it first. destroy releases the ad and clears the
 * holder.
 */
package com.zb.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.solvenex.ad.HNAdSdk;
import com.solvenex.ad.HNInterstitialAd;
import com.zb.sdk.activity.ZbInterstitialAdActivity;
import com.zb.sdk.ads.callback.OnInterstitialCallback;
import com.zb.sdk.model.ZbServiceRiskData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 插屏广告控制器
 */
public class InterstitialAdController extends BaseAdController<OnInterstitialCallback> {
    public HNInterstitialAd interstitialAd;
    /**
     * Space id passed to the ad SDK on load and show; doLoad falls back to "1904" when none is
     * given.
     */
    public String adSpaceId = "";
    /**
     * Extra network ids added to the forbid list before showing; null adds nothing beyond the
     * cached risk limits.
     */
    public List<String> forbiddenNetworkIds = null;
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by every ad outcome and by dismissDialog, and read by the dialog's dismiss listener to
     * decide whether to report a show failure, so doLoad resets it to false first.
     */
    public boolean adShown = false;

    public InterstitialAdController(OnInterstitialCallback callback) {
        super(callback);
    }

    public void reportStatus(int status) {
        // Whatever the status, this only closes the waiting dialog through the base
        // implementation, bypassing the override below, so adShown is left unchanged.
        super.dismissDialog();
    }

    @Override
    public void doLoad(Object... args) {
        // args[0] must be the Activity; a second element sets the space id and a third the
        // forbidden network list. Any other length keeps the values from a previous call.
        final Activity activity = (Activity) args[0];
        if (args.length == 2) {
            this.adSpaceId = (String) args[1];
        }
        if (args.length == 3) {
            this.adSpaceId = (String) args[1];
            this.forbiddenNetworkIds = (List<String>) args[2];
        }

        String adspotId = RemoteConfig.getInterstitialCode();

        // Without a remote slot code or a usable Activity the load fails at once with status 5.
        if (StringUtils2.isEmpty(adspotId) || ActivityTracker.isActivityInvalid(activity)) {
            reportStatus(5);
            callAdLoadFail();
            return;
        }

        if (StringUtils2.isEmpty(adSpaceId)) {
            adSpaceId = "1904";
        }

        // Reset before the dismiss listener is installed so a true left from an earlier load
        // cannot hide a failure.
        adShown = false;
        Dialog dialog = this.getDialog();
        if (dialog != null) {

            // If the dialog closes before any outcome or dismissDialog set adShown, a show failure
            // is reported.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (!adShown) {
                        callAdShowFail();
                    }
                }
            });


        }

        // Close-icon path: adShown is set immediately so the dialog's dismissal never reports
        // failure, and display moves to a separate Activity; the callback stays in
        // InterstitialCallbackHolder until destroy clears it.
        if (SdkInitializer2.getInstance().isCloseIconEnabled()) {
            adShown = true;
            InterstitialCallbackHolder.set(new OnInterstitialCallback() {
                @Override
                public void onAdShow() {
                    // Shown and show-failed are reported as statuses 6 and 7 before the user
                    // callback is forwarded.
                    reportStatus(6);
                    if (getCallback() != null) {
                        getCallback().onAdShow();
                    }
                }

                @Override
                public void onAdClose() {
                    if (getCallback() != null) {
                        getCallback().onAdClose();
                    }
                }

                @Override
                public void onAdShowFail() {
                    reportStatus(7);
                    if (getCallback() != null) {
                        getCallback().onAdShowFail();
                    }
                }
            });
            Intent intent = new Intent(activity, ZbInterstitialAdActivity.class);
            intent.putExtra("ka", "ad_inter");
            activity.startActivity(intent);
            // Passing 0 for both animations suppresses the Activity transition.
            activity.overridePendingTransition(0, 0);
        } else {
            // Ad SDK path: each override calls the adapter's own handler first, then sets adShown
            // and reports its status (1 shown, 2 show failed, 3 load failed); close only sets
            // adShown.
            InterstitialAdAdapter nativeAdCallback = new InterstitialAdAdapter(getAdType(), getCallback()) {
                @Override
                public void onInterstitialLoaded() {
                    super.onInterstitialLoaded();
                    // The Activity may have finished during loading; showing is then skipped and
                    // adShown stays false.
                    if (ActivityTracker.isActivityInvalid(activity)) {
                        return;
                    }
                    // Unless that switch is on, the forbid list is rebuilt on each load: cached
                    // interstitial limits first, then the caller's ids. Example: limit [a] and
                    // forbidden [b] give [a, b]; no risk data and null forbidden give an empty
                    // list, which is still sent.
                    if (!FeatureSwitches.isOption10011Enabled()) {
                        List<String> list = new ArrayList<>();
                        ZbServiceRiskData cachedRiskData = AdSdkManager.getCachedRiskData();
                        if (cachedRiskData != null) {
                            List<String> limit = cachedRiskData.getInterstitial().getLimit();
                            if (limit != null) {
                                list.addAll(limit);
                                if (forbiddenNetworkIds != null) {
                                    list.addAll(forbiddenNetworkIds);
                                }
                            } else {
                                if (forbiddenNetworkIds != null) {
                                    list.addAll(forbiddenNetworkIds);
                                }
                            }
                        } else {
                            if (forbiddenNetworkIds != null) {
                                list.addAll(forbiddenNetworkIds);
                            }
                        }
                        HNAdSdk.INSTANCE.setForbidShowNetworkFirmIdList(adspotId, list);
                    }
                    interstitialAd.setAdSpaceId(adSpaceId);
                    // The ad is shown directly from the loaded callback, so load and show happen
                    // as one step here.
                    interstitialAd.forcedShow(activity, adSpaceId);
                }

                @Override
                public void onInterstitialShown(Map<String, Object> ext) {
                    super.onInterstitialShown(ext);
                    adShown = true;
                    reportStatus(1);
                }

                @Override
                public void onInterstitialShowFailed(Map<String, Object> ext) {
                    super.onInterstitialShowFailed(ext);
                    adShown = true;
                    reportStatus(2);
                }

                @Override
                public void onInterstitialLoadFailed(Map<String, Object> ext) {
                    super.onInterstitialLoadFailed(ext);
                    adShown = true;
                    reportStatus(3);
                }

                @Override
                public void onInterstitialClosed(Map<String, Object> ext) {
                    super.onInterstitialClosed(ext);
                    adShown = true;
                }
            };
            // Assigned before load so that onInterstitialLoaded can reach the ad through this
            // field.
            interstitialAd = new HNInterstitialAd(activity, adspotId, adSpaceId);
            interstitialAd.setCallback(nativeAdCallback);
            interstitialAd.load();
        }

    }

    @Override
    public void dismissDialog() {
        // Marks an outcome so the dismiss listener does not also report a show failure.
        adShown = true;
        super.dismissDialog();
    }

    @Override
    public void callAdLoadFail() {
        super.callAdLoadFail();
    }

    @Override
    public void callAdShowFail() {
        super.callAdShowFail();
    }

    @Override
    public void destroy() {
        // Base teardown runs first; any Throwable from the ad SDK or holder is swallowed so this
        // part never propagates an error.
        super.destroy();
        try {
            if (interstitialAd != null) {
                interstitialAd.destroy();
            }
            interstitialAd = null;
            InterstitialCallbackHolder.clear();

        } catch (Throwable e) {
        }

    }


    @Override
    public void showAd(Object... extra) {
        // Nothing else is checked until the refresh instance is ready.
        if (!SdkGlobals.refreshInstanceReady()) {
            callAdShowFail();
            return;
        }

        // A negative type defaults to 1010.
        if (getAdType() < 0) {
            setAdType(1010);
        }

        // extra[0] must be an Activity; it is cast before the validity check below.
        Activity activity = (Activity) (extra[0]);

        String adspotId = RemoteConfig.getInterstitialCode();

        // Switch 11 with value 0 turns off types 1010 and 2023. Types 2020 and 2021 are instead
        // turned off by a non-positive front or middle video type in the loaded config; a missing
        // config lets them through.
        int interValue = FeatureSwitches.getValue(11);
        if (getAdType() == 1010) {
            if(interValue == 0){
                callAdShowFail();
                return;
            }
        }

        if (getAdType() == 2020) {
            AdConfig adConfig = AdConfigHolder.getInstance().loadConfig();
            if (adConfig != null && adConfig.videoFrontType <= 0) {
                callAdShowFail();
                return;
            }
        }

        if (getAdType() == 2021) {
            AdConfig adConfig = AdConfigHolder.getInstance().loadConfig();
            if (adConfig != null && adConfig.videoMiddleType <= 0) {
                callAdShowFail();
                return;
            }
        }

        if (getAdType() == 2023) {
            if(interValue == 0){
                callAdShowFail();
                return;
            }
        }

        if (StringUtils2.isEmpty(adspotId) || ActivityTracker.isActivityInvalid(activity)) {
            // Status 4 here versus 5 in doLoad tells apart which step found the missing code or
            // invalid Activity.
            reportStatus(4);
            callAdLoadFail();
        } else {
            if (getAdType() < 0) {
                setAdType(1010);
            }

            // The dialog duration defaults to 10 and otherwise is the config's getRetryCount
            // value, passed to showDialog unchanged.
            long delay = 10;
            AdConfig adConfig = AdConfigHolder.getInstance().loadConfig();
            if (adConfig != null) {
                delay = adConfig.getRetryCount();
            }
            showDialog(activity, delay);
            super.showAd(extra);
        }
    }

}
