/*
 * Extends the custom event JSON with timeType, eventTag and a long duration under the same names.
 */
package com.sw.stat.bean;

import com.sw.core.json.JField;

/**
 * 自定义事件 详细信息的（耗时等）
 */
public class CustomEventDetailsBean extends CustomEventBean {

    @JField(name = "timeType")
    public int timeType;// 事件类型

    @JField(name = "eventTag")
    public String eventTag;// 事件标记

    @JField(name = "duration")
    public long duration;// 时长
}
