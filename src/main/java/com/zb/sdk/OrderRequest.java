/*
 * Sends an order number to the backup domain and turns the reply into a BoostResult. buildRequest
 * encrypts a JSON object holding orderNo and stores it under JsonKeys.getDataKey() in the base
 * parameters. onResponse parses the data, stores the result with SdkManager.setRiskData, then
 * notifies success.
 */
package com.zb.sdk;

import org.json.JSONObject;

public class OrderRequest extends BaseRequest2<BoostResult> {
    public String orderNo;

    public OrderRequest(String str) {
        this.orderNo = str;
    }

    @Override // com.zb.sdk.BaseRequest2
    public ItemInfo buildRequest() {
        ItemInfo itemInfo = new ItemInfo();
        itemInfo.adName = StringConstants2.orderPath;
        itemInfo.adId = DomainManager2.getBackupDomain();
        JSONObject jsonBody = getBaseParams();
        if (jsonBody == null) {
            jsonBody = new JSONObject();
        }
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("orderNo", this.orderNo);
            jsonBody.put(JsonKeys.getDataKey(), AesCipher2.encryptString(jSONObject.toString()));
        } catch (Exception unused) {
        }
        itemInfo.extras = jsonBody;
        return itemInfo;
    }

    @Override // com.zb.sdk.BaseRequest2
    public void onFailure(int i, String str) {
        notifyFailure(i, str);
    }

    @Override // com.zb.sdk.BaseRequest2
    public void onResponse(ApiResult<String> apiResult) {
        // Empty data is reported as a failure carrying the response code, with the requestId as
        // the message.
        if (StringUtils2.isEmpty(apiResult.data)) {
            notifyFailure(apiResult.getCodeInt(), apiResult.requestId);
            return;
        }
        try {
            BoostResult fromJson = BoostResult.fromJson(new JSONObject(apiResult.data));
            SdkManager.getInstance().setRiskData(fromJson);
            notifySuccess(fromJson);
        } catch (Exception e) {
            notifyFailure(ErrorCodes.configError.code, e.getMessage());
        }
    }
}
