package com.pelravik.adranfengsdk.core.res;

import com.pelravik.adranfengsdk.R;

/**
 * Stand-in for the Ranfeng SDK's resource table of the count-down close view: the ids in this app's resources.
 */
public class CountdownViewIds {
    public static final int LAYOUT = R.layout.pelravik_countdown_close;
    public static final int CONTAINER = R.id.pelravik_countdown_container;
    public static final int COUNTDOWN_TEXT = R.id.pelravik_countdown_text;
    public static final int CLOSE_ICON = R.id.pelravik_close_icon;
    public static final int SKIP_TEXT = R.id.pelravik_skip_text;
}
