/*
 * Carries app-level ids, keys, secrets and account names for several sources named by the prefixes
 * ks, taku, tobid and tt, plus a list of AdConfDTO entries. Fields are set and read only through
 * plain getters and setters with no checks, defaults or copying. Unlike OtherConfig, neither this
 * class nor AdConfDTO implements Serializable.
 */
package com.sw.swzs.net.bean;

import java.util.List;

public class PackageParameterBean {

    private String ksAppId;
    /**
     * This is the one boxed Long among the string fields, so it is null when unset, and unboxing
     * it into a long at that point throws NullPointerException.
     */
    private Long ksAppSecret;
    private List<AdConfDTO> relateEntityList;
    private String takuAppAccountName;
    private String takuAppId;
    private String takuAppKey;
    private String takuAppSecret;
    private String tobidAccountName;
    private String tobidAppId;
    private String tobidAppSecret;
    private String ttAppId;
    private String ttAppSdkFile;

    public String getKsAppId() {
        return ksAppId;
    }

    public Long getKsAppSecret() {
        return ksAppSecret;
    }

    /**
     * Returns the stored list reference, which is null when never set, so iterating it without a
     * null check fails in that case.
     */
    public List<AdConfDTO> getRelateEntityList() {
        return relateEntityList;
    }

    public String getTakuAppAccountName() {
        return takuAppAccountName;
    }

    public String getTakuAppId() {
        return takuAppId;
    }

    public String getTakuAppKey() {
        return takuAppKey;
    }

    public String getTakuAppSecret() {
        return takuAppSecret;
    }

    public String getTobidAccountName() {
        return tobidAccountName;
    }

    public String getTobidAppId() {
        return tobidAppId;
    }

    public String getTobidAppSecret() {
        return tobidAppSecret;
    }

    public String getTtAppId() {
        return ttAppId;
    }

    public String getTtAppSdkFile() {
        return ttAppSdkFile;
    }

    public void setKsAppId(String ksAppId) {
        this.ksAppId = ksAppId;
    }

    public void setKsAppSecret(Long ksAppSecret) {
        this.ksAppSecret = ksAppSecret;
    }

    public void setRelateEntityList(List<AdConfDTO> relateEntityList) {
        this.relateEntityList = relateEntityList;
    }

    public void setTakuAppAccountName(String takuAppAccountName) {
        this.takuAppAccountName = takuAppAccountName;
    }

    public void setTakuAppId(String takuAppId) {
        this.takuAppId = takuAppId;
    }

    public void setTakuAppKey(String takuAppKey) {
        this.takuAppKey = takuAppKey;
    }

    public void setTakuAppSecret(String takuAppSecret) {
        this.takuAppSecret = takuAppSecret;
    }

    public void setTobidAccountName(String tobidAccountName) {
        this.tobidAccountName = tobidAccountName;
    }

    public void setTobidAppId(String tobidAppId) {
        this.tobidAppId = tobidAppId;
    }

    public void setTobidAppSecret(String tobidAppSecret) {
        this.tobidAppSecret = tobidAppSecret;
    }

    public void setTtAppId(String ttAppId) {
        this.ttAppId = ttAppId;
    }

    public void setTtAppSdkFile(String ttAppSdkFile) {
        this.ttAppSdkFile = ttAppSdkFile;
    }

    /**
     * One entry of the relate list: three strings for scene key, type and adpId. Nothing checks
     * that they are present or distinct, so duplicate scene keys are kept as separate entries.
     */
    public static class AdConfDTO {

        private String adSceneKey;
        private String adType;
        private String adpId;

        public String getAdSceneKey() {
            return adSceneKey;
        }

        public String getAdType() {
            return adType;
        }

        public String getAdpId() {
            return adpId;
        }

        public void setAdSceneKey(String adSceneKey) {
            this.adSceneKey = adSceneKey;
        }

        public void setAdType(String adType) {
            this.adType = adType;
        }

        public void setAdpId(String adpId) {
            this.adpId = adpId;
        }
    }
}
