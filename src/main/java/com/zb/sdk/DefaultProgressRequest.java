/*
 * Builds a request that carries an amount in encrypted form. The amount goes into a small JSON
 * object, which is encrypted and stored under the data key next to the base parameters. The reply
 * is then turned into a success or failure notification.
 */
package com.zb.sdk;

import org.json.JSONObject;

public class DefaultProgressRequest extends BaseRequest2<String> {
    public String defaultProgressAmount;

    /**
     * 构造方法接收额度参数
     * @param amount 默认进度额度
     */
    public DefaultProgressRequest(String amount) {
        this.defaultProgressAmount = amount;
    }

    @Override
    public RequestData buildRequest() {
        RequestData data = new RequestData();
        data.adName = ShortPlayType.adName;
        data.adId = DomainManager2.getAdId();

        // Base params may be null, and a fresh object keeps extras non-null so the encrypted entry
        // can still be added.
        JSONObject extras = getBaseParams();
        if (extras == null) {
            extras = new JSONObject();
        }

        // 构建默认进度额度参数并加密
        try {
            // If building the JSON or encrypting it throws, the data key is left out and the
            // request goes ahead with only the base parameters.
            JSONObject defaultProgressData = new JSONObject();
            defaultProgressData.put("defaultProgressAmount", defaultProgressAmount);
            // 加密JSON字符串
            String encryptedData = AesCipher2.encryptString(defaultProgressData.toString());
            extras.put(JsonKeys.dataKey(), encryptedData);
        } catch (Exception e) {
            // 忽略异常，继续使用已有参数
        }

        data.extras = extras;
        return data;
    }

    @Override
    public void onResponse(ApiResult<String> result) {
        // 0 表示请求成功
        String debugData = result.data;

        // Any nonzero code is reported as failure code -1 with a fixed message, so the server's
        // own code is dropped.
        if (result.getCodeInt() == 0) {
            notifySuccess(result.data);
        } else {
            notifyFailure(-1, "data error");
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // Transport failures keep their original code and message.
        notifyFailure(code, msg);
    }
}
