package com.elravo.sdk.business.adn.adapter;

import com.elravo.sdk.business.ad.AdProduct;
import com.elravo.sdk.business.adn.AdnBase;
import com.elravo.sdk.business.config.server.PlacementConfig;
import com.elravo.sdk.business.config.server.SdkConfig;

/**
 * Stand-in for the Noah SDK's ad adapter: one product of an ad network, with the network and placement
 * it came from.
 */
public class AdAdapter extends BaseAdAdapter {
    /** How long a loaded ad stays valid unless the server says otherwise: 30 minutes. */
    public static final long DEFAULT_EXPIRE_DURATION = 30 * 60 * 1000L;

    public final AdProduct product;
    public final AdnBase<?> adn;
    public final PlacementConfig placement;

    public AdAdapter(AdProduct product, AdnBase<?> adn, PlacementConfig placement) {
        this.product = product;
        this.adn = adn;
        this.placement = placement;
    }

    /** The placement's "expire_duration" (ms) from the server's configuration, 30 minutes without one. */
    public static long getExpireDuration(SdkConfig sdkConfig, PlacementConfig placement) {
        return sdkConfig.getAdnLong(placement.getSlotKey(), placement.getAdnId(), "expire_duration", DEFAULT_EXPIRE_DURATION);
    }
}
