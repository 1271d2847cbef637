package com.velvovel.crestgain.nativead.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Stand-in for the CrestGain (CMC) mediation SDK: an image of a native ad. */
public class CMCNativeImageView extends ImageView {
    public CMCNativeImageView(Context context) {
        super(context);
    }

    public CMCNativeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
