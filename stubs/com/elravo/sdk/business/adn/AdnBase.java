package com.elravo.sdk.business.adn;

import com.elravo.sdk.business.ad.AdProduct;
import com.elravo.sdk.business.adn.adapter.AdAdapter;
import com.elravo.sdk.business.config.server.PlacementConfig;
import com.elravo.sdk.business.engine.AdEngine2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Noah SDK's ad network base (the networks themselves are not rebuilt): the placement
 * it serves, its engine, and the adapters its products were wrapped in.
 */
public abstract class AdnBase<T> {
    public final PlacementConfig slot_;
    public final PlacementConfig adnInfo;
    public final AdEngine2 engine_;
    public AdAdapter adapter;
    public final List<AdAdapter> adapters_ = new ArrayList<>();

    public AdnBase(PlacementConfig slot, AdEngine2 engine) {
        this.slot_ = slot;
        this.adnInfo = slot;
        this.engine_ = engine;
    }

    public abstract void setAdCallback(AdnCallbacks.AdCallback<T> callback);

    public abstract boolean isReadyForShowImpl();

    /** An empty product of this network's slot. */
    public AdProduct createBaseAdnProduct() {
        return new AdProduct(slot_.getSlotKey());
    }
}
