/*
 * Sends one report: buildRequest wraps reportData under "dataMap" with reportType 1, encrypts that
 * JSON through AesCipher2, and puts it into the base params. The request goes to the backup
 * domain's REPORT path, and responses and failures are ignored.
 */
package com.zb.sdk;

import org.json.JSONObject;

public class ReportTask2 extends BaseRequest2<String> {

    public JSONObject reportData;

    @Override
    public void onFailure(int errorCode, String message) {

    }

    @Override
    public RequestData buildRequest() {
        RequestData requestData = new RequestData();
        requestData.adId = DomainManager2.getBackupDomain();
        JSONObject extra = getBaseParams();
        try {
            JSONObject json = new JSONObject();
            json.put("reportType", 1);
            json.put("dataMap", reportData);
            // If building or encrypting throws, the request goes out without this data entry.
            extra.put(JsonKeys.keyData(), AesCipher2.encryptString(json.toString()));
        } catch (Throwable e) {
        }
        requestData.adName = ApiPaths.REPORT;
        requestData.extras = extra;
        return requestData;
    }

    public ReportTask2(JSONObject data) {
        super();
        this.reportData = data;
    }

    @Override
    public void onResponse(ApiResult<String> response) {
        Object data = response.data;
    }
}
