package com.ixvovo.openadsdk.entity.insight;

import java.util.List;

/**
 * Stand-in for the ixvovo ad SDK's ad response (its JSON keys are the property names).
 */
public class InsightInfo {
    private boolean success;
    private List<BidInfo> bidInfoList;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<BidInfo> getBidInfoList() {
        return bidInfoList;
    }

    public void setBidInfoList(List<BidInfo> bidInfoList) {
        this.bidInfoList = bidInfoList;
    }
}
