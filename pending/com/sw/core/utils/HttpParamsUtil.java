package com.sw.core.utils;

import android.text.TextUtils;

import com.sw.core.NativeUtil;

import com.sw.core.api.HZParameter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import sj.mblog.Logx;

public class HttpParamsUtil {


        /**
         * Static synchronized, so this overload and the Map overloads serialize on the class lock.
         * All body entries are put only after signing and encryption succeed. Any Throwable
         * therefore yields an empty map, never a partial one.
         */
        public static synchronized Map<String, Object> buildHttpParams(String data) {
            long startTime = System.currentTimeMillis();
            Logx.logDebug("请求参数----> start " + startTime);
            if (data != null) {
                Logx.logPlain( data);
            }
            Map<String, Object> body = new HashMap<>();
            try {
                long currentTime = System.currentTimeMillis();
                Map<String, Object> common = HttpUtils.getDeviceParams();
                // Device params are copied first, so token, pky, timestamp and data overwrite any
                // device key with the same name. All four keys are always present, as "" when
                // absent.
                HashMap<String, Object> stringStringHashMap = new HashMap<>(common);

                if (!TextUtils.isEmpty(HZParameter.loadToken())) {
                    stringStringHashMap.put("token", HZParameter.loadToken());
                } else {
                    stringStringHashMap.put("token", "");
                }

                if (!TextUtils.isEmpty(HZParameter.INSTANCE.getAppId())) {
                    stringStringHashMap.put("pky", HZParameter.INSTANCE.getAppId());
                } else {
                    stringStringHashMap.put("pky", "");
                }

                // The same currentTime is signed here and sent as "stp", so both values match.
                stringStringHashMap.put("timestamp", String.valueOf(currentTime));

                if (!TextUtils.isEmpty(data)) {
                    stringStringHashMap.put("data", data);
                } else {
                    stringStringHashMap.put("data", "");
                }

                // The token is masked so it does not end up in the log.
                HashMap<String, Object> loggedParams = new HashMap<>(stringStringHashMap);
                loggedParams.put("token", "***");
                Logx.logDebug("NativeUtils Sign start:" + new JSONObject(loggedParams));
                String sign = sign(stringStringHashMap);
                Logx.logDebug("NativeUtils Sign end:" + sign);

                String key = getApiKey();

                // cm encrypts only the device params; token and pky reach the body only through
                // the signature.
                String cm = AesUtils.encrypt(new JSONObject(common).toString(), key);
                String dt = "";
                if (!TextUtils.isEmpty(data)) {
                    dt = AesUtils.encrypt(data, key);
                } else {
                    dt = "";
                }


                body.put("cm", cm);
                body.put("stp", currentTime);
                body.put("sg", sign);
                body.put("dt", dt);

            } catch (Throwable e) {
                Logx.logError( "<HTTP> get http params fail   " + e);
            }
            Logx.logDebug("请求参数----> end " +  (System.currentTimeMillis() - startTime));
            return body;
        }

        /**
         * Lowercase hex with two digits per byte, e.g. bytes {0x0A, -1} give "0aff". The output is
         * always twice the byte length.
         */
        public static String sign(HashMap<String, Object> stringStringHashMap) {
            byte[] appSign = NativeUtil.getAppSign(stringStringHashMap);
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < appSign.length; i++) {
                String hex = Integer.toHexString(appSign[i] & 0xFF);
                if (hex.length() == 1) {
                    stringBuffer.append("0").append(Integer.toHexString(appSign[i] & 0xFF));
                } else {
                    stringBuffer.append(Integer.toHexString(appSign[i] & 0xFF));
                }
            }

            String sign = stringBuffer.toString();
            return sign;

        }

        public static String getApiKey() {
            return API_KEY;
        }

        public static final String API_KEY = "YOUR_API_KEY";



        public static synchronized Map<String, Object> buildHttpParams() {
            // The cast selects the Map overload; a bare null would be ambiguous with the String
            // overload.
            return buildHttpParams((Map<String, Object>) null);
        }

        public static synchronized Map<String, Object> buildHttpParams(Map<String, Object> data) {
            Map<String, Object> body = new HashMap<>();

            try {
                long currentTime = System.currentTimeMillis();
                Map<String, Object> common = HttpUtils.getDeviceParams();
                HashMap<String, Object> stringStringHashMap = new HashMap<>(common);

                if (!TextUtils.isEmpty(HZParameter.loadToken())) {
                    stringStringHashMap.put("token", HZParameter.loadToken());
                } else {
                    stringStringHashMap.put("token", "");
                }

                if (!TextUtils.isEmpty(HZParameter.INSTANCE.getAppId())) {
                    stringStringHashMap.put("pky", HZParameter.INSTANCE.getAppId());
                } else {
                    stringStringHashMap.put("pky", "");
                }

                stringStringHashMap.put("timestamp", String.valueOf(currentTime));

                // An empty map is treated like null, giving "" for both data and dt.
                if (data != null && data.size() > 0) {
                    stringStringHashMap.put("data", new JSONObject(data).toString());
                } else {
                    stringStringHashMap.put("data", "");
                }

                String sign = sign(stringStringHashMap);
                String key = getApiKey();

                String cm = AesUtils.encrypt(new JSONObject(common).toString(), key);
                String dt = "";
                if (data != null && data.size() > 0) {
                    dt = AesUtils.encrypt(new JSONObject(data).toString(), key);
                } else {
                    dt = "";
                }

                body.put("cm", cm);
                body.put("stp", currentTime);
                body.put("sg", sign);
                body.put("dt", dt);

            } catch (Throwable e) {
                Logx.logError("<HTTP> get http params fail   " + e);
            }
            return body;
        }

        // The names the callers use for the same signed parameters
        public static Map<String, Object> buildParams(Map<String, Object> data) { return buildHttpParams(data); }
        public static Map<String, Object> toHttpParams(Map<String, Object> data) { return buildHttpParams(data); }
        public static Map<String, Object> getParams(Map<String, Object> data) { return buildHttpParams(data); }
        public static Map<String, Object> encodeParams(Map<String, Object> data) { return buildHttpParams(data); }
        public static Map<String, Object> signParams(Map<String, Object> data) { return buildHttpParams(data); }
        public static Map<String, Object> signedParams(Map<String, Object> data) { return buildHttpParams(data); }
        public static Map<String, Object> getSignedParams(Map<String, Object> data) { return buildHttpParams(data); }
        public static Map<String, Object> buildRequestParams(Map<String, Object> data) { return buildHttpParams(data); }
        public static Map<String, Object> buildMapParams(Map<String, Object> data) { return buildHttpParams(data); }
        public static Map<String, Object> getHttpParams(Map<String, Object> data) { return buildHttpParams(data); }
        public static Map<String, Object> buildParams() { return buildHttpParams(); }
        public static Map<String, Object> getCommonParams() { return buildHttpParams(); }
        public static Map<String, Object> getHttpParams() { return buildHttpParams(); }
        public static Map<String, Object> getParams() { return buildHttpParams(); }
        public static Map<String, Object> getBaseParams() { return buildHttpParams(); }
        public static Map<String, Object> commonParams() { return buildHttpParams(); }
        public static Map<String, Object> defaultParams() { return buildHttpParams(); }
        public static Map<String, Object> emptyParams() { return buildHttpParams(); }
        public static Map<String, Object> buildDefaultParams() { return buildHttpParams(); }
        public static Map<String, Object> nativeParams() { return buildHttpParams(); }
        public static Map<String, Object> buildBaseParams() { return buildHttpParams(); }
        public static Map<String, Object> tryShuffle(String data) { return buildHttpParams(data); }
}
