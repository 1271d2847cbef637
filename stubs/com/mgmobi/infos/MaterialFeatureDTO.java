package com.mgmobi.infos;

/** Stand-in for the MgMobi ad SDK: one creative of an ad. */
public class MaterialFeatureDTO {
    private String coverUrl;
    private String materialUrl;

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getMaterialUrl() {
        return materialUrl;
    }
}
