/*
 * Requests a domain configuration. buildRequest adds the given domain and the backup domain to the
 * base parameters as a JSON payload encrypted with AesCipher2. onResponse parses the returned JSON
 * into AppInfo3 for notifySuccess, and reports an empty or unparseable body through notifyFailure.
 */
package com.zb.sdk;

import android.text.TextUtils;

import org.json.JSONObject;

public class DomainConfigRequest extends BaseRequest2<AppInfo3> {
    public String domain; // 域名
    public DomainConfigRequest(String domain) {
        this.domain = domain;
    }

    @Override
    public ItemInfo buildRequest() {
        ItemInfo itemInfo = new ItemInfo();
        itemInfo.adName = KeyStrings.secondKey;
        itemInfo.adId = DomainManager2.getBackupDomain();
        // 设置请求参数
        JSONObject jsonObject = getBaseParams();
        // Without base parameters, the request still goes out with a fresh object.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        try {
            // An empty domain adds no payload. If building or encrypting the payload throws, the
            // request is sent without it.
            if (!TextUtils.isEmpty(domain)) {
                // 加密后放入请求参数
                JSONObject innerObject = new JSONObject();
                innerObject.put("", domain);
                innerObject.put("apiDomain", DomainManager2.getBackupDomain());
                String encryptedString = AesCipher2.encryptString(innerObject.toString());
                jsonObject.put(JsonKeys.getEncryptedKey(), encryptedString);
            }
        } catch (Exception e) {
        }
        itemInfo.extras = (jsonObject);
        return itemInfo;
    }
    @Override
    public void onFailure(int code, String msg) {
        notifyFailure(code, msg);
    }

    @Override
    public void onResponse(final ApiResult<String> response) {
        final String data = response.data;
        if (StringUtils2.isEmpty(data)) {
            // Empty data fails with code -1 before any parsing is tried.
            notifyFailure(-1, "");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(data);
            AppInfo3 popupInfo = AppInfo3.fromJson(jsonObject);
            notifySuccess(popupInfo);
        } catch (Exception e) {
            // Malformed JSON or a fromJson failure is reported with the config error code and the
            // exception's message.
            notifyFailure(ErrorCodes.configError.code, e.getMessage());
        }
    }

}
