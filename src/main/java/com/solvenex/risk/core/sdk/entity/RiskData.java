package com.solvenex.risk.core.sdk.entity;

import java.util.List;

/**
 * One risk rule of the server's strategy: the device items, apps, channels, app version, DNS domains
 * and ad error codes that make a device risky (checked by RiskConfigM).
 */
public class RiskData {
    private Object riskId;
    private List<String> riskDeviceList;
    private List<String> riskAppList;
    private List<String> noInstallList;
    private List<String> sourceIdList;
    private List<String> cidList;
    private List<String> subCidList;
    private int appVersionCode;
    private List<String> dnsDomainList;
    private List<String> errorCodeList;

    public Object getRiskId() {
        return riskId;
    }

    public List<String> getRiskDeviceList() {
        return riskDeviceList;
    }

    public List<String> getRiskAppList() {
        return riskAppList;
    }

    public List<String> getNoInstallList() {
        return noInstallList;
    }

    public List<String> getSourceIdList() {
        return sourceIdList;
    }

    public List<String> getCidList() {
        return cidList;
    }

    public List<String> getSubCidList() {
        return subCidList;
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public List<String> getDnsDomainList() {
        return dnsDomainList;
    }

    public List<String> getErrorCodeList() {
        return errorCodeList;
    }
}
