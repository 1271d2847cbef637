package com.sigmob.sdk.base.models;

import com.sigmob.sdk.base.models.rtb.MaterialMeta;

/** Stand-in for the Sigmob ad SDK: one ad unit of a response, with its material and its ad record. */
public class BaseAdUnit {
    private MaterialMeta material;
    private Ad ad;

    public MaterialMeta getMaterial() {
        return material;
    }

    public Ad getAd() {
        return ad;
    }

    public static class Ad {
        public String product_id;
    }
}
