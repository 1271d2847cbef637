/*
 * Sends an order number and ad id as one encrypted payload added to the base request parameters.
 * It reports success with the returned string when the result code is 0, and failure with the code
 * and request id otherwise.
 */
package com.zb.sdk;

import org.json.JSONObject;

public class AdOrderRequest extends BaseRequest2<String> {

    public String orderNo;

    public String adId;


    public AdOrderRequest(String adId,String orderNo) {
        super();
        this.orderNo = orderNo;
        this.adId = adId;
    }

    @Override
    public void onResponse(ApiResult<String> result) {
        String bean = result.data;
        try {
            if (result.getCodeInt() == 0) {
                notifySuccess(result.data);
            } else {
                notifyFailure(result.getCodeInt(), result.requestId);
            }
        } catch (Exception e) {
            notifyFailure(result.getCodeInt(), result.requestId);
        }
    }

    @Override
    public RequestData buildRequest() {
        RequestData requestData = new RequestData();
        requestData.adName = StringConstants2.constUpperO;
        requestData.adId = DomainManager2.getBackupDomain();
        JSONObject extras = getBaseParams();
        // Base params may be null, and a fresh object lets the payload still be attached.
        if(extras == null) extras = new JSONObject();
        // If building or encrypting the payload throws, the error is dropped and the request is
        // sent without the payload key.
        try{
            JSONObject obj = new JSONObject();
            obj.put("orderNo",orderNo);
            obj.put("adId",adId);
            extras.put(JsonKeys.payloadKey(), AesCipher2.encryptString(obj.toString()));
        }catch (Exception e){

        }
        requestData.extras = extras;
        return requestData;
    }




    @Override
    public void onFailure(int code, String msg) {
        notifyFailure(code, msg);
    }
}
