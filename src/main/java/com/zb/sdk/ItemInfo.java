/*
 * Mutable holder of two strings, JSON extras and a version defaulting to 1.
 */
package com.zb.sdk;

import org.json.JSONObject;

public class ItemInfo {
    public String adName;
    public String adId;
    public JSONObject extras;
    public int version = 1;
}
