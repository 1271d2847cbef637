package com.pelravik.adranfengsdk.biz.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the Ranfeng SDK's view helper: shows one item in a container, and empties a tree.
 */
public class ViewUtils {
    public static void attachItemView(ViewGroup container, View item) {
        if (item.getParent() instanceof ViewGroup) {
            ((ViewGroup) item.getParent()).removeView(item);
        }
        container.removeAllViews();
        container.addView(item, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static void recycleViews(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                recycleViews((ViewGroup) child);
            }
        }
        group.removeAllViews();
    }
}
