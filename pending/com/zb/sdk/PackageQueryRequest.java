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
    public RequestData buildRequestParams() {
        RequestData data = new RequestData();
        data.path = ApiPaths.PACKAGE_QUERY;
        data.serverUrl = DeviceInfo.getServerUrl();
        JSONObject body = this.getParams();
        // The server always gets a JSON object body, empty when no params are set.
        data.body = body == null ? new JSONObject() : body;
        return data;
    }
    
    @Override
    public void handleResponse(ApiResult apiResult) {
        // An empty payload counts as failure, reported with the response's request id as the
        // message.
        if (StringUtils2.isEmpty(apiResult.data)) {
            this.notifyFail(apiResult.getCodeInt(), apiResult.requestId);
        } else {
            try {
                JSONObject data = new JSONObject(apiResult.data);
                JSONArray packageArray = getPackageInfoArray(data);
                this.sendPackages(packageArray);
            } catch (Exception e) {
                this.notifyFail(ErrorCode.PARSE_ERROR.code, e.getMessage());
            }
        }
    }
    
    @Override
    public void handleFailure(int code, String message) {
        this.notifyFail(code, message);
    }

    /**
     * Returns {"appPackageName", "appVersionCode"} entries for the names PackageUtils resolves;
     * other names are skipped. Returns null, never an empty array, when none resolve, when
     * "packageNames" is missing, or on any error.
     */
    public static JSONArray getPackageInfoArray(JSONObject data) {
        try {
            JSONArray packageNames = data.optJSONArray("packageNames");
            Context context = AppContext.getContext();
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
                PackageQueryRequest.this.notifyFail(errorCode, message);
            }
        });
    }
}
