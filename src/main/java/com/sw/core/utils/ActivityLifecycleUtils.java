/*
 * Keeps a static list of activities, newest at the front, reached through a lazily created
 * singleton. addActivity and bringToFront push at the head, getTopActivity reads it,
 * removeActivity drops an entry, and finishAll finishes every entry and then clears the list. The
 * list is a static field shared across instances, and none of the instance methods takes a lock.
 */
package com.sw.core.utils;

import android.app.Activity;

import java.util.LinkedList;

/**
 * Activity 集合管理器
 */
public class ActivityLifecycleUtils {
    public static ActivityLifecycleUtils instance;
    public static LinkedList<Activity> activityStack = new LinkedList<>();

    /**
     * 单例模式中获取唯一的 ActivityLifecycleUtils 实例，并且支持多线程
     *
     * @return instance of ActivityLifecycleUtils
     */
    public static synchronized ActivityLifecycleUtils getInstance() {
        if (null == instance) {
            synchronized (ActivityLifecycleUtils.class) {
                // The method-level lock already serializes callers, so only the first call creates
                // the instance.
                instance = new ActivityLifecycleUtils();
            }
        }
        return instance;
    }

    /**
     * 添加Activity
     *
     * @param activity 要添加的 Activity
     */
    public void addActivity(Activity activity) {
        if (null != activityStack && null != activity) {
            // No duplicate check is made: adding the same activity twice stores it twice, and
            // removeActivity removes only the first occurrence.
            activityStack.addFirst(activity);
        }
    }

    /**
     * 关闭全部 Activity
     */
    public void finishAll() {
        if (activityStack != null && activityStack.size() > 0) {
            for (Activity activity : activityStack) {
                activity.finish();
            }
            // The list is cleared only after every entry has been finished; on an empty list
            // nothing happens.
            activityStack.clear();
        }
    }

    /**
     * 将对应 Activity 置为栈顶
     *
     * @param activity 栈顶 Activity
     */
    public void bringToFront(Activity activity) {
        // Example: with [A, B, C], bringToFront(C) gives [C, A, B]; if the activity is already
        // first nothing changes, and an unknown one is simply pushed to the front.
        if (activityStack.contains(activity)) {
            if (!activityStack.getFirst().equals(activity)) {
                activityStack.remove(activity);
                activityStack.addFirst(activity);
            }
        } else {
            activityStack.addFirst(activity);
        }
    }

    /**
     * 将对应 Activity 从栈中移除
     *
     * @param activity 要移除的 Activity
     */
    public void removeActivity(Activity activity) {
        if (null != activityStack && activityStack.size() > 0 && null != activity) {
            activityStack.remove(activity);
        }
    }

    /**
     * @return 返回 Activity 集合
     */
    public LinkedList<Activity> getActivityStack() {
        return activityStack;
    }

    /**
     * @return 栈顶的 Activity
     */
    public Activity getTopActivity() {
        // Returns null rather than throwing when the list is empty.
        return activityStack.isEmpty() ? null : activityStack.getFirst();
    }
}
