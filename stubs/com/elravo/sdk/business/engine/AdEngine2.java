package com.elravo.sdk.business.engine;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the Noah SDK's engine of one slot request: its slot, session, request, context, the
 * bidding protocol of its price requests (0: bidding, else price) and its debug helper.
 */
public class AdEngine2 {
    private final AdContext adContext;
    private final String slotKey;
    private final RequestInfo requestInfo;
    private final String sessionId = UUID.randomUUID().toString();
    private final int biddingProtocol;
    private final DebugHelper debugHelper = new DebugHelper();

    public AdEngine2(AdContext adContext, String slotKey, RequestInfo requestInfo, int biddingProtocol) {
        this.adContext = adContext;
        this.slotKey = slotKey;
        this.requestInfo = requestInfo;
        this.biddingProtocol = biddingProtocol;
    }

    public AdContext getAdContext() {
        return adContext;
    }

    public String getSlotKey() {
        return slotKey;
    }

    public String getSessionId() {
        return sessionId;
    }

    public RequestInfo getRequestInfo() {
        return requestInfo;
    }

    public int getBiddingProtocol() {
        return biddingProtocol;
    }

    public DebugHelper getDebugHelper() {
        return debugHelper;
    }

    /** The query of the debug ad request: the debug ad ids set for the engine's slot. */
    public final class DebugHelper {
        public final Map<String, String> queryParams = new HashMap<>();

        public Map<String, String> getHCDebugApiQueryParams(Context context) {
            Map<String, String> params = new HashMap<>(queryParams);
            params.put("slot_key", slotKey);
            return params;
        }
    }
}
