package com.elravo.sdk.business.adn.adapter;

import com.elravo.sdk.business.ad.AdProduct;
import com.elravo.sdk.business.adn.AdnBase;
import com.elravo.sdk.business.config.server.PlacementConfig;

/**
 * Stand-in for the Noah SDK's adapter of a product whose click type may come from the rule engine.
 */
public class RuleAwareAdAdapter extends AdAdapter {
    public RuleAwareAdAdapter(AdProduct product, AdnBase<?> adn, PlacementConfig placement) {
        super(product, adn, placement);
    }
}
