package com.zb.sdk;

/**
 * Activity 绑定范围
 *
 */
public enum ActivityScope {

    /**
     * 绑定到当前 Activity。
     */
    CURRENT_ACTIVITY,
}
