package com.elravo.sdk.business.adn.adapter;

import com.elravo.sdk.business.ad.AdProduct;
import com.elravo.sdk.business.adn.AdnBase;
import com.elravo.sdk.business.config.server.PlacementConfig;

/**
 * Stand-in for the Noah SDK's adapter of a banner network's product.
 */
public class BannerAdAdapter extends AdAdapter {
    public BannerAdAdapter(AdProduct product, AdnBase<?> adn, PlacementConfig placement) {
        super(product, adn, placement);
    }
}
