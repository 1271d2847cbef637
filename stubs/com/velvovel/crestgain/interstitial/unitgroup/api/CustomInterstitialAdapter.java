package com.velvovel.crestgain.interstitial.unitgroup.api;

import android.app.Activity;

import com.velvovel.crestgain.core.api.CMCBaseAdAdapter;

/** Stand-in for the CrestGain (CMC) mediation SDK: a network's interstitial adapter. */
public abstract class CustomInterstitialAdapter extends CMCBaseAdAdapter {
    public CustomInterstitialEventListener mImpressListener;

    public abstract void show(Activity activity);
}
