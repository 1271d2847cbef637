package com.alliance.ssp.ad.api.nativead;

import com.alliance.ssp.ad.api.SAAllianceNativeFeedAdData;

/** Stand-in for the alliance (YT) ad SDK: a self-rendered feed load's result. */
public interface SANativeFeedAdLoadListener {
    void onError(int code, String message);

    void onResourceLoad();

    void onNativeFeedAdLoad(SAAllianceNativeFeedAdData ad);
}
