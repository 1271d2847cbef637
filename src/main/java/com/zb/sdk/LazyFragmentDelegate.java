/*
 * Receives fragment lifecycle and visibility callbacks for a host fragment held as a plain Object,
 * keeping its Activity and Context only through weak references. onCreateView makes a bare
 * RelativeLayout root, and onViewCreate then sizes it to the parent and paints it white, so
 * setContext must come before onCreateView for the root to get a live context. The three
 * visibility callbacks, plus onResume, feed a shared visible flag into updateVisibility, which
 * sets the status bar style and throttles repeated shows before calling the empty
 * onVisibilityChanged hook. The onFragmentVisible and onVisibilityChanged hooks are empty here.
 */
package com.zb.sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zb.sdk.fragment.FragmentDelegate;
import com.zb.sdk.immersionbar.ImmersionBar;

import java.lang.ref.WeakReference;

public class LazyFragmentDelegate implements FragmentDelegate {
    public RelativeLayout rootLayout;
    /**
     * Weak references let the Activity and Context be collected; getActivity and getContext return
     * null before they are set or after collection.
     */
    public WeakReference<Context> contextRef;
    public WeakReference<Activity> activityRef;
    public Object fragment;
    public Bundle arguments;
    /**
     * Last visibility reported by any of the three visibility callbacks; onResume uses it to
     * replay a show.
     */
    public boolean visible = false;
    /**
     * Time in ms of the last show that got through the throttle; 0 lets the first show pass.
     */
    public long lastToggleTime = 0;

    public LazyFragmentDelegate() {
    }

    public Bundle getArguments() {
        return this.arguments;
    }

    public Object getFragment() {
        return this.fragment;
    }

    @Override
    public void setActivity(Activity activity, Bundle bundle) {
        this.activityRef = new WeakReference<>(activity);
        this.arguments = bundle;
    }

    @Override
    public void setContext(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public void setFragment(Object fragment) {
        this.fragment = fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = new RelativeLayout(getContext());
        return rootLayout;
    }

    //生命周期 相关方法
    @Override
    public void onDestroyView() {

    }

    @Override
    public void onAttach(Context context) {

    }

    @Override
    public void onDetach() {

    }

    @Override
    public void onViewCreate(View view, Bundle savedInstanceState) {
        // Resetting the throttle here means the first show on a newly created view is never
        // skipped.
        lastToggleTime = 0;
        if (rootLayout != null) {
            rootLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            rootLayout.setBackgroundColor(Color.WHITE);
        }
    }

    @Override
    public void onResume() {
        // Only the show path is replayed on resume; a hidden fragment gets no hide call here.
        if (visible) {
            updateVisibility(true);
        }
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        visible = isVisibleToUser;
        updateVisibility(visible);
        onFragmentVisible(visible);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // hidden is the inverse of visible, so onHiddenChanged(false) counts as a show.
        visible = !hidden;
        updateVisibility(visible);
        onFragmentVisible(visible);
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        visible = menuVisible;
        updateVisibility(visible);
        onFragmentVisible(visible);
    }

    public void onFragmentVisible(boolean isVisible) {

    }

    /**
     * On show, the status bar style is applied every time, even when throttled; then a show within
     * 1000 ms of the last accepted one returns before onVisibilityChanged. Example: shows at 5000
     * and 5600 ms, the second is dropped; a show at 6100 passes. A hide always reaches
     * onVisibilityChanged and leaves lastToggleTime alone.
     */
    public void updateVisibility(boolean show) {
        if (show) {
            ImmersionBar.with(getActivity()).statusBarDarkFont(false).init();
            long currentTimeMillis = System.currentTimeMillis();
            if ((currentTimeMillis - lastToggleTime) < 1000) {
                return;
            }
            lastToggleTime = currentTimeMillis;
        }
        onVisibilityChanged(show);
    }

    public void onVisibilityChanged(boolean isVisibleToUser) {

    }

    public void setVisibleFlag(boolean value) {
        this.visible = value;
    }

    public boolean isVisibleFlag() {
        return visible;
    }

    public Activity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }

    public Context getContext() {
        return contextRef != null ? contextRef.get() : null;
    }
}
