package com.velvovel.crestgain.core.api;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the CrestGain (CMC) mediation SDK: what is known of one ad source's attempt or ad. */
public class CMCAdInfo {
    public String placementId;
    public String adsourceId;
    public int adsourceIndex;
    public int networkFirmId;
    public String networkName;
    public String networkPlacementId;
    public double ecpm;
    public int ecpmLevel;
    public double bidFloor;
    public int isHeaderBiddingAdsource;
    public int adSourceAdType;
    public int segmentId;
    public String requestId;
    public String showId;
    public String scenarioId;
    public String customRule;
    public String encEcpmInfo;
    public int secretId;
    public String adSourceCustomExt;
    public String showCustomExt;
    public Map<String, Object> extInfoMap = new HashMap<>();

    public String getPlacementId() {
        return placementId;
    }

    public String getAdsourceId() {
        return adsourceId;
    }

    public int getAdsourceIndex() {
        return adsourceIndex;
    }

    public int getNetworkFirmId() {
        return networkFirmId;
    }

    public String getNetworkName() {
        return networkName;
    }

    public String getNetworkPlacementId() {
        return networkPlacementId;
    }

    public double getEcpm() {
        return ecpm;
    }

    public int getEcpmLevel() {
        return ecpmLevel;
    }

    public double getBidFloor() {
        return bidFloor;
    }

    public int isHeaderBiddingAdsource() {
        return isHeaderBiddingAdsource;
    }

    public int getAdSourceAdType() {
        return adSourceAdType;
    }

    public int getSegmentId() {
        return segmentId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getShowId() {
        return showId;
    }

    public String getScenarioId() {
        return scenarioId;
    }

    public String getCustomRule() {
        return customRule;
    }

    public String getEncEcpmInfo() {
        return encEcpmInfo;
    }

    public int getSecretId() {
        return secretId;
    }

    public String getAdSourceCustomExt() {
        return adSourceCustomExt;
    }

    public String getShowCustomExt() {
        return showCustomExt;
    }

    public Map<String, Object> getExtInfoMap() {
        return extInfoMap;
    }

    @Override
    public String toString() {
        return "CMCAdInfo{placementId=" + placementId + ", adsourceId=" + adsourceId + ", networkFirmId="
                + networkFirmId + ", networkName=" + networkName + ", networkPlacementId=" + networkPlacementId + "}";
    }
}
