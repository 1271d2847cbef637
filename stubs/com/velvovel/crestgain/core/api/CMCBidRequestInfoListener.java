package com.velvovel.crestgain.core.api;

import java.util.Map;

/** Stand-in for the CrestGain (CMC) mediation SDK: where an adapter hands its bid request data. */
public interface CMCBidRequestInfoListener {
    void onSuccess(Map<String, Object> bidRequestInfo);

    void onFailed(String errorMsg);
}
