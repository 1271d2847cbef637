package com.velvovel.crestgain.nativead.api;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the CrestGain (CMC) mediation SDK: the container of a native ad that the app lays out. */
public class CMCNativeView extends CMCNativeAdView {
    public CMCNativeView(Context context) {
        super(context);
    }

    public CMCNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
