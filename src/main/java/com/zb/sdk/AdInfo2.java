package com.zb.sdk;

import org.json.JSONObject;

/**
 * The SDK config from the server (ConfigRequest5): the customer-service and share links (a, c),
 * the main ad code, the download and play ids and two switches.
 */
public class AdInfo2 {
    public String a;
    public String c;
    public String mainCode;
    public String downloadId;
    public String playId;
    public boolean silentUpdate;
    public boolean closeIcon;

    /** Throws on text that is not a JSON object; missing keys give empty values. */
    public static AdInfo2 fromJson(String json) throws Exception {
        JSONObject object = new JSONObject(json);
        AdInfo2 info = new AdInfo2();
        info.a = object.optString("a");
        info.c = object.optString("c");
        info.mainCode = object.optString("mainCode");
        info.downloadId = object.optString("downloadId");
        info.playId = object.optString("playId");
        info.silentUpdate = object.optInt("silentUpdate") == 1;
        info.closeIcon = object.optInt("closeIcon") == 1;
        return info;
    }
}
