package com.zb.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

/**
 * Base of the SDK's tab pages: a content layout inside the page's root, the page type from the
 * arguments ("kb"), visibility and readiness state, and hooks (loadData, onResult,
 * onHiddenStateChanged, resetPageState, prepareReload) for the page.
 */
public class BasePageFragment extends LazyFragmentDelegate {

    public int pageIndex = -1;
    public RelativeLayout contentLayout;
    public boolean initialized;
    public boolean initPending;

    @Override
    public void onViewCreate(View view, Bundle savedInstanceState) {
        super.onViewCreate(view, savedInstanceState);
        if (getArguments() != null) {
            pageIndex = getArguments().getInt(com.zb.sdk.fragment.ZbFragment.KEY_TYPE, -1);
        }
        contentLayout = new RelativeLayout(getContext());
        rootLayout.addView(contentLayout, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        initialized = true;
        loadData();
    }

    /** Loads the page's data; the page reports back through onResult. */
    public void loadData() {
    }

    public void onResult(int code) {
    }

    /** Each show of a built page reports its state: 101 with the network, else 100. */
    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        if (isVisibleToUser && isViewReady()) {
            onResult(isNetworkReady() ? 101 : 100);
        }
    }

    public void onHiddenStateChanged(boolean hidden) {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onHiddenStateChanged(hidden);
    }

    public void resetPageState() {
    }

    public void prepareReload() {
    }

    /** Loads again when forced or when the page had not loaded yet. */
    public void refresh(boolean force) {
        if (force || !initialized) {
            prepareReload();
            loadData();
        }
    }

    public boolean isNetworkReady() {
        return AvailabilityGate.isAvailable();
    }

    public boolean isVisibleToUser() {
        return visible;
    }

    public boolean isPageVisible() {
        return visible;
    }

    public boolean isPageActive() {
        Activity activity = getActivity();
        return visible && !ActivityTracker.isActivityInvalid(activity);
    }

    public boolean isViewReady() {
        return rootLayout != null && contentLayout != null;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setInitPending(boolean pending) {
        initPending = pending;
    }

    public Fragment getHostFragment() {
        return fragment instanceof Fragment ? (Fragment) fragment : null;
    }
}
