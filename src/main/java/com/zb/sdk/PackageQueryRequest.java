package com.zb.sdk;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Two-step request. The server's package names are resolved locally and sent on through
 * DataRequests, and that second result completes this request.
 */
public class PackageQueryRequest extends BaseRequest2<String> {
    
    @Override
    public RequestData buildRequest() {
        RequestData data = new RequestData();
        data.adName = ApiPaths.PACKAGE_QUERY;
        data.adId = DomainManager2.getBackupDomain();
        JSONObject body = this.getBaseParams();
        // The server always gets a JSON object body, empty when no params are set.
        data.extras = body == null ? new JSONObject() : body;
        return data;
    }
    
    @Override
    public void onResponse(ApiResult<String> apiResult) {
        // An empty payload counts as failure, reported with the response's request id as the
        // message.
        if (StringUtils2.isEmpty(apiResult.data)) {
            this.notifyFailure(apiResult.getCodeInt(), apiResult.requestId);
        } else {
            try {
                JSONObject data = new JSONObject(apiResult.data);
                JSONArray packageArray = getPackageInfoArray(data);
                this.sendPackages(packageArray);
            } catch (Exception e) {
                this.notifyFailure(ErrorCodes.ErrorCode2.code, e.getMessage());
            }
        }
    }
    
    @Override
    public void onFailure(int code, String message) {
        this.notifyFailure(code, message);
    }

    /**
     * Returns {"appPackageName", "appVersionCode"} entries for the names PackageUtils resolves;
     * other names are skipped. Returns null, never an empty array, when none resolve, when
     * "packageNames" is missing, or on any error.
     */
    public static JSONArray getPackageInfoArray(JSONObject data) {
        try {
            JSONArray packageNames = data.optJSONArray("packageNames");
            Context context = SdkCore.getContext();
            JSONArray array = new JSONArray();

            for (int j = 0; j < packageNames.length(); j++) {
                String pkgName = packageNames.optString(j);
                AppInfo4 pkgInfo = PackageUtils.getAppInfo(context, pkgName);

                if (pkgInfo != null) {
                    try {
                        JSONObject item = new JSONObject();
                        item.put("appPackageName", pkgInfo.packageName);
                        item.put("appVersionCode", pkgInfo.versionCode);
                        array.put(item);
                    } catch (Exception e) {
                    }
                }
            }

            if (array.length() > 0) {
                return array;
            }

            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The follow-up request's success or failure becomes this request's outcome.
     */
    public final void sendPackages(JSONArray packageArray) {
        DataRequests.requestByArray(packageArray, new RequestCallback<String>() {
            @Override
            public void onSuccess(String result) {
                PackageQueryRequest.this.notifySuccess(result);
            }

            @Override
            public void fail(int errorCode, String message) {
                PackageQueryRequest.this.notifyFailure(errorCode, message);
            }
        });
    }
}
