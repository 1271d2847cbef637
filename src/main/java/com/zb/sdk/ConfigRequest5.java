/*
 * Fetches the SDK config from the config path and parses the response data with AdInfo2.fromJson.
 * A parsed object is stored in SdkInitializer2 and passed to notifySuccess. An empty or unparsable
 * response stores null and reports ErrorCodes.configError.
 */
package com.zb.sdk;

public class ConfigRequest5 extends BaseRequest2<AdInfo2> {

    @Override
    public void onResponse(ApiResult<String> data) {
        String key = data.data;
        if (StringUtils2.isEmpty(key)) {
            // Storing null here means a config from an earlier successful request does not survive
            // a bad response.
            SdkInitializer2.getInstance().setConfig((AdInfo2) null);
            notifyFailure(ErrorCodes.configError.code, ErrorCodes.configError.message);
        } else {
            try {
                AdInfo2 object = AdInfo2.fromJson(key);
                SdkInitializer2.getInstance().setConfig(object);
                notifySuccess(object);
            } catch (Exception e) {
                SdkInitializer2.getInstance().setConfig((AdInfo2) null);
                notifyFailure(ErrorCodes.configError.code, ErrorCodes.configError.message);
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
        data.adName = ApiPaths.configPath;
        // The backup domain is tried first, and the primary domain is used only when the backup
        // value is empty.
        data.adId = DomainManager2.getBackupDomain();
        if (StringUtils2.isEmpty(data.adId)) {
            data.adId = DomainManager2.getPrimaryDomain();
        }
        data.extras = getBaseParams();
        return data;
    }
}
