/*
 * Holds app version and update data and converts it to and from JSON. fromJson fills every field
 * with optInt or optString, so a missing key gives 0 or an empty string and only unparseable input
 * gives null. toJson writes back a subset: versionId, appId and isForceUpdate are not written. It
 * returns null if building the object fails.
 */
package com.zb.sdk;

import org.json.JSONObject;

public class VersionInfo {
    public int versionId;
    public String appDownUrl;
    public int appId;
    public String versionName;
    public int isForceUpdate;
    public int isUpdate;
    public String versionCode;
    public String desc;
    public String packageName;

    public static VersionInfo fromJson(String json) {
        try {
            VersionInfo versionInfo = new VersionInfo();
            // Any exception here, such as from malformed JSON, is swallowed, and the method
            // returns null.
            JSONObject jsonObject = new JSONObject(json);
            versionInfo.versionId = jsonObject.optInt("versionId");
            versionInfo.appDownUrl = jsonObject.optString("appDownUrl");
            versionInfo.appId = jsonObject.optInt("appId");
            versionInfo.versionName = jsonObject.optString("versionName");
            versionInfo.isForceUpdate = jsonObject.optInt("isForceUpdate");
            versionInfo.isUpdate = jsonObject.optInt("isUpdate");
            versionInfo.versionCode = jsonObject.optString("versionCode");
            versionInfo.desc = jsonObject.optString("desc");
            versionInfo.packageName = jsonObject.optString("packageName");
            return versionInfo;
        } catch (Exception e) {

        }

        return null;
    }

    public String toJson() {
        try {
            JSONObject jsonObject = new JSONObject();
            // A null String field is left out of the output, because JSONObject.put with a null
            // value removes that key.
            jsonObject.put("isUpdate", isUpdate);
            jsonObject.put("versionCode", versionCode);
            jsonObject.put("versionName", versionName);
            jsonObject.put("versionName", versionName);
            jsonObject.put("packageName", packageName);
            jsonObject.put("appDownUrl", appDownUrl);
            jsonObject.put("desc", desc);
            return jsonObject.toString();
        } catch (Exception e) {

        }

        return null;
    }
}
