/*
 * Builds a request whose body holds an app list and a list type, encrypted by AesCipher2 as one
 * JSON string under the payload key on top of the shared base parameters. The string result or the
 * failure status is passed on through notifySuccess and notifyFailure.
 */
package com.zb.sdk;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppListRequest extends BaseRequest2<String> {

    public JSONArray appList;
    public int listType;

    public AppListRequest(JSONArray appList, int type) {
        super();
        this.appList = appList;
        this.listType = type;
    }

    @Override
    public ItemInfo buildRequest() {
        ItemInfo reqBody = new ItemInfo();
        reqBody.adName = StringConstants2.constUpperL;
        reqBody.adId = DomainManager2.getBackupDomain();

        //公共参数
        JSONObject requestPairs = getBaseParams();

        try {
            // getBaseParams may return null; a fresh object lets the payload still be attached.
            if (requestPairs == null) {
                requestPairs = new JSONObject();
            }

            JSONObject jsonObject = new JSONObject();
            // With org.json, putting a null value removes the key, so a null or empty list leaves
            // appList out of the payload entirely.
            if (this.appList != null && this.appList.length() > 0) {
                jsonObject.put("appList", this.appList);
            } else {
                jsonObject.put("appList", null);
            }
            jsonObject.put("type", this.listType);

            //加密
            String encrypt = AesCipher2.encryptString(jsonObject.toString());
            requestPairs.put(JsonKeys.getPayloadKey(), encrypt);
        } catch (Exception e) {
        }

        // If building or encrypting threw, the exception was swallowed and extras carries whatever
        // was already put, possibly without the payload.
        reqBody.extras = requestPairs;
        return reqBody;
    }

    @Override
    public void onFailure(int status, String errMsg) {
        notifyFailure(status, errMsg);
    }

    @Override
    public void onResponse(ApiResult<String> rsp) {
        notifySuccess(rsp.data);
    }

}
