/*
 * Request whose success and failure callbacks do nothing. buildRequest puts ApiPaths.debugInfoPath
 * in adName and a domain in adId, and attaches the base params plus an AES-encrypted
 * DebugInfo.buildDetails string under JsonKeys.debugInfoKey().
 */
package com.zb.sdk;

import org.json.JSONObject;

public class RequestBuilder2 extends BaseRequest2<String> {
    @Override
    public void onResponse(ApiResult<String> responseStr) {
    }

    @Override
    public void onFailure(int code, String message) {
    }

    @Override
    public ItemInfo buildRequest() {
        ItemInfo itemInfo = new ItemInfo();
        itemInfo.adName = ApiPaths.debugInfoPath;
        itemInfo.adId = DomainManager2.getBackupDomain();
        // Falls back to the primary domain when the backup domain is empty.
        if (StringUtils2.isEmpty(itemInfo.adId)) {
            itemInfo.adId = DomainManager2.getPrimaryDomain();
        }
        JSONObject params = getBaseParams();
        // A fresh object is used when there are no base params, so the put below has somewhere to
        // go.
        if (params == null) {
            params = new JSONObject();
        }

        // If building or encrypting the details fails, the request is still returned with only the
        // base params.
        try {
            String buildDetails = DebugInfo.buildDetails();
            params.put(JsonKeys.debugInfoKey(), AesCipher.encrypt(buildDetails));
        } catch (Exception ignored) {
        }
        itemInfo.extras = params;
        return itemInfo;
    }
}
