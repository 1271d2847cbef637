package com.pelravik.adranfengsdk.core.res;

import com.pelravik.adranfengsdk.R;

/**
 * Stand-in for the Ranfeng SDK's resource table of the swipe arc: the ids in this app's resources.
 */
public class SwipeArcViewIds {
    public static final int LAYOUT = R.layout.pelravik_swipe_arc;
    public static final int SLIDE_ICON = R.id.pelravik_slide_icon;
}
