package com.ixvovo.openadsdk.fastjson;

import java.util.Map;

/**
 * Stand-in for the ixvovo ad SDK's shaded copy of fastjson's JSONObject: the served fastjson class
 * under the shaded name.
 */
public class JSONObject extends com.alibaba.fastjson.JSONObject {
    public JSONObject(Map<String, Object> map) {
        super(map);
    }
}
