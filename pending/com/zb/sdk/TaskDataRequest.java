package com.zb.sdk;

public class TaskDataRequest extends BaseRequest2<MediaInfo> {

    @Override
    public RequestData buildRequest() {
        RequestData rd = new RequestData();
        rd.adName = StringConstants2.taskDataAdName;
        rd.adId = SdkSettings.getAdId();
        rd.extras = getExtras();
        return rd;
    }

    /**
     * Every outcome writes the shared update info. It holds the parsed MediaInfo on success and
     * null on empty data, parse failure or request error, so a failure clears an earlier value.
     */
    @Override
    public void onSuccess(ApiResult<String> result) {
        String encodeStr = result.data;
        if (StringUtils2.isEmpty(encodeStr)) {
            SdkInitializer2.getInstance().setUpdateInfo(null);
            notifyError(ErrorCodes.ErrorCode2.code, ErrorCodes.ErrorMessage.message);
        } else {
            try {
                MediaInfo info = MediaInfo.fromJson(encodeStr);
                // The info is stored before notifySuccess so callbacks already see it.
                SdkInitializer2.getInstance().setUpdateInfo(info);
                notifySuccess(info);
            } catch (Exception e) {
                SdkInitializer2.getInstance().setUpdateInfo(null);
                notifyError(ErrorCodes.ErrorCode2.code, ErrorCodes.ErrorMessage.message);
            }
        }
    }


    @Override
    public void onError(int backendCode, String message) {
        SdkInitializer2.getInstance().setUpdateInfo(null);
        notifyError(backendCode, message);
    }
}
