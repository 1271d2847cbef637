package com.zb.sdk;

import org.json.JSONObject;

/**
 * The H5 page's pay command (WebBridge2, command 1203): the page's user, payload, signature, token
 * and time, sent encrypted like the SDK's other requests. The path and keys are hidden like the
 * SDK's other strings (CryptoUtil3).
 */
public class PayRequest extends BaseRequest2<String> {

    public static final String PAY_PATH = CryptoUtil3.decrypt("");

    public String uid;
    public String payload;
    public String sign;
    public String token;
    public String timestamp;

    public PayRequest(String uid, String payload, String sign, String token, String timestamp) {
        this.uid = uid;
        this.payload = payload;
        this.sign = sign;
        this.token = token;
        this.timestamp = timestamp;
    }

    @Override
    public RequestData buildRequest() {
        RequestData rd = new RequestData();
        rd.adName = PAY_PATH;
        rd.adId = DomainManager2.getAdId();
        JSONObject extras = getBaseParams();
        if (extras == null) {
            extras = new JSONObject();
        }
        try {
            JSONObject json = new JSONObject();
            json.put(BridgeKeys.UID, uid);
            json.put(BridgeKeys.PAYLOAD, payload);
            json.put(BridgeKeys.SIGN, sign);
            json.put(BridgeKeys.TOKEN, token);
            json.put(BridgeKeys.TIMESTAMP, timestamp);
            extras.put(JsonKeys.dataKey(), AesCipher2.encryptString(json.toString()));
        } catch (Exception ignored) {
        }
        rd.extras = extras;
        return rd;
    }

    @Override
    public void onResponse(ApiResult<String> apiResult) {
        notifySuccess(apiResult.data);
    }

    @Override
    public void onFailure(int code, String message) {
        notifyFailure(code, message);
    }
}
