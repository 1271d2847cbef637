/*
 * JSON model holding a single device id under key deviceId.
 */
package com.sw.stat.bean;

import com.sw.core.json.JField;
import com.sw.core.json.JObject;

public class DeviceBean extends JObject {

    @JField(name = "deviceId")
    public String deviceId;
}
