package com.zb.sdk;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * The frame a feed ad is rendered into.
 */
public class FeedContainerView extends FrameLayout {

    public FeedContainerView(Activity activity) {
        super(activity);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
