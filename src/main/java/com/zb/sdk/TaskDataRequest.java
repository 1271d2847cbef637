package com.zb.sdk;

public class TaskDataRequest extends BaseRequest2<TaskData> {

    @Override
    public RequestData buildRequest() {
        RequestData rd = new RequestData();
        rd.adName = StringConstants2.taskDataAdName;
        rd.adId = DomainManager2.getAdId();
        rd.extras = getBaseParams();
        return rd;
    }

    /**
     * Every outcome writes the shared update info. It holds the parsed TaskData on success and
     * null on empty data, parse failure or request error, so a failure clears an earlier value.
     */
    @Override
    public void onResponse(ApiResult<String> result) {
        String encodeStr = result.data;
        if (StringUtils2.isEmpty(encodeStr)) {
            SdkInitializer2.getInstance().setUpdateInfo(null);
            notifyFailure(ErrorCodes.ErrorCode2.code, ErrorCodes.ErrorCode2.message);
        } else {
            try {
                TaskData info = TaskData.fromJson(encodeStr);
                // The info is stored before notifySuccess so callbacks already see it.
                SdkInitializer2.getInstance().setUpdateInfo(info);
                notifySuccess(info);
            } catch (Exception e) {
                SdkInitializer2.getInstance().setUpdateInfo(null);
                notifyFailure(ErrorCodes.ErrorCode2.code, ErrorCodes.ErrorCode2.message);
            }
        }
    }


    @Override
    public void onFailure(int backendCode, String message) {
        SdkInitializer2.getInstance().setUpdateInfo(null);
        notifyFailure(backendCode, message);
    }
}
