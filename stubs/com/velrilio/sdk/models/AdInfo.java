package com.velrilio.sdk.models;

/** Stand-in for the WindMill (ToBid) ad SDK: a loaded ad's placement and price. */
public class AdInfo {
    private String placementId;
    private String eCPM;

    public String getPlacementId() {
        return placementId;
    }

    public String geteCPM() {
        return eCPM;
    }
}
