/*
 * Request that fetches a string payload from ApiPaths.stringTaskPath on the backup domain with the
 * base parameters. Empty payloads and transport failures go to notifyFailure, and non-empty data
 * goes to notifySuccess.
 */
package com.zb.sdk;

public class StringTask extends BaseRequest2<String> {
    @Override
    public RequestData buildRequest() {
        RequestData ret = new RequestData();
        ret.adName = ApiPaths.stringTaskPath;
        ret.adId = DomainManager2.getBackupDomain();
        ret.extras = getBaseParams();
        return ret;

    }

    @Override
    public void onFailure(int code, String message) {
        notifyFailure(code, message);
    }

    @Override
    public void onResponse(ApiResult<String> result) {
        if (StringUtils2.isEmpty(result.data)) {
            // An empty or missing data field counts as a failure; the response code is reported
            // with requestId in the message slot.
            notifyFailure(result.getCodeInt(), result.requestId);
        } else {
            try {
                // Exceptions from notifySuccess are reported under ErrorCode2 with the exception's
                // message.
                notifySuccess(result.data);
            } catch (Exception e) {
                notifyFailure(ErrorCodes.ErrorCode2.code, e.getMessage());
            }
        }
    }
}
