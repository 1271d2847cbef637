package com.elravo.sdk.business.adn.adapter;

import com.elravo.sdk.business.ad.AdProduct;
import com.elravo.sdk.business.adn.AdnBase;
import com.elravo.sdk.business.config.server.PlacementConfig;

/**
 * Stand-in for the Noah SDK's adapter of a product whose network is shown, paused, resumed and destroyed by the app.
 */
public class ControllableAdAdapter extends AdAdapter {
    public ControllableAdAdapter(AdProduct product, AdnBase<?> adn, PlacementConfig placement) {
        super(product, adn, placement);
    }
}
