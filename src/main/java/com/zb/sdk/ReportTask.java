/*
 * Request that reports an event of a numeric type together with the time the task was created.
 * buildRequest targets the report path on the backup domain and builds a JSON payload with type
 * and reportTime. For type 6 it also adds plugin version fields read from the plugin manager. The
 * payload is encrypted as a string, stored under a key from JsonKeys and merged into the base
 * parameters. The response body is ignored, and failures are passed to notifyFailure.
 */
package com.zb.sdk;

import org.json.JSONObject;

public class ReportTask extends BaseRequest2<String> {
    public int reportType;
    //时间戳
    public long reportTime;

    public ReportTask(int typeVal) {
        this.reportType = typeVal;
        // The time is captured at construction, not when the request is built or sent, so a
        // delayed task still reports when it was created.
        reportTime = System.currentTimeMillis();
    }

    @Override
    public RequestData buildRequest() {
        RequestData requestData = new RequestData();
        requestData.adName = ApiPaths.reportPath;
        requestData.adId = DomainManager2.getBackupDomain();
        JSONObject paramJson = getBaseParams();
        if (paramJson == null) {
            // If the base parameters are null, an empty object is used so the payload can still be
            // added.
            paramJson = new JSONObject();
        }
        try {
            JSONObject jsonObj = new JSONObject();
            if(reportType == 6) {
                try {
                    String pluginName = SdkCore.pluginName(SdkCore.getPluginVersion(SdkCore.getContext()));
                    // If the plugin or its manifest cannot be resolved, the exception is ignored
                    // and the report is sent without these fields.
                    ZbPluginManifest pluginDetail = ZbPluginManager.getPlugin(pluginName).getPluginMeta();
                    jsonObj.put("apkType", 0);
                    jsonObj.put("apkPluginVersionCode", pluginDetail.version);
                    jsonObj.put("minVersionCode", pluginDetail.minVersion);
                    jsonObj.put("maxVersionCode", pluginDetail.maxVersion);
                    jsonObj.toString();
                } catch (Throwable ignore) {
                }
            }
            jsonObj.put("type", reportType);
            jsonObj.put("reportTime", reportTime);
            jsonObj.toString();
            // If JSON building or encryption throws, the payload key is simply missing from the
            // request.
            paramJson.put(JsonKeys.getPayloadKey(), AesCipher2.encryptString(jsonObj.toString()));
        } catch (Exception er) {
        }

        requestData.extras = paramJson;
        return requestData;
    }

    @Override
    public void onResponse(ApiResult<String> result) {
        Object data = result.data;
    }

    @Override
    public void onFailure(int code, String msg) {
        notifyFailure(code, msg);
    }

}
