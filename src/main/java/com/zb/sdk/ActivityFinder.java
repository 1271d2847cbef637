/*
 * Resolves the Activity that hosts a view. It returns the view's context when that context is an
 * Activity, and otherwise repeats the check on each ViewGroup parent in turn. It yields null on
 * null input, at the top of the tree or on any exception.
 */
package com.zb.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ActivityFinder {

    /**
     * 查找视图所在的Activity（递归向上遍历）
     * @param view 需要查找的视图
     * @return 找到的Activity或null
     */
    public static  Activity findActivity(View view) {
        try {
            if (null == view) return null;

            Context context = view.getContext();
            if (null == context) return null;

            if (context instanceof Activity) {
                return (Activity) context;
            } else if (null != view.getParent() && view.getParent() instanceof ViewGroup) {
                return findActivity((ViewGroup) view.getParent());
            } else {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
    }

}
