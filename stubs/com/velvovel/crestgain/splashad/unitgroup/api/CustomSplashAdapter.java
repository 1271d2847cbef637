package com.velvovel.crestgain.splashad.unitgroup.api;

import android.app.Activity;
import android.view.ViewGroup;

import com.velvovel.crestgain.core.api.CMCBaseAdAdapter;

/** Stand-in for the CrestGain (CMC) mediation SDK: a network's splash adapter. */
public abstract class CustomSplashAdapter extends CMCBaseAdAdapter {
    public CustomSplashEventListener mImpressionListener;
    public int mDismissType;

    public abstract void show(Activity activity, ViewGroup container);
}
