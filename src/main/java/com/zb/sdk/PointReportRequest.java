/*
 * Builds a point-report request. The key, a fresh UUID and appType 2 are packed as JSON, encrypted
 * by AesCipher2 and added to the base parameters. Responses and failures go straight to the base
 * class's notify methods.
 */
package com.zb.sdk;

import java.util.UUID;

import org.json.JSONObject;

/**
 * 积分上报请求类，继承通用异步请求基类，封装积分上报请求构建和回调处理流程
 */
public class PointReportRequest extends BaseRequest2<String> {
    /**
     * 积分上报关键字
     */
    public String pointKey;

    /**
     * 构建积分上报请求参数
     * @return RequestData 请求参数
     */
    @Override
    public RequestData buildRequest() {
        RequestData params = new RequestData();
        params.adName = ConfigKeys2.pointReportKey;
        params.adId = DomainManager2.getBackupDomain();
        params.extras = getBaseParams();

        // A new JSONObject is used when getBaseParams returns null, so the payload can still be
        // added.
        JSONObject data = getBaseParams();
        if (data == null) {
            data = new JSONObject();
        }
        try {
            JSONObject buttonEncode = new JSONObject();
            buttonEncode.put("pointKey", pointKey);
            // A new random UUID is generated on every build, so each built request carries a
            // different id.
            buttonEncode.put("uuid", UUID.randomUUID().toString());
            buttonEncode.put("appType", 2);
            // If JSON building or encryption throws, the request is sent with the base parameters
            // only.
            data.put(JsonKeys.paramKey(), AesCipher2.encryptString(buttonEncode.toString()));
        } catch (Exception e) {
        }
        params.extras = data;
        return params;
    }

    /**
     * 请求成功回调
     * @param apiResult API返回结果
     */
    @Override
    public void onResponse(ApiResult<String> apiResult) {
        notifySuccess(apiResult.data);
    }

    /**
     * 请求失败回调
     * @param errorCode 错误码
     * @param errorMessage 错误信息
     */
    @Override
    public void onFailure(int errorCode, String errorMessage) {
        notifyFailure(errorCode, errorMessage);
    }

    /**
     * 构造函数
     * @param pointKey 积分上报关键字
     */
    public PointReportRequest(String pointKey) {
        this.pointKey = pointKey;
    }
}
