package com.zb.sdk;

import java.util.List;

/**
 * The account state behind "bind ready": restart fetches the SDK config, asks the listener to
 * check the user (checkState) and then reports onReady or onFailed. Holds what the config and
 * task requests bring: the config, the recommended apps (primary, secondary), the user's earnings
 * (update info) and the task list.
 */
public class SdkInitializer2 {

    public static final SdkInitializer2 INSTANCE = new SdkInitializer2();

    public interface StateCallback {
        void onResult(boolean success);
    }

    public interface SdkInitListener {
        void checkState(StateCallback callback);

        void onReady();

        void onFailed();
    }

    public SdkInitListener listener;
    public volatile boolean ready;
    public AdInfo2 config;
    public AppInfo3 primaryAd;
    public AppInfo3 secondaryAd;
    public TaskData updateInfo;
    public List<AppInfo3> configList;

    public static SdkInitializer2 getInstance() {
        return INSTANCE;
    }

    public void setListener(SdkInitListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Runs the account flow again: config, then the listener's check.
     */
    public void restart() {
        fetchConfig(new ApiRequest.ApiCallback() {
            @Override
            public void onSuccess() {
                final SdkInitListener l = listener;
                if (l == null) {
                    ready = true;
                    return;
                }
                l.checkState(new StateCallback() {
                    @Override
                    public void onResult(boolean success) {
                        ready = success;
                        if (success) {
                            l.onReady();
                        } else {
                            l.onFailed();
                        }
                    }
                });
            }

            @Override
            public void onFail(int code, String msg) {
                ready = false;
                SdkInitListener l = listener;
                if (l != null) {
                    l.onFailed();
                }
            }
        });
    }

    /**
     * Loads the SDK config (ConfigRequest5, which stores it here) and reports the outcome.
     */
    public void fetchConfig(final ApiRequest.ApiCallback callback) {
        ConfigRequest5 request = new ConfigRequest5();
        request.setCallback(new ResultCallback2<AdInfo2>() {
            @Override
            public void onSuccess(AdInfo2 data) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void fail(int errorCode, String errorMessage) {
                if (callback != null) {
                    callback.onFail(errorCode, errorMessage);
                }
            }
        });
        request.execute();
    }

    /** Whether the server's function list turns on the ad type. */
    public boolean canShowAd(int adType) {
        return FeatureSwitches.getValue(adType) == 1;
    }

    public AdInfo2 getConfig() {
        return config;
    }

    public void setConfig(AdInfo2 config) {
        this.config = config;
    }

    public boolean isSilentUpdate() {
        AdInfo2 c = config;
        return c != null && c.silentUpdate;
    }

    public boolean isCloseIconEnabled() {
        AdInfo2 c = config;
        return c != null && c.closeIcon;
    }

    public AppInfo3 getPrimaryAd() {
        return primaryAd;
    }

    public void setPrimaryAd(AppInfo3 ad) {
        primaryAd = ad;
    }

    public AppInfo3 getSecondaryAd() {
        return secondaryAd;
    }

    public void setSecondaryAd(AppInfo3 ad) {
        secondaryAd = ad;
    }

    public TaskData getUpdateInfo() {
        return updateInfo;
    }

    public void setUpdateInfo(TaskData info) {
        updateInfo = info;
    }

    public List<AppInfo3> getConfigList() {
        return configList;
    }

    public void setConfigList(List<AppInfo3> list) {
        configList = list;
    }
}
