/*
 * Posts the base params to the guide path on the backup domain and reads "needGuide" from the JSON
 * response data, where the value 1 enables feature flag 10010. Empty data reports failure with the
 * numeric code and the request id. A non-empty response never calls notifySuccess, and parse
 * errors are ignored.
 */
package com.zb.sdk;

import org.json.JSONObject;

public class GuideRequest extends BaseRequest2<String> {
    @Override
    public RequestData buildRequest() {
        RequestData data = new RequestData();
        data.adName = ApiPaths.guidePath;
        data.adId = DomainManager2.getBackupDomain();
        data.extras = getBaseParams();
        return data;
    }

    @Override
    public void onResponse(ApiResult<String> data) {
        String info = data.data;
        if (StringUtils2.isEmpty(info)) {
            notifyFailure(data.getCodeInt(), data.requestId);
        } else {
            try {
                JSONObject object = new JSONObject(info);
                String status = object.optString("needGuide");
                if (!StringUtils2.isEmpty(status)) {
                    // A non-numeric value throws NumberFormatException, which is caught below and
                    // leaves the flag as it was; values other than 1 do not clear it.
                    int state = Integer.parseInt(status);
                    if (state == 1) {
                        FeatureSwitches.enableFlag(10010);
                    }
                }


            } catch (Exception e) {
            }

        }
    }

    @Override
    public void onFailure(int code, String error) {
        notifyFailure(code, error);
    }
}
