package com.elravo.adn.huichuan.api;

import com.elravo.sdk.business.config.server.PlacementConfig;
import com.elravo.sdk.business.engine.AdEngine2;

/**
 * Stand-in for the huichuan network's ad (the network is not rebuilt): its kind, engine, placement,
 * count, expiry and when its close button shows (ms).
 */
public class HcAd {
    public final String kind;
    public final AdEngine2 engine;
    public final PlacementConfig placement;
    public int adCount = 1;
    public long expireTime;
    public long closeButtonAfter;

    public HcAd(String kind, AdEngine2 engine, PlacementConfig placement) {
        this.kind = kind;
        this.engine = engine;
        this.placement = placement;
    }
}
