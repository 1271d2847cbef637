package com.elravo.sdk.business.config.server;

import java.util.Objects;

/**
 * Stand-in for the Noah SDK's placement of one ad network (adn) in a slot: the adn's id and name, its
 * placement id, the slot it serves and its banner size type.
 */
public class PlacementConfig {
    private final String slotKey;
    private final int adnId;
    private final String adnName;
    private final String placementId;
    private int bannerSizeType;

    public PlacementConfig(String slotKey, int adnId, String adnName, String placementId) {
        this.slotKey = slotKey;
        this.adnId = adnId;
        this.adnName = adnName;
        this.placementId = placementId;
    }

    public String getSlotKey() {
        return slotKey;
    }

    public int getAdnId() {
        return adnId;
    }

    public String getAdnName() {
        return adnName;
    }

    public String getPlacementId() {
        return placementId;
    }

    public int getBannerSizeType() {
        return bannerSizeType;
    }

    public PlacementConfig setBannerSizeType(int bannerSizeType) {
        this.bannerSizeType = bannerSizeType;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlacementConfig)) return false;
        PlacementConfig other = (PlacementConfig) o;
        return adnId == other.adnId && Objects.equals(slotKey, other.slotKey) && Objects.equals(placementId, other.placementId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(slotKey, adnId, placementId);
    }
}
