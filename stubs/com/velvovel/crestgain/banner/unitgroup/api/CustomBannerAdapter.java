package com.velvovel.crestgain.banner.unitgroup.api;

import android.view.View;

import com.velvovel.crestgain.core.api.CMCBaseAdAdapter;

/** Stand-in for the CrestGain (CMC) mediation SDK: a network's banner adapter. */
public abstract class CustomBannerAdapter extends CMCBaseAdAdapter {
    public CustomBannerEventListener mImpressionEventListener;

    public abstract View getBannerView();
}
