/*
 * Holds one shared reward configuration plus two cached refresh intervals drawn from its ranges.
 * getConfig fills in default ranges and starts fetchConfig when there is no config with an
 * orderNo. fetchConfig requests the server config through AdRequests, guarded by the loading flag,
 * and recomputes both intervals on success or failure. The two interval getters compute their
 * value on first use and reuse it until an update method runs again.
 */
package com.zb.sdk;

/**
 * 配置管理器类，用于管理应用程序配置的获取、存储和更新
 */
public class ConfigManager2 {

    /**
     * 单例实例持有者，使用静态内部类实现单例模式
     */
    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first touched, which happens on the first getInstance
         * call.
         */
        public static final ConfigManager2 instance = new ConfigManager2();

        public static ConfigManager2 get() {
            return instance;
        }
    }

    /**
     * 获取配置管理器单例实例
     * @return ConfigManager2 单例实例
     */
    public static ConfigManager2 getInstance() {
        return InstanceHolder.get();
    }

    public ConfigManager2() {
    }

    /**
     * 应用程序配置对象
     */
    public RewardConfig config;

    public void setConfig(RewardConfig config) {
        this.config = config;
    }

    /**
     * 最小刷新间隔时间
     */
    public int minRefreshInterval = 0;

    /**
     * 最大刷新间隔时间
     */
    public int maxRefreshInterval = 0;

    /**
     * 获取最小刷新间隔
     * @return int 最小刷新间隔时间
     */
    public int getMinRefreshInterval() {
        //如果没有初始化，则初始化
        if (minRefreshInterval <= 0) {
            // Reads config directly, so config must already be set by setConfig, getConfig or
            // fetchConfig.
            updateMinRefreshInterval();
        }
        return minRefreshInterval;
    }

    /**
     * 获取最大刷新间隔
     * @return int 最大刷新间隔时间
     */
    public int getMaxRefreshInterval() {
        //如果没有初始化，则初始化
        if (maxRefreshInterval <= 0) {
            updateMaxRefreshInterval();
        }
        return maxRefreshInterval;
    }

    /**
     * 获取当前配置对象
     * @return RewardConfig 应用程序配置对象
     */
    public RewardConfig getConfig() {
        //如果没有初始化，则初始化
        if (this.config == null || StringUtils2.isEmpty(this.config.orderNo)) {
            // These default ranges are used until a fetch delivers a config.
            this.config = new RewardConfig();
            // 使用默认间隔配置
            this.config.chatInterval = 4;
            this.config.redPacketIntervalMin = 4;
            this.config.redPacketIntervalMax = 6;
            this.config.nativeIntervalMin = 5;
            this.config.nativeIntervalMax = 7;
            // 拉取配置
            fetchConfig(null);
        }
        return config;
    }

    /**
     * 更新最小刷新间隔
     * 根据配置中的红包间隔范围计算最小刷新间隔
     */
    public void updateMinRefreshInterval() {
        // With the default range of 4 to 6, this stores a value that MathUtils.randomInRange picks
        // from those bounds.
        minRefreshInterval = MathUtils.randomInRange(config.redPacketIntervalMin, config.redPacketIntervalMax);
    }

    /**
     * 更新最大刷新间隔
     * 根据配置中的Native间隔范围计算最大刷新间隔
     */
    public void updateMaxRefreshInterval() {
        // Uses the native range, 5 to 7 under the defaults, separately from the red-packet range.
        maxRefreshInterval = MathUtils.randomInRange(config.nativeIntervalMin, config.nativeIntervalMax);
    }

    /**
     * 通过接口获取配置信息
     */
    public void fetchConfig(final Runnable callback) {
        //如果已经得到有效配置则跳过
        if (this.config != null && !StringUtils2.isEmpty(this.config.orderNo) && !loading) {
            // When a config with an orderNo is present and nothing is loading, the callback runs
            // at once and no request is made.
            if (callback != null) {
                callback.run();
            }
            return;
        }
        //如果正在加载则跳过
        if (loading) {
            // While a request is in flight the callback runs right away, not after that request
            // finishes.
            if (callback != null) {
                callback.run();
            }
            return;
        }
        loading = true;
        // loading is set before the request, so concurrent calls take the early return above until
        // onSuccess or fail clears it.
        AdRequests.requestRewardConfig(new ResultCallback2<RewardConfig>() {
            @Override
            public void onSuccess(RewardConfig data) {
                config = data;
                // Any exception from the interval updates is swallowed, so loading is still
                // cleared and the callback still runs.
                try {
                    updateMinRefreshInterval();
                    updateMaxRefreshInterval();
                } catch (Exception ignored) {
                }
                loading = false;
                if (callback != null) {
                    callback.run();
                }
            }

            @Override
            public void fail(int errorCode, String errorMessage) {
                // A config with an orderNo that was fetched earlier is kept on failure; only a
                // missing one is replaced by the defaults.
                if (config == null || StringUtils2.isEmpty(config.orderNo)) {
                    config = new RewardConfig();
                    // 获取失败时使用默认间隔配置
                    config.chatInterval = 4;
                    config.redPacketIntervalMin = 4;
                    config.redPacketIntervalMax = 6;
                    config.nativeIntervalMin = 5;
                    config.nativeIntervalMax = 7;
                }
                try {
                    updateMinRefreshInterval();
                    updateMaxRefreshInterval();
                } catch (Exception ignored) {
                }
                loading = false;
                if (callback != null) {
                    callback.run();
                }
            }
        });
    }

    //标识，防止重复请求
    public boolean loading = false;
}
