package com.velvovel.crestgain.nativead.api;

import android.view.View;

/** Stand-in for the CrestGain (CMC) mediation SDK: what a native ad shows. */
public interface CMCNativeMaterial {
    String getTitle();

    String getDescriptionText();

    String getIconImageUrl();

    String getMainImageUrl();

    View getAdMediaView(Object... objects);
}
