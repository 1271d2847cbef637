package com.elravo.sdk.business.config.server;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Noah SDK's server configuration: the price and bidding addresses (settings; the ad
 * server is not rebuilt), the app category and each slot's ad type.
 */
public class ServerConfig {
    private final String priceUrl;
    private final String biddingUrl;
    private final String category;
    private final Map<String, Integer> adTypes = new HashMap<>();

    public ServerConfig(String priceUrl, String biddingUrl, String category) {
        this.priceUrl = priceUrl;
        this.biddingUrl = biddingUrl;
        this.category = category;
    }

    public ServerConfig setAdType(String slotKey, int adType) {
        adTypes.put(slotKey, adType);
        return this;
    }

    public String getPriceUrl() {
        return priceUrl;
    }

    public String getBiddingUrl() {
        return biddingUrl;
    }

    public String getCategory() {
        return category;
    }

    /** The slot's ad type, -1 when the slot is unknown. */
    public int getAdType(String slotKey) {
        Integer type = adTypes.get(slotKey);
        return type == null ? -1 : type;
    }
}
