package com.pelravik.adranfengsdk.core.res;

import com.pelravik.adranfengsdk.R;

/**
 * Stand-in for the Ranfeng SDK's resource table of the image card: the ids in this app's resources.
 */
public class ImageCardViewIds {
    public static final int LAYOUT = R.layout.pelravik_image_card;
    public static final int IMAGE = R.id.pelravik_card_image;
    public static final int TITLE = R.id.pelravik_card_title;
    public static final int SUBTITLE = R.id.pelravik_card_subtitle;
}
