package com.ixvovo.openadsdk.entity.insight;

import java.util.List;

/**
 * Stand-in for one bid of the ixvovo ad SDK's ad response.
 */
public class BidInfo {
    private String id;
    private String impId;
    private List<AdInfo> adInfoList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImpId() {
        return impId;
    }

    public void setImpId(String impId) {
        this.impId = impId;
    }

    public List<AdInfo> getAdInfoList() {
        return adInfoList;
    }

    public void setAdInfoList(List<AdInfo> adInfoList) {
        this.adInfoList = adInfoList;
    }
}
