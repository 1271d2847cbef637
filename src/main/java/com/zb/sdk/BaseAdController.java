/*
 * Base for the ad loaders: showAd waits on AdReadyWaiter, checks that the SDK and config are
 * ready, fetches risk data, and then calls loadAd. loadAd either calls the subclass's doLoad
 * directly or first applies per-ad-type limits from the risk data. A shared loading flag blocks a
 * second risk-data result from starting another load until resetLoading runs. The controller also
 * owns one progress dialog and tears it down in destroy.
 */
package com.zb.sdk;

import android.app.Activity;

import com.solvenex.ad.HNAdSdk;
import com.zb.sdk.ads.BaseAdCallback;
import com.zb.sdk.ads.ZbAd;
import com.zb.sdk.model.ZbServiceRiskData;

import java.util.List;

public abstract class BaseAdController<T extends BaseAdCallback> extends ZbAd<T> {
    public int adType;

    public AdReadyWaiter taskRunner;

    public ProgressDialog dialog;

    /**
     * Set true by RiskCallback before loading, and cleared only by resetLoading. While it is true,
     * further risk-data results for show requests are dropped.
     */
    public boolean loading = false;


    /**
     * The one-argument constructor fixes the ad type to 1010.
     */
    public BaseAdController(T mAdCallback) {
        this(1010, mAdCallback);
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void resetLoading() {
        loading = false;
    }

    public int getAdType() {
        return adType;
    }

    public ProgressDialog getDialog() {
        return dialog;
    }

    public BaseAdController(int adType, T mAdCallback) {
        super(mAdCallback);
        this.adType = adType;
        taskRunner = new AdReadyWaiter();
        this.loading = false;
    }

    @Override
    public void showAd(Object... objArr) {
        // Each call wraps its own arguments in a new callback, so overlapping show requests keep
        // separate argument arrays.
        taskRunner.start(new ShowCheckCallback(this, objArr));
    }

    public void onRiskDataReceived(ZbServiceRiskData mRiskData) {
    }

    /**
     * When option 10011 is on, risk data is ignored, even if null, and loading starts at once.
     * Otherwise a null value fails the load before any limit checks.
     */
    public final void loadAd(ZbServiceRiskData mRiskData, Object... objArr) {
        boolean newAdTask = FeatureSwitches.isOption10011Enabled();

        if (newAdTask) {
            doLoad(objArr);
        } else {

            if (mRiskData == null) {
                callAdLoadFail();
                return;
            }
            checkAdLimits(mRiskData, objArr);
        }
    }

    /**
     * 加载广告
     */
    public abstract void doLoad(Object... objArr);

    public final void checkAdLimits(ZbServiceRiskData mRiskData, Object... objArr) {
        String positionId;
        ZbServiceRiskData.AdLimitDTO mAdLimit;

        // The concrete subclass picks both the risk-data entry and the position ID; a FeedAdView
        // uses the draw entry in draw mode and the feed entry otherwise.
        if (this instanceof SplashAdLoader2) {
            mAdLimit = mRiskData.getSplash();
            positionId = RemoteConfig.getSplashCode();
        } else if (this instanceof BannerAdLoader2) {
            mAdLimit = mRiskData.getBanner();
            positionId = RemoteConfig.getBannerCode();
        } else if (this instanceof FeedAdView) {
            boolean realDraw = ((FeedAdView) this).isDrawMode();
            mAdLimit = realDraw ? mRiskData.getDraw() : mRiskData.getFeed();
            positionId = ((FeedAdView) this).getPositionId();
        } else if (this instanceof InterstitialAdController2) {
            mAdLimit = mRiskData.getInterstitial();
            positionId = RemoteConfig.getInterstitialCode();
        } else if (this instanceof FeedPatchAdController) {
            mAdLimit = mRiskData.getPatch();
            positionId = RemoteConfig.getStickerCode();
        } else if (this instanceof RewardAdController) {
            mAdLimit = mRiskData.getVideo();
            positionId = RemoteConfig.getVideoCode();
        } else {
            mAdLimit = null;
            positionId = "";
        }

        // When no entry matches this subclass or the entry is absent, the load goes ahead with no
        // restrictions.
        if (mAdLimit == null) {
            ZbServiceRiskData data = AdSdkManager.riskData;

            doLoad(objArr);
            return;
        }

        boolean newAdTask = FeatureSwitches.isOption10011Enabled();

        if (!newAdTask) {
            // The same network list is applied both as a load filter and as a show ban for this
            // position. A null or empty list leaves the HNAdSdk settings untouched.
            List<String> limit = mAdLimit.getLimit();
            if (limit != null && !limit.isEmpty()) {
                HNAdSdk.INSTANCE.setFilterNetworkFirmIdList(positionId, limit);
                HNAdSdk.INSTANCE.setForbidShowNetworkFirmIdList(positionId, limit);
            }
        }


        int limitAll = mAdLimit.getLimitAll();
        // A limitAll of 1 blocks every network. Reward ads then hand the data to the
        // onRiskDataReceived hook instead of reporting a load failure; other types fail
        // immediately.
        if (limitAll == 1) {
            // 全部受限
            if (this instanceof RewardAdController) {
                onRiskDataReceived(mRiskData);
            } else {
                callAdLoadFail();
            }
        } else {
            // 正常展示广告
            doLoad(objArr);
        }
    }


    /**
     * 显示弹窗
     *
     * @param activity
     * @param time
     */
    public void showDialog(Activity activity, long time) {
        // Does nothing for an invalid activity or while this controller's dialog is still showing,
        // so it holds at most one visible dialog. Errors are swallowed.
        try {
            if (ActivityTracker.isActivityInvalid(activity)) {
                return;
            }
            if (dialog != null && dialog.isShowing()) {
                return;
            }

            dialog = new ProgressDialog(activity, time);

            dialog.show();
        } catch (Exception e) {
        }

    }

    /**
     * 关闭弹窗
     */
    public void dismissDialog() {
        try {
            if (dialog != null) {
                // The dialog is captured in a local because the field is nulled right away. The
                // posted dismiss still reaches this instance even if showDialog creates a new one
                // first.
                final ProgressDialog shown = dialog;
                MainThreadHandler.post((new Runnable() {
                    @Override
                    public void run() {
                        try {
                            shown.dismiss();
                        } catch (Throwable t) {
                        }
                    }
                }));
            }
            dialog = null;
        } catch (Throwable t) {
        }

    }

    @Override
    public void destroy() {
        super.destroy();

        // Stops the waiter, then dismisses the dialog; failures here are ignored so destroy always
        // completes.
        try {
            if (taskRunner != null)
                taskRunner.stop();
            dismissDialog();
        } catch (Throwable thr) {

        }
    }


    /**
     * Runs when AdReadyWaiter finishes. It checks in order: a failed readiness check reports a
     * show failure, a not-ok wait reports a load failure, and otherwise it requests risk data.
     */
    private static class ShowCheckCallback implements AdReadyWaiter.ReadyCallback {
        final BaseAdController owner;
        final Object[] args;

        ShowCheckCallback(BaseAdController owner, Object[] args) {
            this.owner = owner;
            this.args = args;
        }

        @Override
        public void onReady(boolean ok) {
            boolean readyDeep = SdkGlobals.refreshInstanceReady() && RemoteConfig.isConfigReady();
            if (!readyDeep) {
                BaseAdController.notifyShowFailed(owner);
                return;
            }
            if (!ok) {
                BaseAdController.notifyLoadFailedAgain(owner);
                return;
            }
            AdSdkManager.syncRiskData(new RiskCallback(this));
        }
    }

    private static class RiskCallback implements AdSdkManager.RiskDataCallback {
        final ShowCheckCallback showCheck;

        RiskCallback(ShowCheckCallback showCheck) {
            this.showCheck = showCheck;
        }

        @Override
        public void onRiskData(ZbServiceRiskData mRiskData) {
            // Check-then-set on the loading flag. A result that arrives while a load is in
            // progress is dropped.
            if (BaseAdController.isLoading(showCheck.owner)) return;
            BaseAdController.setLoading(showCheck.owner, true);
            // Null risk data is treated as no network and reported as a load failure; the loading
            // flag stays true until resetLoading.
            boolean bNoNet = mRiskData == null;
            if (bNoNet) {
                BaseAdController.notifyLoadFailed(showCheck.owner);
                return;
            }
            loadAdWithData(showCheck.owner, mRiskData, showCheck.args);
        }
    }

    public static void notifyLoadFailedAgain(BaseAdController owner) {
        owner.callAdLoadFail();
    }

    public static boolean setLoading(BaseAdController owner, boolean v) {
        owner.loading = v;
        return v;
    }

    public static boolean isLoading(BaseAdController owner) {
        return owner.loading;
    }

    /**
     * Static helpers let the nested callbacks reach the controller through their stored owner
     * reference.
     */
    public static void loadAdWithData(BaseAdController owner, ZbServiceRiskData mRiskData, Object[] args) {
        owner.loadAd(mRiskData, args);
    }

    public static void notifyShowFailed(BaseAdController owner) {
        owner.callAdShowFail();
    }

    public static void notifyLoadFailed(BaseAdController owner) {
        owner.callAdLoadFail();
    }


}
