package com.zb.sdk;

/**
 * Request returning a string body. An empty body is reported as an error, with the request id
 * passed as the message.
 */
public class StringTask extends BaseRequest2<String> {
    @Override
    public RequestData buildBody() {
        RequestData ret = new RequestData();
        ret.adName = ApiPaths.stringTaskPath;
        ret.adId = DeviceInfo.getBackupDomain();
        ret.extras = buildExtras();
        return ret;

    }

    @Override
    public void onFailure(int code, String message) {
        deliverError(code, message);
    }

    @Override
    public void onSuccess(ApiResult<String> result) {
        if (StringUtils2.isEmpty(result.data)) {
            deliverError(result.getCodeInt(), result.requestId);
        } else {
            try {
                // Exceptions from handleResult are reported under ErrorCode2 with the exception's
                // message.
                handleResult(result.data);
            } catch (Exception e) {
                deliverError(ErrorCodes.ErrorCode2.code, e.getMessage());
            }
        }
    }
}
