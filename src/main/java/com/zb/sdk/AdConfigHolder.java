/*
 * Keeps one process-wide ad configuration in a lazily created singleton. The adConfig field is
 * either set directly or filled by loadConfig from the key-value store entry "daa". While no
 * config is loaded, the getters fall back to fixed defaults.
 */
package com.zb.sdk;

/**
 * 保存广告配置
 */
public class AdConfigHolder {

    public AdConfig adConfig;

    public void setAdConfig(AdConfig config) {
        this.adConfig = config;
    }

    /**
     * The nested holder class is only initialized when getInstance first reads INSTANCE, which
     * defers creating the singleton until then.
     */
    public static class InstanceHolder {
        public static AdConfigHolder INSTANCE = new AdConfigHolder();
    }

    public static AdConfigHolder getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 获取开屏广告限制
     *
     * @return 未加载配置时为 0
     */
    public int getAdLimit() {
        if (adConfig != null) {
            return adConfig.splashType;
        }
        return 0;
    }

    /**
     * 获取开屏广告的延时
     *
     * @return 未加载配置时为 5
     */
    public int getAdDelay() {
        if (adConfig != null) {
            return adConfig.dodgeScreenTime;
        }
        return 5;
    }

    /**
     * Reads storage only while adConfig is still null. An empty stored value or a parse exception
     * leaves it null, so callers must handle a null return.
     */
    public AdConfig loadConfig() {
        try {
            if (adConfig == null) {
                String value = KeyValueStore.getValue(SdkCore.getContext(),
                        "daa", "");
                if (!StringUtils2.isEmpty(value)) {
                    adConfig = AdConfig.parseConfig(value);
                }
            }
        } catch (Exception ignored) {
        }
        return adConfig;
    }

}
