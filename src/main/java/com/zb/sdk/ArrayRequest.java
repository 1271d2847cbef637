/*
 * Sends an app list and a type to the APP_LIST endpoint on the backup domain as AES-encrypted
 * JSON. It hands the raw response body to notifySuccess without parsing it.
 */
package com.zb.sdk;

import org.json.JSONArray;
import org.json.JSONObject;

public class ArrayRequest extends BaseRequest2<String> {
    public JSONArray appList;
    public int type;

    @Override
    public RequestData buildRequest() {
        RequestData requestData = new RequestData();
        requestData.adName = RequestConstants.APP_LIST;
        requestData.adId = DomainManager2.getBackupDomain();
        JSONObject extras = getBaseParams();
        // Guards against getBaseParams giving null, so the encrypted data still has an object to
        // go into.
        if (extras == null) {
            extras = new JSONObject();
        }
        try {
            JSONObject data = new JSONObject();
            // A null or empty list is written as null, and org.json's put drops the key for a null
            // value, so the payload then holds only "type".
            if (appList != null && appList.length() > 0)
                data.put("appList", appList);
            else
                data.put("appList", null);
            data.put("type", type);
            extras.put(JsonKeys.getData(), AesCipher2.encryptString(data.toString()));
        } catch (Exception ignored) {
        }

        requestData.extras = extras;
        return requestData;
    }

    public ArrayRequest(JSONArray appList, int type) {
        super();
        this.appList = appList;
        this.type = type;
    }

    @Override
    public void onFailure(int code, String msg) {
        notifyFailure(code, msg);
    }

    @Override
    public void onResponse(ApiResult<String> result) {
        // There is no emptiness check here: result.data goes to listeners as it is, even when null
        // or empty.
        notifySuccess(result.data);
    }

}
