package com.zb.sdk;

public class ConfigRequest5 extends BaseRequest2<AdInfo2> {

    @Override
    public void onSuccess(ApiResult<String> data) {
        String key = data.data;
        if (StringUtils2.isEmpty(key)) {
            AccountManager2.getInstance().setConfig((AdInfo2) null);
            notifyFailure(ErrorCodes.configError.code, ErrorCodes.loaderError.message);
        } else {
            try {
                AdInfo2 object = AdInfo2.fromJson(key);
                AccountManager2.getInstance().setConfig(object);
                notifySuccess(object);
            } catch (Exception e) {
                AccountManager2.getInstance().setConfig((AdInfo2) null);
                notifyFailure(ErrorCodes.configError.code, ErrorCodes.loaderError.message);
            }
        }
    }

    @Override
    public void onFailure(int code, String error) {
        notifyFailure(code, error);
    }

    @Override
    public RequestData buildRequest() {
        RequestData data = new RequestData();
        data.path = ApiPaths.configPath;
        data.baseUrl = DeviceInfo.getBackupDomain();
        if (StringUtils2.isEmpty(data.baseUrl)) {
            data.baseUrl = DeviceInfo.getPrimaryDomain();
        }
        data.params = baseParams();
        return data;
    }
}
