package com.velvovel.crestgain.nativead.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the CrestGain (CMC) mediation SDK: the container of a native ad. */
public class CMCNativeAdView extends FrameLayout {
    public CMCNativeAdView(Context context) {
        super(context);
    }

    public CMCNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
