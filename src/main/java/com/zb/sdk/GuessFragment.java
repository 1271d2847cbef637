/*
 * Hosts a TaskRewardView and a centered Lottie loading view, driven by result codes and a global
 * status listener. On result 101 with an active page, it requests app type 1. By the extra int, it
 * then either fetches app info before task info or loads task info directly. Loaded task info
 * fills DialogHelper's static title, count and type, goes to the view, and removes the loading
 * view; on failure the view is reset instead. The listener is added in onViewCreate and removed in
 * onDestroyView, where the view is released.
 */
package com.zb.sdk;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class GuessFragment extends BasePageFragment {

    public TaskRewardView adView;
    public LottieView loadingView;

    /**
     * Status 2 resets page state first. Availability then chooses between a forced refresh and
     * resetting the ad layout.
     */
    public ListenerDispatcher.StatusListener adStatusListener = new ListenerDispatcher.StatusListener() {
        @Override
        public void onStatusChanged(int status) {
            if (status == 2) resetPageState();
            if (AvailabilityGate.isAvailable()) {
                refresh(true);
            } else {
                adView.resetLayout();
            }
        }
    };

    @Override
    public void onViewCreate(View popView, Bundle savedInstanceState) {
        super.onViewCreate(popView, savedInstanceState);
        ListenerDispatcher.getInstance().addListener(adStatusListener);
        adView = new TaskRewardView(getActivity(), pageIndex);
        rootLayout.addView(adView);
    }

    @Override
    public void loadData() {
        try {
            // Adds at most one loading view; a repeated loadData keeps the existing one.
            if (loadingView == null) {
                loadingView = LottieViews.createCenteredAnimation(getContext(), "zb_121");
                int w = DisplayUtils.dipToPx(getContext(), 180);
                int h = DisplayUtils.dipToPx(getContext(), 54);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(w, h);
                lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                loadingView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                loadingView.setLayoutParams(lp);
                // An opaque white background covers the content beneath while loading.
                loadingView.setBackgroundColor(0xFFFFFFFF);
                rootLayout.addView(loadingView);
            }
        } catch (Exception ignored) { }
    }

    @Override
    public void onResult(int code) {
        super.onResult(code);
        switch (code) {
            // Codes 100 and 102 both remove the loading view; 100 also resets the ad layout.
            case 100:
                removeLoadingView();
                if (adView != null) adView.resetLayout();
                break;
            case 101:
                isPageActive();
                if (isPageActive()) {
                    ContentLoader.requestAppType(1);
                    requestAdByType();
                }
                break;
            case 102:
                removeLoadingView();
                break;
        }
    }

    @Override
    public void onHiddenStateChanged(boolean hidden) {
        super.onHiddenStateChanged(hidden);
        if (!hidden) {
            // Becoming visible shows the ad again; hiding changes nothing here.
            setAdVisible(true);
        }
    }

    public final void applyData(TaskInfo data) {
        if (adView != null) adView.setData(data);
    }

    public final void setAdVisible(boolean visible) {
        try {
            if (isNetworkReady() && adView != null) adView.setVisibleState(visible);
        } catch (Throwable ignored) { }
    }

    public final void removeLoadingView() {
        if (loadingView != null) {
            loadingView.cancelAnimation();
            loadingView.setVisibility(View.GONE);
            rootLayout.removeView(loadingView);
        }
        // Set to null in all cases, so the next loadData creates a fresh loading view.
        loadingView = null;
    }

    public final void requestAdByType() {
        // Types other than 1 and 2 load nothing and leave the loading view in place.
        int type = SdkGlobals.getExtraIntOrOne();
        if (type == 1) {
            if (adView != null) adView.hideMediaCard();
            DataRequests.requestInfo(String.valueOf(1), new ResultCallback2<AppInfo3>() {
                @Override
                public void onSuccess(AppInfo3 data) {
                    try {
                        if (adView != null) {
                            // Null app info hides the app card; either outcome then loads task
                            // info.
                            if (data != null) adView.bindAppInfo(data);
                            else adView.hideCardApp();
                        }
                        loadFeedData();
                    } catch (Exception ignored) { }
                }
                @Override
                public void fail(int code, String msg) {
                    try {
                        if (adView != null) adView.hideCardApp();
                        loadFeedData();
                    } catch (Exception ignored) { }
                }
            });
        } else if (type == 2) {
            if (adView != null) {
                adView.refreshMediaInfo();
                adView.hideCardApp();
            }
            loadFeedData();
        }
    }

    public final void loadFeedData() {
        ContentLoader.loadTaskInfo(new ResultCallback2<TaskInfo>() {
            @Override
            public void onSuccess(TaskInfo data) {
                if (data != null) {
                    try {
                        // With completeNum 0 this is taskNum; otherwise it is taskNum minus
                        // completeNum. For example, 5 tasks with 2 done gives 3.
                        int remain = data.completeNum == 0 ? data.taskNum : (data.taskNum - data.completeNum);
                        String[] amounts = data.getAmounts();
                        // Needs at least two amounts. A shorter array throws before any field is
                        // set, and the catch leaves DialogHelper unchanged.
                        DialogHelper.title = amounts[0] + amounts[1] + MoneyFormatter.getCurrencyUnit();
                        DialogHelper.dialogCount = remain;
                        DialogHelper.dialogType = data.taskStatus;
                    } catch (Throwable ignored) { }
                }
                // Runs even for null data, which the view receives as is.
                applyData(data);
                removeLoadingView();
            }
            @Override
            public void fail(int code, String msg) {
                stopAdView();
                removeLoadingView();
            }
        });
    }

    public final void stopAdView() {
        if (adView != null) adView.resetLayout();
    }

    @Override
    public void onPause() { super.onPause(); if (isNetworkReady() && adView != null) adView.hideCardOnly(); }
    @Override
    public void onResume() { super.onResume(); if (isNetworkReady() && adView != null) adView.updateMediaButton(); }
    @Override
    public void onStop() { super.onStop(); if (isNetworkReady() && adView != null) adView.hideCardOnly(); }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ListenerDispatcher.getInstance().removeListener(adStatusListener);
        if (adView != null) adView.release();
        adView = null;
    }
}
