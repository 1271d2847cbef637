package com.elravo.sdk.stats.session;

import com.elravo.baseutil.LogUtil;
import com.elravo.sdk.business.adn.AdnAdapter;
import com.elravo.sdk.business.engine.AdEngine2;

import java.util.List;

/**
 * Stand-in for the Noah SDK's session statistics (its statistics server is not rebuilt): logged.
 */
public final class SessionStats {
    private SessionStats() {
    }

    public static void statBidResult(AdEngine2 engine, int result, List<AdnAdapter> candidates) {
        LogUtil.logWithSession("Noah-Stat", engine.getSessionId(), engine.getSlotKey(), "SessionStats", "bid result",
                "result:" + result, "candidates:" + candidates.size());
    }
}
