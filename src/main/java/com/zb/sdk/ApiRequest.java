/*
 * Base class for signed JSON POST requests. execute2 checks AvailabilityGate and hands the object
 * to a cached executor, where run takes the subclass's ItemInfo, signs it and posts it. The sign
 * combines device identifiers, sync time, tracking id, package name, the decrypted params and the
 * request time; NativeBridge serialises it and it is then hex-encoded. A 200 response goes through
 * parseResponse, which decrypts data and passes an ApiResult to handleResult, and every other
 * outcome reaches onError with a code. Subclasses supply buildRequest, onError and handleResult,
 * and can reach the listener through notifySuccess and notifyFail.
 */
package com.zb.sdk;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import com.zb.sdk.plugin.NativeBridge;
import org.json.JSONObject;

/**
 * 请求参数类基类
 */
public abstract class ApiRequest implements Runnable {
    /**
     * Request time in milliseconds, set by execute2 and used both as the signed time and the sent
     * time. run sets it only when it is still 0 or less.
     */
    public long startTime;
    /**
     * Set by setListener and possibly null; both notify methods check it before use.
     */
    public ApiCallback listener;
    /**
     * 请求响应回调
     */
    public interface ApiCallback {
        void onSuccess();

        void onFail(int code, String msg);
    }

    /**
     * 设置回调
     */
    public void setListener(ApiCallback listener) {
        this.listener = listener;
    }

    /**
     * 构建请求签名
     *
     * @param url 请求地址中地址部分(最后一级接口)
     */
    public final String buildSignedParams(String url, String encryptData, long time) {

        String deviceInfo1 = RemoteConfig.getDeviceInfo1();
        String deviceInfo2 = RemoteConfig.getDeviceInfo2();

        String lastSyncTime = AppConfigStore.getLastSyncTime();
        String blankValue = SdkGlobals.getBlankValue();
        String adReqId = AdTracker.getTrackingId();
        String packageName = PackageUtils.getIdentifier(SdkCore.getContext());
        HashMap<String, Object> map = new HashMap<>();
        if (StringUtils2.isBlank(deviceInfo1)) {
            deviceInfo1 = "";
        }
        if (StringUtils2.isBlank(deviceInfo2)) {
            deviceInfo2 = "";
        }
        if (StringUtils2.isBlank(lastSyncTime)) {
            lastSyncTime = "";
        }
        if (StringUtils2.isBlank(blankValue)) {
            blankValue = "";
        }
        if (StringUtils2.isBlank(adReqId)) {
            adReqId = "";
        }
        if (StringUtils2.isBlank(packageName)) {
            packageName = "";
        }
        map.put(JsonKeys.deviceInfo1Key(), deviceInfo1);
        map.put(JsonKeys.deviceInfo2Key(), deviceInfo2);
        map.put(StringKeys.text39, "/" + url + lastSyncTime);
        map.put(StringKeys.text40, blankValue);
        map.put(StringKeys.text21, adReqId);
        map.put(JsonKeys.paramsKey(), encryptData);
        map.put(JsonKeys.identifierKey(), packageName);
        map.put(JsonKeys.requestTimeKey(), String.valueOf(time));

        return toHexString(map);
    }

    /**
     * 转成16进制字符串
     */
    public final String toHexString(HashMap<String, Object> map) {
        // Each byte becomes two lowercase hex digits, so 0x0A gives "0a" and the output is twice
        // as long as the byte array. The mask 0xFF keeps negative bytes in 0..255, so -1 gives
        // "ff" rather than "ffffffff".
        byte[] mapbyte = NativeBridge.serialize(map);
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < mapbyte.length; i++) {
            if (Integer.toHexString(0xFF & mapbyte[i]).length() == 1) {
                buffer.append("0").append(Integer.toHexString(0xFF & mapbyte[i]));
            } else {
                buffer.append(Integer.toHexString(0xFF & mapbyte[i]));
            }
        }
        return buffer.toString();
    }

    /**
     * 构建请求对象
     */
    public abstract ItemInfo buildRequest();

    /**
     * 执行请求
     */
    public void execute2(){
        // startTime is taken before the gate check. A refused gate or an exception calls onError
        // with configError synchronously, on the caller's thread.
        try {
            startTime = System.currentTimeMillis();
            //判断当前用户是否能进行后续的操作
            if (!AvailabilityGate.isAvailable()){
                onError(ErrorCodes.configError.code, ErrorCodes.configError.message);
                return;
            }
            // run executes on the executor thread, so any onError or handleResult calls it makes
            // arrive off the caller's thread.
            ExecutorHolder.getCachedExecutor().execute(this);
        }catch (Throwable e){
            onError(ErrorCodes.configError.code, ErrorCodes.configError.message);
        }
    }

    @Override
    public void run() {
        HttpRequest connection = null;
        try {
            ItemInfo data = buildRequest();
            // A null request becomes an exception, and the catch below turns it into
            // onError(10021, "").
            if (data == null) {
                throw new NullPointerException(String.valueOf(10021));
            }
            // The URL is adId followed by adName, and adName alone is also the path that goes into
            // the signature.
            String url = data.adId + data.adName;
            JSONObject json = data.extras;
            if (startTime <= 0) {
                startTime = System.currentTimeMillis();
            }
            String originalParams = "";
            // When a params entry exists and version is not 2, its decrypted value is signed;
            // otherwise an empty string is signed. The body keeps the params entry as it was.
            if (json.has(JsonKeys.paramsKey()) && data.version != 2) {
                originalParams = json.optString(JsonKeys.paramsKey(), "");
                originalParams = AesCipher2.decryptString(originalParams);
            }
            final String sign = buildSignedParams(data.adName, originalParams, startTime);
            // The sign and time are added after signing, so neither is part of the signed data.
            json.put(JsonKeys.signKey(), sign);
            json.put(JsonKeys.requestTimeKey(), startTime);
            String bodyText = json.toString();

            connection = HttpRequest.post(url)
                    .prepare()
                    .header(StringKeys2.tertiaryKey, "application/json")
                    .header(JsonKeys.headerKey(), "1")
                    .header(StringKeys2.primaryKey, AppConfigStore.getLastSyncTime())
                    .header(StringKeys2.secondaryKey, "android")
                    .prepareBody()
                    .send(bodyText.getBytes(StandardCharsets.UTF_8));
            int responseCode = connection.getStatusCode();
            String response = connection.getBody();
            // Only status 200 is parsed; any other status passes the raw body to onError as the
            // extra.
            if (responseCode == 200) {
                parseResponse(response);
            } else {
                onError(responseCode, response);
            }
        } catch (Throwable e){
            onError(10021, "");
        } finally {
            // The connection is always disconnected, and exceptions from disconnecting are
            // ignored.
            if (connection != null) {
                try {
                    connection.disconnect();
                } catch (Exception ignore) {
                    // do nothing
                }
            }
        }
    }

    /**
     * 解析响应对象
     */
    public final void parseResponse(String response) {
        // A blank body is reported as 10022 with no extra.
        if (StringUtils2.isBlank(response)) {
            //返回的异步数据为空
            onError(10022, null);
            return;
        }
        //返回实体
        try {
            ApiResult<String> result = new ApiResult<>();
            JSONObject json = new JSONObject(response);
            result.requestId = json.optString(JsonKeys.requestIdKey());
            result.setCode(json.optString(JsonKeys.codeKey()));
            result.success = json.optBoolean(JsonKeys.successKey());
            result.token = json.optString(JsonKeys.tokenKey());
            result.timestamp = json.optLong(JsonKeys.timestampKey());
            String data = json.optString(JsonKeys.dataKey());
            //解密响应数据--加密
            if (result.success && !StringUtils2.isBlank(data)) {
                data = AesCipher2.decryptString(data);
            }
            //返回数据
            result.data = data;
            // Code 100001 reports 10023, then triggers the shared callback holder, and skips
            // handleResult.
            if (result.getCodeInt() == 100001) {
                onError(10023, null);
                // 回调
                CallbackHolder2 callbackHolder = CallbackHolder2.getInstance();
                callbackHolder.notifyCallback();
                return;
            }
            //data返回的是空{}时改为null
            try {
                String te = (String) result.data;
                if (!StringUtils2.isBlank(te)) {
                    JSONObject jsonObject = new JSONObject((String) result.data);
                    int length = jsonObject.length();
                    if (length == 0) {
                        result.data = null;
                    }
                }
            } catch (Exception ignore) {
                // do nothing
            }
            //返回响应数据
            handleResult(result);
        } catch (Exception e) {
            // JSON or decryption errors in the outer block report 10023 with the exception
            // message.
            onError(10023, e.getMessage());
        }
    }

    /**
     * 请求响应错误
     * @param errorCode 错误码
     */
    public abstract void onError(int errorCode,String extra);

    /**
     * 处理响应结果
     * @param result 响应结果
     */
    public abstract void handleResult(ApiResult<String> result);


    /**
     * 通知请求成功
     */
    public void notifySuccess(){
        if (listener != null){
            listener.onSuccess();
        }
    }

    /**
     * 通知请求失败
     */
    public void notifyFail(int code, String msg) {
        if (listener != null){
            listener.onFail(code, msg);
        }
    }
}
