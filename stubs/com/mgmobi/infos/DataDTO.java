package com.mgmobi.infos;

import java.util.List;

/** Stand-in for the MgMobi ad SDK: one entry of an ad response, with its ads (empty: the stand-in never fills). */
public class DataDTO {
    private List<AdInfoDTO> adInfo;

    public List<AdInfoDTO> getAdInfo() {
        return adInfo;
    }
}
