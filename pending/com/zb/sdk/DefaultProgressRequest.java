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
    public RequestData buildResult() {
        RequestData data = new RequestData();
        data.adName = ShortPlayType.adName;
        data.adId = DeviceInfo.getAdId();

        JSONObject extras = getExtras();
        if (extras == null) {
            extras = new JSONObject();
        }

        // 构建默认进度额度参数并加密
        try {
            JSONObject defaultProgressData = new JSONObject();
            defaultProgressData.put("defaultProgressAmount", defaultProgressAmount);
            // 加密JSON字符串
            String encryptedData = Encryptor.encryptString(defaultProgressData.toString());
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

        if (result.getCode() == 0) {
            notifySuccess(result.data);
        } else {
            notifyFail(-1, "data error");
        }
    }

    @Override
    public void onFail(int code, String msg) {
        notifyFail(code, msg);
    }
}
