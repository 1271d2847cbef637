/*
 * Reports installed apps in two steps. First, the response data of this request is parsed as JSON
 * holding a "packageNames" array. Next, buildInstalledApps keeps only the names that PackageUtils
 * resolves on the device, each with its version code. Last, submitPackages sends that list through
 * an AppListRequest and relays the nested outcome to this request's own callbacks. Empty data or a
 * JSON error ends in notifyFailure instead.
 */
package com.zb.sdk;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 上报安装应用列表
 * 
 */
public class InstalledAppsRequest extends BaseRequest2<String> {

    @Override
    public void onResponse(ApiResult<String> result) {
        Object data = result.data;
        // When the data is empty, the failure carries the response's own code, with the request id
        // passed as the message.
        if (StringUtils2.isEmpty((String) data)) {
            notifyFailure(result.getCodeInt(), result.requestId);
        } else {
            try {
                JSONObject json = new JSONObject((String) data);
                JSONArray packages = buildInstalledApps(json);
                submitPackages(packages);
            } catch (Exception e) {
                // Reached on a JSON parse error. It reports ErrorCode2 with the exception text
                // rather than the server's code.
                notifyFailure(ErrorCodes.ErrorCode2.code, e.getMessage());
            }

        }
    }

    /**
     * 提交已安装应用信息
     */
    public final void submitPackages(JSONArray pack) {
        AppListRequest request = new AppListRequest(pack, 2);

        // Forwards the nested request's success or failure to this request's listeners, so the
        // caller sees one outcome for both steps.
        request.setCallback(new ResultCallback2<String>() {
            @Override
            public void onSuccess(String data) {
                InstalledAppsRequest.this.notifySuccess(data);
            }


            @Override
            public void fail(int code, String message) {
                InstalledAppsRequest.this.notifyFailure(code, message);
            }
        });
        request.execute();
    }

    @Override
    public ItemInfo buildRequest() {
        ItemInfo params = new ItemInfo();
        params.adName = ConfigKeys.installedAppsKey;
        params.adId = DomainManager2.getBackupDomain();
        // getBaseParams may return null; an empty object is put in its place so that extras is
        // never null.
        JSONObject extra = getBaseParams();
        if (extra == null) {
            extra = new JSONObject();
        }
        params.extras = extra;

        return params;
    }


    @Override
    public void onFailure(int code, String msg) {
        notifyFailure(code, msg);

    }

    /**
     * 根据包名生成app信息，包括版本号；没有已安装的应用时返回 null
     */
    public static JSONArray buildInstalledApps(JSONObject object) {
        // Example: for packageNames ["a","b"] where only "a" resolves, the result is
        // [{"appPackageName":…, "appVersionCode":…}] for "a". A missing array makes optJSONArray
        // return null, and the length call then throws; that exception is caught and null is
        // returned.
        try {
            JSONArray jsonArray = object.optJSONArray("packageNames");
            Context context = SdkCore.getContext();
            JSONArray result = new JSONArray();
            for (int i = 0; i < jsonArray.length(); i++) {
                AppInfo4 clientInfo = PackageUtils.getAppInfo(context, jsonArray.optString(i));
                if (clientInfo != null) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("appPackageName", clientInfo.appId);
                        jsonObject.put("appVersionCode", clientInfo.versionCode);
                        result.put(jsonObject);
                    } catch (Exception ignored) {
                    }
                }
            }

            // An empty result gives null rather than an empty array.
            if (result.length() > 0) {
                return result;
            }
        } catch (Exception ignored) {
        }
        return null;
    }


}
