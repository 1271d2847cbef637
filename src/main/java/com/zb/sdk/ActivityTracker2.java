package com.zb.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Tracks Activity lifecycle, maintains topActivity, and evaluates whether the app
 * is inBackground based on foreground state.
 */
public class ActivityTracker2 implements Application.ActivityLifecycleCallbacks {

    public final LinkedList<Activity> activityStack = new LinkedList<>();

    /**
     * Foreground start counter: +1 on onActivityStarted, -1 on onActivityStopped.
     * When <= 0, the app may be entering background (e.g., press home, back to launcher).
     */
    public int startedCount = 0;

    /**
     * Decremented when an Activity stops because of a configuration change (e.g. rotation).
     * While it is negative, the next onActivityStarted restores it instead of incrementing
     * startedCount, so the app is not judged as entering background.
     */
    public int changingConfigCount = 0;

    /**
     * Whether the app is currently in background (no visible Activity), affected by foreground/background switching
     */
    public boolean inBackground = false;

    /**
     * The timestamp when the background entry state first occurred.
     * Calculate the background duration based on this value in onActivityResumed.
     */
    public long backgroundSince = 0L;

    // ---------------- Tool Methods ----------------

    public static boolean isTrackable(Activity activity) {
        return !ActivityTracker.isActivityInvalid(activity);
    }

    public final void trackActivity(Activity activity) {
        if (activityStack.contains(activity)) {
            if (!activityStack.getFirst().equals(activity)) {
                activityStack.remove(activity);
                activityStack.addFirst(activity);
            }
        } else {
            activityStack.addFirst(activity);
        }
    }

    @SuppressWarnings({"JavaReflectionMemberAccess"})
    public final List<Activity> collectActivities() {
        LinkedList<Activity> activityList = new LinkedList<Activity>();
        Activity topActivity = null;
        try {
            Object rootActivityThread = getActivityThread();
            if (null == rootActivityThread) return activityList;

            Class activityThread = rootActivityThread.getClass();
            Field listMap_f = activityThread.getDeclaredField("mActivities");
            listMap_f.setAccessible(true);

            Object activityMap = listMap_f.get(rootActivityThread);
            if (!(activityMap instanceof Map)) {
                return activityList;
            }

            for (Object activityClientRecord : ((Map) activityMap).values()) {
                Class clz2 = activityClientRecord.getClass();
                Field act_f = clz2.getDeclaredField("activity");
                act_f.setAccessible(true);

                Activity activity = (Activity) act_f.get(activityClientRecord);
                if (topActivity == null) {
                    try {
                        Field paused_f = clz2.getDeclaredField("paused");
                        paused_f.setAccessible(true);
                        boolean paused = paused_f.getBoolean(activityClientRecord);
                        if (!paused) {
                            // This is the first non-paused Activity, assumed to be the current topActivity
                            topActivity = activity;
                        } else {
                            activityList.addFirst(activity);
                        }
                    } catch (Throwable e) {
                        // ignore
                    }
                } else {
                    activityList.addFirst(activity);
                }
            }

        } catch (Throwable t) {
            t.getMessage();
        }

        if (topActivity != null) {
            activityList.addFirst(topActivity);
        }

        return activityList;
    }

    /**
     * Get the list of created Activities (from newest to oldest).
     * Prefer internal cache; initialize via reflection on ActivityThread when the cache is empty.
     */
    public List<Activity> getActivities() {
        if (!activityStack.isEmpty()) return new LinkedList<>(activityStack);
        List<Activity> list = collectActivities();
        activityStack.addAll(list);

        return new LinkedList<>(activityStack);
    }

    public final Object getActivityThread() {
        Object activityThread = getActivityThreadField();
        return null != activityThread ? activityThread : getActivityThreadMethod();
    }

    public final Object getActivityThreadField() {
        Object activityThread = null;
        try {
            Class clazz = Class.forName("android.app.ActivityThread");
            Field activityThreadField = clazz.getDeclaredField("sCurrentActivityThread");
            activityThreadField.setAccessible(true);
            activityThread = activityThreadField.get(null);
        } catch (final Exception e) {
            // ignore
        }
        return activityThread;
    }

    public final Object getActivityThreadMethod() {
        Object activityThread = null;
        try {
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            Method method = activityThreadClass.getMethod("currentActivityThread");
            activityThread = method.invoke(null);
        } catch (final Exception e) {
            // ignore
        }
        return activityThread;
    }

    public Activity getTopActivity() {
        List<Activity> list = getActivities();
        for (Activity activity : list) {
            if (!isTrackable(activity)) {
                continue;
            }
            return activity;
        }
        return null;
    }

    public boolean isInBackground() {
        return inBackground;
    }

    // ----------------- ActivityLifecycleCallbacks Implementation -----------------

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        trackActivity(activity);

        ActivityLifecycleDispatcher.getInstance().onActivityCreated(activity, savedInstanceState);
    }


    @Override
    public void onActivityDestroyed(Activity activity) {
        activityStack.remove(activity);

        ActivityLifecycleDispatcher.getInstance().onActivityDestroyed(activity);
    }


    @Override
    public void onActivityPaused(Activity activity) {
        ActivityLifecycleDispatcher.getInstance().onActivityPaused(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        trackActivity(activity);


        if (inBackground) {
            inBackground = false; // Entering foreground, no longer in background.
            long time = System.currentTimeMillis() / 1000 - backgroundSince;

            ActivityEventHub.getInstance().dispatchEvent(activity, time);

            backgroundSince = 0L;
        }

        ActivityLifecycleDispatcher.getInstance().onActivityResumed(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        ActivityLifecycleDispatcher.getInstance().onActivitySaveInstanceState(activity, outState);
    }

    @Override
    public void onActivityStarted(Activity activity) {

        if (!this.inBackground) {
            trackActivity(activity);
        }

        if (this.changingConfigCount < 0) {
            this.changingConfigCount += 1;
        } else {
            this.startedCount += 1;
        }

        ActivityLifecycleDispatcher.getInstance().onActivityStarted(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {

        // Activity gets destroyed when changing configuration (screen rotation).
        if (activity.isChangingConfigurations()) {
            this.changingConfigCount -= 1;
        } else {
            // Only decrease the started count if not changing configuration.
            this.startedCount -= 1;

            if (this.startedCount <= 0) {

                this.inBackground = true;
                this.backgroundSince = System.currentTimeMillis() / 1000;
            }
        }

        ActivityLifecycleDispatcher.getInstance().onActivityStopped(activity);

    }

}
