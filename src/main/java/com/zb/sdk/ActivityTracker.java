package com.zb.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Tracks activities through one shared static lifecycle callback registered on the Application.
 */
public class ActivityTracker {
    public static final ActivityTracker2 lifecycleCallbacks = new ActivityTracker2();
    public static AtomicBoolean initialized = new AtomicBoolean(false);

    public ActivityTracker() {
    }

    public static void init(Context context) {
        if (initialized.get()) {
            return;
        }
        // Set before the lookup so nested calls return early. It is cleared when no Application is
        // found so that a later call can retry.
        initialized.set(true);
        Application application = null;
        if (context instanceof Application) {
            application = (Application)context;
        } else {
            try {
                application = findApplication();
            } catch (RuntimeException e) {
                initialized.set(false);
                throw e;
            }
        }

        if (application == null) {
            initialized.set(false);
        } else {
            // Unregistering first keeps the shared callback from being registered twice.
            unregister(application);
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    /**
     * Finds the Application through ActivityThread by reflection. Never returns null: a failed
     * lookup or a null application throws NullPointerException.
     */
    public static Application findApplication() {
        Application application = null;

        try {
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke((Object)null);
            Object app = activityThreadClass.getMethod("getApplication").invoke(activityThread);
            if (app == null) {
                throw new NullPointerException("u should init first");
            }

            application = (Application)app;
            return application;
        } catch (Exception e) {
            throw new NullPointerException("u should init first");
        }
    }

    public static void unregister(Application application) {
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    /**
     * Null, finishing and destroyed activities all count as invalid.
     */
    public static boolean isActivityInvalid(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static Activity getCurrentActivity() {
        return getTopActivity();
    }

    public static Activity getTopActivity() {
        return lifecycleCallbacks.getTopActivity();
    }

    public static boolean isTrackerReady() {
        lifecycleCallbacks.isInBackground();
        return lifecycleCallbacks.isInBackground();
    }

    /**
     * Falls back to the tracked top activity when the context is not a live Activity.
     */
    public static Activity getActivity(Context context) {
        Activity activity = null;
        if (context != null && context instanceof Activity) {
            activity = (Activity)context;
        }

        return isActivityInvalid(activity) ? getTopActivity() : activity;
    }
}
