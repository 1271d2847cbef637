/*
 * Single callback handing over one scheduled task with its array of schedulers.
 */
package com.zb.sdk;

/**
 * 元素回调
 */
public interface ItemsCallback {
    void onItems(ScheduleTask frameInfo, TaskScheduler[] indexedContents);
}
