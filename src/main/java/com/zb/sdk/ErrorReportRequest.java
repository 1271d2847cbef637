/*
 * Builds an error report aimed at the backup domain, on top of the base parameters. The uuid, code
 * and message go into one JSON object, which is encrypted as a string and stored under the data
 * key. The response body is passed through unchanged as the success value, and failures are
 * forwarded as received.
 */
package com.zb.sdk;

import org.json.JSONObject;

public class ErrorReportRequest extends BaseRequest2<String> {
    public int errorCode;
    public String errorMessage;
    public String uuid;

    public ErrorReportRequest(int errorCode, String errorMessage, String uuid) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.uuid = uuid;
    }

    @Override
    public ItemInfo buildRequest() {
        ItemInfo itemInfo = new ItemInfo();
        itemInfo.adName = StringConstants2.constUpperB;
        itemInfo.adId = DomainManager2.getBackupDomain();
        JSONObject params = getBaseParams();
        // A null base set is replaced so the data entry can still be attached.
        if (params == null) {
            params = new JSONObject();
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uuid", uuid);
            jsonObject.put("errorType", "");
            jsonObject.put("errorCode", errorCode);
            jsonObject.put("errorMsg", errorMessage);
            // If building or encrypting throws, the exception is swallowed and the request goes
            // out without the data entry.
            params.put(JsonKeys.getDataKey(), AesCipher2.encryptString(jsonObject.toString()));
        } catch (Exception ignore) {
        }
        itemInfo.extras = params;
        return itemInfo;
    }

    @Override
    public void onResponse(ApiResult<String> response) {
        notifySuccess(response.data);
    }

    @Override
    public void onFailure(int code, String message) {
        notifyFailure(code, message);
    }
}
