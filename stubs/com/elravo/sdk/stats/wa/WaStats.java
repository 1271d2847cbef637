package com.elravo.sdk.stats.wa;

import com.elravo.api.AdError;
import com.elravo.baseutil.LogUtil;
import com.elravo.sdk.business.adn.AdnAdapter;
import com.elravo.sdk.business.engine.AdEngine2;

/**
 * Stand-in for the Noah SDK's statistics of bidding (its statistics server is not rebuilt): each
 * statistic is logged.
 */
public final class WaStats {
    private WaStats() {
    }

    public static void statBiddingStart(AdEngine2 engine, int type) {
        LogUtil.logWithSession("Noah-Stat", engine.getSessionId(), engine.getSlotKey(), "WaStats", "bidding start", "type:" + type);
    }

    public static void statAdnFiltered(AdEngine2 engine, AdnAdapter adapter, AdError error) {
        LogUtil.logWithSession("Noah-Stat", engine.getSessionId(), engine.getSlotKey(), "WaStats", "adn filtered",
                "adn:" + adapter.getAdnInfo().getAdnName(), "error:" + error.getErrorCode());
    }

    public static void statBiddingResult(AdEngine2 engine, int result, AdnAdapter winner) {
        LogUtil.logWithSession("Noah-Stat", engine.getSessionId(), engine.getSlotKey(), "WaStats", "bidding result",
                "result:" + result, "winner:" + (winner == null ? "" : winner.getAdnInfo().getAdnName()));
    }
}
