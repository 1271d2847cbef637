/*
 * A RelativeLayout exposed through ZbExpressViewNative that returns itself as the view and
 * resolves its host Activity. getActivity prefers the Activity held weakly since construction,
 * falls back to searching from this view, and caches a found one. destroy dismisses the ad for the
 * found Activity; stop and resume do nothing.
 */
package com.zb.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.zb.sdk.api.ZbExpressViewNative;

import java.lang.ref.WeakReference;

public class ExpressViewContainer extends RelativeLayout implements ZbExpressViewNative {
    /**
     * Weak so this view does not keep a finished Activity reachable; null when the constructing
     * Context was not an Activity.
     */
    public WeakReference<Activity> activityRef;

    @Override // com.zb.sdk.api.ZbExpressViewNative
    public void destroy() {
        try {
            // Any exception from the lookup or the dismissal is swallowed, so destroy never
            // throws.
            AdHelper.dismissAd(ActivityFinder.findActivity(this));
        } catch (Exception unused) {
        }
    }

    @Override // com.zb.sdk.api.ZbExpressViewNative
    public void stop() {
    }

    public ExpressViewContainer(Context context) {
        super(context);
        if (context instanceof Activity) {
            this.activityRef = new WeakReference<>((Activity) context);
        }
    }

    public Activity getActivity() {
        WeakReference<Activity> weakReference = this.activityRef;
        Activity activity = weakReference != null ? weakReference.get() : null;
        if (activity == null) {
            Activity find = ActivityFinder.findActivity(this);
            // Only a non-null result is cached, so a failed lookup is retried on the next call.
            if (find != null) {
                this.activityRef = new WeakReference<>(find);
            }
            return find;
        }
        return activity;
    }

    @Override // com.zb.sdk.api.ZbExpressViewNative
    public View getView() {
        return this;
    }

    @Override // com.zb.sdk.api.ZbExpressViewNative
    public void resume() {
    }
}
