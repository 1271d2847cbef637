package com.pelravik.adranfengsdk.core.res;

import com.pelravik.adranfengsdk.R;

/**
 * Stand-in for the Ranfeng SDK's resource table of the download notice and tip images: the ids in this app's resources.
 */
public class DrawableIds {
    public static final int notificationIcon = R.drawable.pelravik_notice_icon;
    public static final int downloadingStateImage = R.drawable.pelravik_downloading;
    public static final int downloadingStateImageWithIcon = R.drawable.pelravik_downloading_icon;
    public static final int pausedStateImage = R.drawable.pelravik_paused;
    public static final int pausedStateImageWithIcon = R.drawable.pelravik_paused_icon;
    public static final int TIP_BACKGROUND = R.drawable.pelravik_tip_bg;
}
