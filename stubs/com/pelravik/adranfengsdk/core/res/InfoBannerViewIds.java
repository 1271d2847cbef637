package com.pelravik.adranfengsdk.core.res;

import com.pelravik.adranfengsdk.R;

/**
 * Stand-in for the Ranfeng SDK's resource table of the info banner: the ids in this app's resources.
 */
public class InfoBannerViewIds {
    public static final int LAYOUT = R.layout.pelravik_info_banner;
    public static final int CLICK_LAYOUT = R.id.pelravik_info_click_layout;
    public static final int IMAGE = R.id.pelravik_info_image;
    public static final int TITLE = R.id.pelravik_info_title;
    public static final int SUBTITLE = R.id.pelravik_info_subtitle;
    public static final int ICON = R.id.pelravik_info_icon;
    public static final int BUTTON = R.id.pelravik_info_button;
}
