/*
 * Drives a rewarded video with an optional interstitial before it and another after it. showAd
 * checks availability, readiness, config and cached risk data, then either shows a risk dialog or
 * hands off to the base loader. doLoad shows the pre-video ad when videoFrontType is 1 or 3 and
 * otherwise goes straight to requestRewardAd. After a normal dismissal, loadAndShowAd may show the
 * post-video ad when videoBehindType is 1 or 3, and finishReward reports completion and close.
 * Instance flags coordinate callbacks and two countdown dialogs.
 */
package com.zb.sdk;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.zb.sdk.ads.callback.OnRewardCallback;
import com.zb.sdk.model.ZbServiceRiskData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RewardAdController extends BaseAdController<OnRewardCallback> {
    /**
     * Sent as the ad title. A second argument to showAd or doLoad replaces it, and an empty value
     * falls back to "1906".
     */
    public String posId = "";
    public Handler handler;
    /**
     * Uuids of ads shown through this controller, each stored once. The list is never cleared here
     * and is passed to rewardData under types 1 and 5.
     */
    public List<String> shownTypes;
    /**
     * Set by dismissFirstDialog and cleared by each requestRewardAd. When the first countdown
     * closes while it is false, a reward-failure toast appears.
     */
    public boolean firstDialogDismissed;
    /**
     * Set when the pre-video ad closes, fails or shows, or when dismissSecondDialog runs. When the
     * second countdown closes while it is false, the reward request starts from that dialog's
     * listener.
     */
    public boolean secondDialogDismissed;
    /**
     * Stops a second requestRewardAd until doLoad clears it, because several pre-video callbacks
     * and the countdown dismissal can each call it.
     */
    public boolean requesting;
    /**
     * Set true when the reward request reports empty or failed, which stops onAdDismissed from
     * going on to the post-video step. Cleared at each request.
     */
    public boolean rewardEarned;
    /**
     * Makes finishReward run once per load. Only doLoad clears it.
     */
    public boolean rewardCompleted;
    /**
     * Set on every type-1 show. The dismiss and reward callbacks fill it only while it is still
     * empty, and nothing here clears it.
     */
    public String adId;
    public CountdownDialog firstDialog;
    public CountdownDialog secondDialog;
    /**
     * Held weakly so the controller does not keep the activity alive. Set by showAd, or by
     * onRiskDataReceived from the tracker when still null.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Collects shown items and becomes the map passed to onAdComplete.
     */
    public EventBatch rewardData;
    /**
     * Loaded once here. When it is null, both front and behind types count as 0, so no extra ads
     * are shown, and the showAd timeout stays 10.
     */
    public AdConfig config;

    public RewardAdController(int sourceType, OnRewardCallback callback) {
        super(sourceType, callback);
        handler = new Handler(Looper.getMainLooper());
        shownTypes = new ArrayList();
        firstDialogDismissed = false;
        secondDialogDismissed = false;
        requesting = false;
        rewardEarned = false;
        rewardCompleted = false;
        config = AdConfigHolder.getInstance().loadConfig();
        this.rewardData = new EventBatch(sourceType);
    }

    public void showAdWithPosId(Activity activity, String id) {
        showAd(activity, id);
    }

    public String getAdId() {
        return adId;
    }

    @Override
    public void onRiskDataReceived(ZbServiceRiskData riskData) {
        // The loading dialog is closed first so the risk dialog or toast is not shown beneath it.
        super.onRiskDataReceived(riskData);
        dismissDialog();
        if (activityRef == null) {
            Activity cachedActivity = ActivityTracker.getCurrentActivity();
            // With no stored reference, the tracker's current activity is used if valid. If none
            // is found, a load failure and toast replace the dialog.
            if (!ActivityTracker.isActivityInvalid(cachedActivity)) {
                activityRef = new WeakReference(cachedActivity);
            }
            if (activityRef == null) {
                callAdLoadFail();
                ToastUtil.show2(Constants.noActivityTip);
                return;
            }
        }
        Activity activity = activityRef.get();
        // A stored reference may point to an activity that has since finished, so it is checked
        // again before any dialog is built.
        if (ActivityTracker.isActivityInvalid(activity)) {
            callAdLoadFail();
            ToastUtil.show2(Constants.activityFinishedTip);
        } else {
            showRiskTipDialog(riskData, activity);
        }
    }

    public final void showRiskTipDialog(ZbServiceRiskData riskData, Activity activity) {
        String prompt;
        String imagePath;
        // For ad type 1010 only onRewardAdLoadFail is sent, with no dialog and no callAdLoadFail.
        if (getAdType() == 1010) {
            if (getCallback() != null) {
                getCallback().onRewardAdLoadFail();
                return;
            }
            return;
        }
        boolean isInvalid = ActivityTracker.isActivityInvalid(activity);
        if (isInvalid) {
            ToastUtil.show2(Constants.loadFailTip);
            callAdLoadFail();
            return;
        }

        prompt = riskData.getTipWord();
        imagePath = riskData.getRelieveTime();
        // The dialog is chosen by the risk fields. A tip word without a relieve time opens
        // ContactDialog. Tip word "x" with relieve time "y" opens AdDialog3. No tip word gives a
        // toast and a load failure. Dismissing either dialog reports a show failure.
        if (!StringUtils2.isEmpty(prompt) && StringUtils2.isEmpty(imagePath)) {
            ZbServiceRiskData data = AdSdkManager.riskData;
            ContactDialog contactDialog = new ContactDialog(activity, prompt);
            contactDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    callAdShowFail();
                }
            });
            contactDialog.show();
        } else if (!StringUtils2.isEmpty(prompt) && !StringUtils2.isEmpty(imagePath)) {
            ZbServiceRiskData data = AdSdkManager.riskData;
            AdDialog3 adDialog = new AdDialog3(activity, prompt, imagePath);
            adDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    callAdShowFail();
                }
            });
            adDialog.show();
        } else {
            dismissDialog();
            ZbServiceRiskData data = AdSdkManager.riskData;
            ToastUtil.show2(Constants.loadFailTip);
            callAdLoadFail();
        }
    }

    @Override
    public void doLoad(Object... args) {
        // args[0] must be an Activity. An optional args[1] replaces posId, and any other length
        // keeps the current posId.
        Activity activity = (Activity) args[0];
        if (args.length == 2) {
            posId = (String) args[1];
        }
        if (StringUtils2.isEmpty(posId)) {
            posId = "1906";
        }
        String videoCode = RemoteConfig.getVideoCode();
        // A video code and a live activity are required. Otherwise the loading dialog closes, a
        // load failure is reported and a toast is shown.
        if (!StringUtils2.isEmpty(videoCode) && !ActivityTracker.isActivityInvalid(activity)) {
            int videoFrontType = 0;
            if (this.config != null) {
                videoFrontType = this.config.videoFrontType;
            }
            requesting = false;
            // These two resets happen only here, so each load can issue one reward request and one
            // finish.
            rewardCompleted = false;
            // Example: videoFrontType 2 or a missing config (0) requests the reward ad directly. A
            // value of 1 or 3 first loads the pre-video interstitial.
            if (videoFrontType != 1 && videoFrontType != 3) {
                requestRewardAd(activity);
            } else {
                // Cleared so that, if no pre-video ad is available, dismissing the second
                // countdown still starts the reward request.
                secondDialogDismissed = false;
                AdParams adParams = new AdParams.AdParamsBuilder()
                        .withListener(new AdListener() {
                            @Override
                            public void onAdDismissed(Map<String, Object> map) {
                                int defaultValue = EventBatch.DEFAULT_VALUE;
                                secondDialogDismissed = true;
                                // dismissSecondDialog sets the flag before closing the dialog, so
                                // its listener does not request again. requestRewardAd would
                                // return anyway while requesting is true.
                                dismissSecondDialog();
                                requestRewardAd(activity);
                                dismissDialog();
                            }

                            @Override
                            public void onAdEmpty(Map<String, Object> map) {
                                int defaultValue = EventBatch.DEFAULT_VALUE;
                                // With no pre-video ad, a 4-second countdown is shown. Its
                                // dismissal starts the reward request because the flag is still
                                // false.
                                showSecondDialog(activity);
                                dismissDialog();
                            }

                            @Override
                            public void onAdShow(Map<String, Object> map) {
                                // A shown pre-video ad only records its uuid and blocks the
                                // countdown path. The reward request waits for this ad's
                                // onAdDismissed.
                                secondDialogDismissed = true;
                                dismissDialog();
                                dismissSecondDialog();
                                String uuid = (String) AdParams2.getUuid(map);
                                if (!shownTypes.contains(uuid)) {
                                    shownTypes.add(uuid);
                                }
                            }

                            @Override
                            public void onAdFailed(Map<String, Object> map) {
                                int defaultValue = EventBatch.DEFAULT_VALUE;
                                // A failed pre-video ad is handled like a dismissed one: the
                                // reward request starts.
                                secondDialogDismissed = true;
                                dismissSecondDialog();
                                requestRewardAd(activity);
                                dismissDialog();
                            }

                        })
                        .withSourceType(getAdType())
                        .withWidth(2020)
                        .withActivity(activity)
                        .withSkipEnabled(false)
                        .withTitle(this.posId)
                        .build();
                InterstitialAdManager.getInstance().loadAd(adParams);
            }
        } else {
            dismissDialog();
            callAdLoadFail();
            ToastUtil.show2(Constants.noVideoCodeTip);
        }
    }

    /**
     * Countdown dialog built with 4 seconds. Its dismissal starts the reward request unless
     * secondDialogDismissed was set first.
     */
    public final void showSecondDialog(Activity activity) {
        long delaySeconds = 4L;
        secondDialog = new CountdownDialog(activity, delaySeconds);
        secondDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (!secondDialogDismissed) {
                    requestRewardAd(activity);
                }
            }
        });
        secondDialog.show();
    }

    /**
     * Shown after the reward request reports empty. Closing it without dismissFirstDialog having
     * run gives the reward-failure toast.
     */
    public final void showFirstDialog(Activity activity) {
        long delaySeconds = 4L;
        firstDialog = new CountdownDialog(activity, delaySeconds);
        firstDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (!firstDialogDismissed) {
                    ToastUtil.show2(Constants.rewardFailTip);
                }
            }
        });
        firstDialog.show();
    }

    public final void dismissFirstDialog() {
        try {
            // The flag is set before dismiss so the dismiss listener sees it and skips the failure
            // toast. Dialog errors are ignored.
            firstDialogDismissed = true;
            if (firstDialog != null) {
                firstDialog.dismiss();
            }
            firstDialog = null;
        } catch (Exception e) {
            // 忽略异常
        }
    }

    public final void requestRewardAd(final Activity activity) {
        // Only the first call after doLoad proceeds. Later calls return until the next load.
        if (requesting) {
            return;
        }
        requesting = true;
        dismissDialog();
        // Cleared so that a first countdown shown for this request toasts unless a show or reward
        // callback dismisses it.
        firstDialogDismissed = false;
        // Shows the loading dialog with 10 while RewardVideoManager prepares the ad. Each callback
        // below closes it.
        showDialog(activity, 10L);
        rewardEarned = false;
        int defaultValue = EventBatch.DEFAULT_VALUE;
        AdParams adParams = new AdParams.AdParamsBuilder()
                .withSourceType(getAdType())
                .withActivity(activity)
                .withTitle(posId)
                .withListener(new AdListener() {
                    @Override
                    public void onAdDismissed(Map<String, Object> map) {
                        dismissDialog();
                        if (StringUtils2.isEmpty(adId)) {
                            adId = (String) AdParams2.getUuid(map);
                        }
                        dismissFirstDialog();
                        // The post-video step runs only when this request was neither empty nor
                        // failed, since both of those set rewardEarned.
                        if (!rewardEarned) {
                            loadAndShowAd(activity);
                        }
                    }

                    @Override
                    public void onAdEmpty(Map<String, Object> map) {
                        rewardEarned = true;
                        dismissDialog();
                        // No reward ad: rewardEarned blocks any later dismiss from finishing
                        // normally, and the countdown ends with a failure toast.
                        showFirstDialog(activity);
                    }

                    @Override
                    public void onAdShow(Map<String, Object> map) {
                        dismissDialog();
                        Object typeObj = AdParams2.getAdType(map);
                        int typeInt = 0;
                        // The type defaults to 0 when missing or not an Integer. Only type 1
                        // stores adId, adds the shown uuids to rewardData and reports onAdShow.
                        if (typeObj != null && typeObj instanceof Integer) {
                            typeInt = (Integer) typeObj;
                        }
                        String uuid = (String) AdParams2.getUuid(map);
                        if (!shownTypes.contains(uuid)) {
                            shownTypes.add(uuid);
                        }
                        if (typeInt == 1) {
                            adId = (String) AdParams2.getUuid(map);
                            if (RewardAdController.this.rewardData != null) {
                                RewardAdController.this.rewardData.addItems(1, shownTypes);
                            }
                            if (getCallback() != null) {
                                getCallback().onAdShow();
                            }
                        }
                        dismissFirstDialog();
                        dismissDialog();
                    }

                    @Override
                    public void onAdFailed(Map<String, Object> map) {
                        // Setting rewardEarned keeps a later dismiss from running the post-video
                        // step after this failure has been reported.
                        rewardEarned = true;
                        String msg = "激励视频播放失败，无法获得奖励";
                        ToastUtil.show2(msg);
                        callAdShowFail();
                        dismissDialog();
                    }

                    @Override
                    public void onAdRewarded(Map<String, Object> map) {
                        if (StringUtils2.isEmpty(adId)) {
                            adId = (String) AdParams2.getUuid(map);
                        }
                        dismissFirstDialog();
                        // The reward is reported here, before dismissal. rewardData only schedules
                        // a flush and does not send at once.
                        if (getCallback() != null) {
                            getCallback().onRewardVideo();
                        }
                        if (RewardAdController.this.rewardData != null) {
                            RewardAdController.this.rewardData.scheduleFlush();
                        }
                    }

                })
                .build();
        RewardVideoManager.getInstance().prepareShow(adParams);
    }

    public final void loadAndShowAd(final Activity activity) {
        dismissDialog();
        // Pending handler messages are dropped before the post-video step so earlier posts do not
        // run during it.
        handler.removeCallbacksAndMessages(null);
        int behindType = 0;
        if (config != null) {
            behindType = config.videoBehindType;
        }
        long timeout = 10L;
        showDialog(activity, timeout);
        // Example: config null gives behindType 0, so the reward finishes at once. A value of 1 or
        // 3 loads the post-video interstitial, whose dismiss, empty or failure finishes the
        // reward.
        if (behindType != 1 && behindType != 3) {
            dismissDialog();
            finishReward();
        } else {
            AdParams adParams = new AdParams.AdParamsBuilder()
                    .withListener(new AdListener() {
                        @Override
                        public void onAdDismissed(Map<String, Object> map) {
                            finishReward();
                        }

                        @Override
                        public void onAdEmpty(Map<String, Object> map) {
                            finishReward();
                        }

                        @Override
                        public void onAdShow(Map<String, Object> map) {
                            String uuid = (String) AdParams2.getUuid(map);
                            if (!shownTypes.contains(uuid)) {
                                shownTypes.add(uuid);
                            }
                            try {
                                Object typeObj = AdParams2.getAdType(map);
                                // The cast throws when the type is missing or not an Integer, and
                                // the catch keeps the show handling going. Type 5 adds the shown
                                // uuids and flushes rewardData at once.
                                int typeInt = (Integer) typeObj;
                                if (typeInt == 5 && rewardData != null) {
                                    rewardData.addItems(5, shownTypes);
                                    rewardData.flush();
                                }
                            } catch (Throwable ignored) {
                                // 忽略异常
                            }
                        }

                        @Override
                        public void onAdFailed(Map<String, Object> map) {
                            finishReward();
                        }

                    })
                    .withSourceType(getAdType())
                    .withWidth(2022)
                    .withActivity(activity)
                    .withSkipEnabled(false)
                    .withTitle(this.posId)
                    .build();
            InterstitialAdManager.getInstance().loadAd(adParams);
        }
    }

    public final void finishReward() {
        if (rewardCompleted) {
            return;
        }
        rewardCompleted = true;
        dismissDialog();
        // onAdComplete needs both a callback and rewardData. onAdClose needs only the callback.
        if (getCallback() != null && rewardData != null) {
            getCallback().onAdComplete(rewardData.toMap());
        }
        if (getCallback() != null) {
            getCallback().onAdClose();
        }
        handler.removeCallbacksAndMessages(null);
        // Clears the cached risk data with null after every finished reward.
        AdSdkManager.syncRiskData(null);
    }

    public final void dismissSecondDialog() {
        try {
            // The flag is set before dismiss so the dismiss listener does not start another reward
            // request.
            secondDialogDismissed = true;
            if (secondDialog != null) {
                secondDialog.dismiss();
            }
            secondDialog = null;
        } catch (Exception e) {
            // 忽略异常
        }
    }

    @Override
    public void showAd(Object... args) {
        // An unavailable gate shows a toast only and sends no failure callback. An SDK that is not
        // ready also reports a load failure.
        if (!AvailabilityGate.isAvailable()) {
            ToastUtil.show2(StringTable.getUnavailableTip());
            return;
        }
        if (!SdkGlobals.refreshInstanceReady()) {
            ToastUtil.show2(Constants.sdkNotReadyTip);
            callAdLoadFail();
            return;
        }
        Activity activity = (Activity) args[0];
        if (args.length == 2) {
            posId = (String) args[1];
        }
        if (StringUtils2.isEmpty(posId)) {
            posId = "1906";
        }
        String videoCode = RemoteConfig.getVideoCode();
        // The reward video switch, a video code and a live activity are all required. Otherwise a
        // toast and a load failure follow.
        if (FeatureSwitches.isRewardVideoEnabled() && !StringUtils2.isEmpty(videoCode) && !ActivityTracker.isActivityInvalid(activity)) {
            activityRef = new WeakReference(activity);
            long timeout = 10L;
            if (config != null) {
                // The loading dialog timeout comes from config.getRetryCount() and stays 10 when
                // config is null.
                timeout = config.getRetryCount();
            }
            ZbServiceRiskData riskData = AdSdkManager.getCachedRiskData();
            // Cached risk data whose video limitAll is 1 skips loading: the risk dialog path runs
            // at once and the cache is cleared. Anything else shows the loading dialog and
            // continues in the base showAd.
            if (riskData != null && riskData.getVideo() != null && riskData.getVideo().getLimitAll() == 1) {
                onRiskDataReceived(riskData);
                AdSdkManager.syncRiskData(null);
            } else {
                showDialog(activity, timeout);
                super.showAd(args);
            }
        } else {
            ToastUtil.show2(Constants.showUnavailableTip);
            callAdLoadFail();
        }
    }

    @Override
    public void callAdLoadFail() {
        // Both failure reports close the loading dialog first, so every failure path in this class
        // closes it.
        dismissDialog();
        super.callAdLoadFail();
    }

    @Override
    public void callAdShowFail() {
        dismissDialog();
        super.callAdShowFail();
    }

    @Override
    public void destroy() {
        super.destroy();
        // Drops pending handler messages after the base destroy so none run afterwards.
        handler.removeCallbacksAndMessages(null);
    }

}
