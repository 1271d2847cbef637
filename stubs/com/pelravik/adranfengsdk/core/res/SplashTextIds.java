package com.pelravik.adranfengsdk.core.res;

import com.pelravik.adranfengsdk.R;

/**
 * Stand-in for the Ranfeng SDK's resource table of the splash and download texts: the ids in this app's resources.
 */
public class SplashTextIds {
    public static final int SWIPE_HINT = R.string.pelravik_swipe_hint;
    public static final int pausedStateText = R.string.pelravik_paused;
    public static final int downloadingStateText = R.string.pelravik_downloading;
}
