/*
 * Requests the SDK configuration and applies it to global switches. buildRequest targets the
 * backup domain with the base parameters. onResponse parses the JSON body into feature flags, a
 * share type, a list of SDK ids and media function settings, then reports success.
 */
package com.zb.sdk;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SdkConfigRequest extends BaseRequest2<String> {
    @Override
    public ItemInfo buildRequest() {
        ItemInfo info = new ItemInfo();
        info.adName = StringConstants2.constF;
        info.adId = DomainManager2.getBackupDomain();
        info.extras = getBaseParams();
        return info;
    }

    @Override
    public void onFailure(int code, String msg) {
        notifyFailure(code, msg);
    }

    @Override
    public void onResponse(ApiResult<String> r) {
        // An empty body is reported as a failure, with the result code and the request id as the
        // message.
        if (StringUtils2.isEmpty(r.data)) {
            notifyFailure(r.getCodeInt(), r.requestId);
            return;
        }
        try {
            JSONObject json = new JSONObject(r.data);
            JSONArray functionArray = json.optJSONArray("functionList");
            if (functionArray != null) {
                for (int i = 0; i < functionArray.length(); i++) {
                    // optInt returns 0 for a non-numeric entry, so such an entry enables flag 0.
                    int id = functionArray.optInt(i);
                    FeatureSwitches.enableFlag(id);
                }
            }
            int shareType = json.optInt("shareType", 0);
            FeatureSwitches.setCurrentPage(shareType);
            JSONArray sdkArray = json.optJSONArray("sdkList");
            List<Integer> ids = new ArrayList<>();
            if (sdkArray != null) {
                for (int i2 = 0; i2 < sdkArray.length(); i2++) {
                    int id2 = sdkArray.optInt(i2);
                    ids.add(Integer.valueOf(id2));
                }
            }
            // Settings are applied in order, so a later parse error reports configError after
            // earlier flags are already set. When sdkList is absent, setIds still receives an
            // empty list.
            FeatureSwitches.setIds(ids);
            MediaFunctionConfig.loadConfig(json);
            notifySuccess("success");
        } catch (Exception e) {
            notifyFailure(ErrorCodes.configError.code, ErrorCodes.configError.message);
        }
    }
}
