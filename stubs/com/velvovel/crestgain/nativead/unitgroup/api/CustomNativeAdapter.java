package com.velvovel.crestgain.nativead.unitgroup.api;

import com.velvovel.crestgain.core.api.CMCBaseAdAdapter;

/** Stand-in for the CrestGain (CMC) mediation SDK: a network's native adapter; its ads are CustomNativeAd. */
public abstract class CustomNativeAdapter extends CMCBaseAdAdapter {
}
