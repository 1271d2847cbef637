/*
 * Sends one stats object to the stats endpoint on the backup domain. buildRequest wraps the object
 * in a "stats" array, encrypts that JSON text and stores it under the data key next to the base
 * parameters.
 */
package com.zb.sdk;

import org.json.JSONArray;
import org.json.JSONObject;

public class StatsRequest extends BaseRequest2<String> {

    public JSONObject statsJson;

    public StatsRequest(JSONObject statsJson) {
        this.statsJson = statsJson;
    }

    @Override
    public void onResponse(ApiResult<String> apiResult) {
        notifySuccess(apiResult.data);
    }

    @Override
    public ItemInfo buildRequest() {
        ItemInfo itemInfo = new ItemInfo();
        itemInfo.adName = StringConstants2.constW;
        itemInfo.adId = DomainManager2.getBackupDomain();
        JSONObject jsonObject = getBaseParams();
        JSONObject stats = this.statsJson;
        // With null stats, or when wrapping or encryption throws, the request goes out with only
        // the base parameters, because put runs only after encryption succeeds.
        if (stats != null) {
            try {
                JSONObject wrapper = new JSONObject();
                JSONArray statsArray = new JSONArray();
                statsArray.put(stats);
                wrapper.put("stats", statsArray);
                String encrypt = AesCipher2.encryptString(wrapper.toString());
                jsonObject.put(JsonKeys.getDataKey(), encrypt);
            } catch (Exception e) {
            }
        }
        itemInfo.extras = jsonObject;
        return itemInfo;
    }

    @Override
    public void onFailure(int i, String str) {
        notifyFailure(i, str);
    }
}
