/*
 * Sends popType as an encrypted JSON field added to the base parameters, and passes the server's
 * string data unchanged to the success listeners.
 */
package com.zb.sdk;

import org.json.JSONObject;

public class PopTypeRequest extends BaseRequest2<String> {

    public int popType;

    @Override
    public RequestData buildRequest() {
        RequestData rd = new RequestData();
        rd.adName = StringConstants2.popTypeAdName;
        rd.adId = DomainManager2.getAdId();
        JSONObject extras = getBaseParams();
        // A null base object is replaced with an empty one so the encrypted field can still be
        // attached.
        if (extras == null) {
            extras = new JSONObject();
        }

        // If building or encrypting the payload throws, the error is dropped and the request is
        // sent without the encrypted field.
        try {
            JSONObject info = new JSONObject();
            info.put("popType", popType);
            String message = info.toString();
            message = AesCipher2.encryptString(message);
            extras.put(JsonKeys.encryptedDataKey(), message);
        } catch (Exception e) {
        }

        rd.extras = extras;
        return rd;
    }

    @Override
    public void onResponse(ApiResult<String> result) {
        notifySuccess(result.data);
    }

    @Override
    public void onFailure(int backendCode, String message) {
        notifyFailure(backendCode, message);
    }

    public PopTypeRequest(int popType) {
        this.popType = popType;
    }
}
