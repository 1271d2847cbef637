/*
 * Static view helpers. One finds or inserts a header bar inside a view's header layout, one sets a
 * content view and a loading view from a flag, and one sets title and description texts while
 * skipping null views.
 */
package com.zb.sdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ViewUtils {

    /**
     * Returns the header's existing HeaderView, or adds a new 60dp one placed below the status bar;
     * returns null if the lookup or creation throws.
     */
    public static HeaderView getOrAddHeader(Context context, int appId, ViewGroup viewItem) {
        // Stays null if the lookup or creation throws, and that null is what the caller gets.
        HeaderView homeBar = null;
        try {
            final RelativeLayout header = viewItem.findViewById(R.id.zb_rel_header);

            // Returning the first HeaderView found keeps repeated calls from adding duplicates.
            for (int i = 0; i < header.getChildCount(); i++) {
                View child = header.getChildAt(i);
                if (child instanceof HeaderView) {
                    return (HeaderView) child;
                }
            }

            homeBar = new HeaderView(context, appId, 60);
            // Full width and 60dp tall; the top margin equals the status bar height so the bar
            // sits below it.
            final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dipToPx(context, 60));
            lp.topMargin = DisplayUtils.getStatusBarHeight(context);
            header.addView(homeBar, lp);
        } catch (Exception e) {

        }
        return homeBar;
    }


    public static void setLayoutsHidden(boolean loading, LinearLayout content, RelativeLayout loadingView) {
        if (content != null) {
            // Both views get the same visibility from the flag: GONE while loading is true and
            // VISIBLE otherwise; a null view is skipped.
            content.setVisibility(loading ? View.GONE : View.VISIBLE);
        }
        if (loadingView != null) {
            loadingView.setVisibility(loading ? View.GONE : View.VISIBLE);
        }
    }


    /**
     * Each text view is updated on its own, so a null view is skipped while the other still gets
     * its text.
     */
    public static void setTexts(TextView welcomeTitle, TextView welcomeSubtext, String title, String description) {
        if (welcomeTitle != null) {
            welcomeTitle.setText(title);
        }
        if (welcomeSubtext != null) {
            welcomeSubtext.setText(description);
        }
    }
}
