package com.velvovel.crestgain.core.api;

import com.velvovel.crestgain.nativead.api.CMCNativeMaterial;

/** Stand-in for the CrestGain (CMC) mediation SDK: a native ad that a custom renderer draws, with its material. */
public class CMCNativeAdInfo {
    private final CMCNativeMaterial material;

    public CMCNativeAdInfo(CMCNativeMaterial material) {
        this.material = material;
    }

    public CMCNativeMaterial getMaterial() {
        return material;
    }
}
