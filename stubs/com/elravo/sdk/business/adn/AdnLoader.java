package com.elravo.sdk.business.adn;

import com.elravo.sdk.business.bidding.NoPriceAdnPriceFetcher;
import com.elravo.sdk.business.config.server.PlacementConfig;
import com.elravo.sdk.business.engine.AdEngine2;

import java.util.List;

/**
 * Stand-in for the Noah SDK's ad network loader (the networks are not rebuilt): it starts the slot's
 * price request for all placements and hands each placement back as a loaded network whose price
 * comes from that request.
 */
public final class AdnLoader {
    public static final int PRICE_TIMEOUT_MS = 3000;
    public static final int PRICE_RETRY_COUNT = 0;

    private AdnLoader() {
    }

    public static void load(AdEngine2 engine, List<PlacementConfig> entries, LoadCallback callback) {
        NoPriceAdnPriceFetcher fetcher = new NoPriceAdnPriceFetcher(engine, entries, PRICE_TIMEOUT_MS, PRICE_RETRY_COUNT);
        fetcher.requestPrice();
        for (PlacementConfig entry : entries) {
            callback.onAdnLoaded(new AdnAdapter(entry, fetcher));
        }
    }

    public interface LoadCallback {
        void onAdnLoaded(AdnAdapter adapter);
    }
}
