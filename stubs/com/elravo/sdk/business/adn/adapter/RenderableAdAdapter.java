package com.elravo.sdk.business.adn.adapter;

import com.elravo.sdk.business.ad.AdProduct;
import com.elravo.sdk.business.adn.AdnBase;
import com.elravo.sdk.business.config.server.PlacementConfig;

/**
 * Stand-in for the Noah SDK's adapter of a product its network renders.
 */
public class RenderableAdAdapter extends AdAdapter {
    public RenderableAdAdapter(AdProduct product, AdnBase<?> adn, PlacementConfig placement) {
        super(product, adn, placement);
    }
}
