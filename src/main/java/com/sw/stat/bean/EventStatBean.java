/*
 * JSON model of one event record whose time, key and parameter fields are all held as strings.
 */
package com.sw.stat.bean;

import com.sw.core.json.JField;
import com.sw.core.json.JObject;

public class EventStatBean extends JObject {

    @JField(name = "eventTime")
    public String eventTime;//事件时间

    @JField(name = "eventKey")
    public String eventKey;//事件key

    @JField(name = "eventParam")
    public String eventParam;//事件参数
}
