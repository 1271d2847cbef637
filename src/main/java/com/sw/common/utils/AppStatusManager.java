/*
 * Holds one process-wide app status integer behind a lazily created singleton; callers read and
 * write it through the accessors.
 */
package com.sw.common.utils;

/**
 * 保存App当前运行状态的单例
 */

public class AppStatusManager {
    public static AppStatusManager instance;

    /**
     * Creates the instance on the first call; later calls return that same object.
     */
    public static AppStatusManager getInstance() {
        if (instance == null) {
            instance = new AppStatusManager();
        }
        return instance;
    }

    public class AppStatus {
        /**
         * 未知状态
         */
        public static final int STATUS_UNKNOWN = -1;

        /**
         * 应用在前台
         */
        public static final int STATUS_FOREGROUND = 1;
    }

    /**
     * 默认当前App状态为STATUS_UNKNOWN
     */
    public int appStatus = AppStatus.STATUS_UNKNOWN;


    public int getAppStatus() {
        return appStatus;
    }

    /**
     * Any int is accepted; nothing checks it against the AppStatus constants.
     */
    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
