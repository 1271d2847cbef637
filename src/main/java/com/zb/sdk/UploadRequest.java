/*
 * Request that sends app id, secret, channel and paging values to the backup domain. buildRequest
 * starts from the base parameters, puts the five values into a separate JSON object and encrypts
 * its string form with AesCipher2. The ciphertext is stored under the payload key. Responses and
 * failures pass unchanged to the base notifiers.
 */
package com.zb.sdk;

import org.json.JSONObject;

public class UploadRequest extends BaseRequest2<String> {

    public int pageIndex;
    public int pageSize;
    public String appId;
    public String channel;
    public String appSecret;

    /**
     * Parameter order is appId, appSecret, channelId, pageIndex, pageSize. Callers must pass the
     * secret second and the channel third.
     */
    public UploadRequest(String appId, String appSecret, String channelId, int pageIndex, int pageSize) {
        this.appId = appId;
        this.channel = channelId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.appSecret = appSecret;
    }

    @Override
    public ItemInfo buildRequest() {
        ItemInfo options = new ItemInfo();
        options.adName = ResourceKeys.uploadRequestName;
        options.adId = DomainManager2.getBackupDomain();
        JSONObject jsonObject = getBaseParams();
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        try {
            JSONObject params = new JSONObject();
            params.put(ResourceKeys.paramAppId, appId);
            params.put(ResourceKeys.paramAppSecret, appSecret);
            params.put(ResourceKeys.paramChannel, channel);
            params.put(ResourceKeys.paramPageIndex, pageIndex);
            params.put(ResourceKeys.paramPageSize, pageSize);
            // These values are sent only inside the encrypted payload and never as plain entries
            // in extras.
            jsonObject.put(JsonKeys.getPayloadKey(), AesCipher2.encryptString(params.toString()));
        } catch (Exception e) {
            // ignore
        }
        options.extras = jsonObject;
        return options;
    }

    @Override
    public void onResponse(ApiResult<String> response) {
        notifySuccess(response.data);
    }

    @Override
    public void onFailure(int code, String msg) {
        notifyFailure(code, msg);
    }
}
