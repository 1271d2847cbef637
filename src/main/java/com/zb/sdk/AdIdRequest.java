/*
 * Sends one ad id to the backup domain and passes the raw response data straight to the caller.
 * buildRequest puts the id into a small JSON object, encrypts it with AesCipher2 and stores it
 * under JsonKeys.getDataKey() in the base parameters. Failures are forwarded unchanged.
 */
package com.zb.sdk;

import org.json.JSONObject;

public class AdIdRequest extends BaseRequest2<String> {
    public String adId;

    public AdIdRequest(String str) {
        this.adId = str;
    }

    @Override // com.zb.sdk.BaseRequest2
    public ItemInfo buildRequest() {
        ItemInfo itemInfo = new ItemInfo();
        itemInfo.adName = ApiPath.AD_ID;
        itemInfo.adId = DomainManager2.getBackupDomain();
        itemInfo.extras = getBaseParams();
        JSONObject jsonBody = getBaseParams();
        if (jsonBody == null) {
            jsonBody = new JSONObject();
        }
        // If building or encrypting the payload throws, the exception is swallowed and the body
        // keeps only the base parameters.
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("adId", this.adId);
            jsonBody.put(JsonKeys.getDataKey(), AesCipher2.encryptString(jSONObject.toString()));
        } catch (Exception unused) {
        }
        itemInfo.extras = jsonBody;
        return itemInfo;
    }

    @Override // com.zb.sdk.BaseRequest2
    public void onResponse(ApiResult<String> apiResult) {
        notifySuccess(apiResult.data);
    }

    @Override // com.zb.sdk.BaseRequest2
    public void onFailure(int i, String str) {
        notifyFailure(i, str);
    }
}
