package com.velvovel.crestgain.rewardvideo.unitgroup.api;

import android.app.Activity;

import com.velvovel.crestgain.core.api.CMCBaseAdAdapter;

/** Stand-in for the CrestGain (CMC) mediation SDK: a network's reward video adapter. */
public abstract class CustomRewardVideoAdapter extends CMCBaseAdAdapter {
    public CustomRewardVideoEventListener mImpressionListener;

    public abstract void show(Activity activity);
}
