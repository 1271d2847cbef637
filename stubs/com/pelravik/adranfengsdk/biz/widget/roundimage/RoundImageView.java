package com.pelravik.adranfengsdk.biz.widget.roundimage;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the Ranfeng SDK's round-cornered image card: the rounded image with its radius in
 * pixels.
 */
public class RoundImageView extends RoundedImageView {
    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRadius(int radius) {
        setCornerRadius(radius);
    }
}
