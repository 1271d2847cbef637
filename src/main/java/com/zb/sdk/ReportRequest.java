/*
 * Event report request: the constructor stores the event fields, and buildRequest encrypts them as
 * one JSON object into the data key of the base params. Any response counts as success.
 */
package com.zb.sdk;

import org.json.JSONObject;

/**
 * 埋点上报接口
 */
public class ReportRequest extends BaseRequest2<String> {

    public String deviceId;
    public String sessionId;
    public String eventName;
    public int eventCount;
    public int eventType;

    @Override
    public void onResponse(ApiResult<String> apiResult) {
        // No code check: every response, whatever its code, is passed on as success with its data.
        notifySuccess(apiResult.data);
    }

    @Override
    public RequestData buildRequest() {
        RequestData rd = new RequestData();
        // 请求接口标识
        rd.adName = ResourceKeys.reportPath;
        rd.adId = DomainManager2.getAdId();

        JSONObject extras = getBaseParams();
        // A null base params object is replaced, so the encrypted data still has an object to go
        // into.
        if (null == extras) {
            extras = new JSONObject();
        }

        try {
            JSONObject json = new JSONObject();
            json.put(ResourceKeys.eventNameKey, eventName);
            json.put(ResourceKeys.eventCountKey, eventCount);
            json.put(ResourceKeys.eventTypeKey, eventType);
            json.put(ResourceKeys.deviceIdKey, deviceId);
            json.put(ResourceKeys.sessionIdKey, sessionId);
            // If JSON building or encryption throws, the data key is left out and the request goes
            // out with base params only.
            extras.put(JsonKeys.dataKey(), AesCipher2.encryptString(json.toString()));
        } catch (Exception ignored) {
        }

        rd.extras = extras;
        return rd;
    }

    @Override
    public void onFailure(int code, String message) {
        notifyFailure(code, message);
    }

    public ReportRequest(String deviceId, String sessionId, String eventName, int eventCount, int eventType) {
        this.deviceId = deviceId;
        this.sessionId = sessionId;
        this.eventName = eventName;
        this.eventCount = eventCount;
        this.eventType = eventType;
    }
}
