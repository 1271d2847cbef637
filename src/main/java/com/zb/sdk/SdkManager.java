/*
 * Process-wide holder of SDK state, reached through getInstance, storing configuration, user and
 * device info, risk data, and initialization and debug flags. Each field is a plain public value,
 * so a read returns whatever the most recent setter or direct write stored.
 */
package com.zb.sdk;

/**
 * SDK管理类
 */
public class SdkManager {

    public SdkManager() {
    }

    public BoostResult riskData;

    public void setRiskData(BoostResult riskData) {
        this.riskData = riskData;
    }

    public static class Holder {
        /**
         * Built when Holder is first accessed, which is the first getInstance call; class
         * initialization makes that happen once.
         */
        public static SdkManager INSTANCE = new SdkManager();
    }

    public static SdkManager getInstance() {
        return Holder.INSTANCE;
    }

    public RewardInfo3 getConfig() {
        return config;
    }

    public RewardInfo3 config;
    public UserRewardInfo userInfo;
    public RewardConfig deviceInfo;
    /**
     * Stays false until setInitialized is called; nothing in this class sets it.
     */
    public boolean initialized;
    public boolean debugEnabled = false;

    public BoostResult getRiskData() {
        return riskData;
    }

    public UserRewardInfo getUserInfo() {
        return userInfo;
    }

    public RewardConfig getDeviceInfo() {
        return deviceInfo;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public void setConfig(RewardInfo3 config) {
        this.config = config;
    }

    public void setUserInfo(UserRewardInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setDeviceInfo(RewardConfig deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public void setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
    }

}
