/*
 * Contract for reporting behavior events by code, as custom events with a parameter map, or as
 * timed events with a time type, each with an IEventListener.
 */
package com.sw.stat.api;

import com.sw.stat.base.IEventListener;

import java.util.Map;

public interface BehaviorStatistics {

    /**
     * 事件代码
     */
    void trackEventCode(int eventType, String eventCode, IEventListener iEventListener);

    /**
     * 自定义事件
     */
    void trackCustomEvent(String eventName, Map<String, Object> params, IEventListener iEventListener);

    /**
     * 时效事件
     */
    void trackTimedEvent(String eventCode, int timeType, Map<String, Object> params, IEventListener iEventListener);

}
