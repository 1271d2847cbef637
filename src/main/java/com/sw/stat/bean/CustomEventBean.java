/*
 * JSON model of one custom event, mapped by JField names: an event key, a list of string key-value
 * parameters under eventParam, and a long timestamp. The nested CustomEventParam holds one
 * parameter pair.
 */
package com.sw.stat.bean;

import com.sw.core.json.JField;
import com.sw.core.json.JList;
import com.sw.core.json.JObject;

public class CustomEventBean extends JObject {

    public static class CustomEventParam extends JObject {
        @JField(name = "paramKey")
        public String paramKey;//参数字段
        @JField(name = "paramValue")
        public String paramValue;//参数值
    }

    @JField(name = "eventKey")
    public String eventKey;// 自定义事件key编码

    @JField(name = "eventParam")
    public JList<CustomEventParam> eventParams;// 自定义参数列表

    @JField(name = "timeStamp")
    public long timeStamp;// 时间戳
}
