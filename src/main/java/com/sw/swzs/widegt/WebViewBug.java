/*
 * Resizes an activity's root content view when the visible window area shrinks by more than a
 * quarter, as when a soft keyboard covers it, and restores the first measured height otherwise.
 * The constructor hooks a global layout listener on the first child of the content frame; each
 * pass records the initial height once, then acts only when the visible frame height differs from
 * the last one seen.
 */
package com.sw.swzs.widegt;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.sw.swzs.StringFog;

public class WebViewBug {
    public Activity activity;
    public View contentView;
    public int previousVisibleHeight;
    public FrameLayout.LayoutParams layoutParams;
    public int initialHeight;
    public boolean isFirstLayout = true;
    public int statusBarHeight;

    public static void assist(Activity activity) {
        // The listener registered by the constructor holds the instance, so the caller need not
        // keep it.
        new WebViewBug(activity);
    }

    public WebViewBug(Activity activity) {
        int identifier = activity.getResources().getIdentifier(StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        this.statusBarHeight = activity.getResources().getDimensionPixelSize(identifier);
        this.activity = activity;
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(() -> onGlobalLayout());
        layoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public final void onGlobalLayout() {
        if (isFirstLayout) {
            initialHeight = contentView.getHeight();
            isFirstLayout = false;
        }
        adjustForKeyboard();
    }

    public final void adjustForKeyboard() {
        int currentVisibleHeight = getVisibleHeight();
        if (currentVisibleHeight != previousVisibleHeight) {
            int totalHeight = contentView.getHeight();
            int heightDifference = totalHeight - currentVisibleHeight;


            if (heightDifference > totalHeight / 4 ) {
                // Example: total 2000 and visible 1200 give a difference of 800, above 500, so the
                // height becomes 1200 plus statusBarHeight.
                layoutParams.height = totalHeight - heightDifference + statusBarHeight;
            } else {
                layoutParams.height = initialHeight;
            }
            contentView.requestLayout();
            previousVisibleHeight = currentVisibleHeight;
        }
    }

    public final int getVisibleHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        return rect.bottom - rect.top;
    }
}
