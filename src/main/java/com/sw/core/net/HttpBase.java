/*
 * Static helpers for HTTP requests: connection constants, and unwrapping the server's JSON
 * envelope into its data field. parseResponse and parseEncryptedResponse both map the text onto
 * HttpResponseInfo. Each throws when parsing yields null or when the code is anything but "0000",
 * putting the code and message in the error. They return the data field, or "" when it is empty.
 * The encrypted variant first passes the data through decryptData, which delegates to
 * AesUtils.decrypt.
 */
package com.sw.core.net;

import android.text.TextUtils;

import com.sw.core.json.JSON;
import com.sw.core.utils.AesUtils;

import sj.mblog.Logx;

public class HttpBase {
    /**
     * 连接超时
     */
    public static final int CONNECT_TIMEOUT = 30 * 1000;

    /**
     * 编码格式
     */
    public final static String CHARSET = "UTF-8";

    /**
     * 用户代理-desk
     */
    public final static String USER_AGENT = "Mozilla/5.0 (Windows NT 6.1) " +
            "AppleWebKit/537.36 (KHTML, like Gecko) Chrome/29.0.1547.66 Safari/537.36";

    /**
     * @param json      待解析的数据
     * @param secretKey 加密秘钥
     *
     * @return 解析后的数据
     *
     * @throws Throwable 解析失败
     */
    public static String decryptData(String json, String secretKey) throws Throwable {
        // Null or empty input returns null without calling the decryptor.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // AesUtils.decrypt catches its own exceptions and returns null, so a null result here can
        // also mean decryption failed.
        return AesUtils.decrypt(json, secretKey);
    }

    /**
     * 解析服务端响应
     *
     * @param json 待解析的字符串
     *
     * @return 解析后的字符串
     *
     * @throws Throwable 获取obj对应的JSON字符串格式失败
     */
    public static String parseResponse(String json) throws Throwable {
        Logx.d("<HTTP> parse response :" + json);
        HttpResponseInfo responseInfo = JSON.parseObject(json, HttpResponseInfo.class);
        if (responseInfo == null) {
            throw new Throwable("<HTTP> parse response fail, response info parse fail");
        }

        // 解析成功返回code，code合法的情况只有code=0000
        if (!"0000".equals(responseInfo.code)) {
            throw new Throwable("parse response fail, errCode:" + responseInfo.code + ", " +
                    "errMsg: " + responseInfo.errMsg);
        }

        // 尝试解析 data字段数据
        if (!TextUtils.isEmpty(responseInfo.data)) {
            return responseInfo.data;
        }
        // An empty string marks a successful response with no payload; failures throw instead.
        return "";
    }

    /**
     * 解析服务端响应
     *
     * @param json      待解析的字符串
     * @param secretKey 加密秘钥
     *
     * @return 解析后的字符串
     *
     * @throws Throwable 获取obj对应的JSON字符串格式失败
     */
    public static String parseEncryptedResponse(String json, String secretKey) throws Throwable {
        Logx.d("<HTTP> parse response :" + json);
        HttpResponseInfo responseInfo = JSON.parseObject(json, HttpResponseInfo.class);
        if (responseInfo == null) {
            throw new Throwable("<HTTP> parse response fail, response info parse fail");
        }

        // 解析成功返回code，code合法的情况只有code=0000
        if (!"0000".equals(responseInfo.code)) {
            throw new Throwable("parse response fail, errCode:" + responseInfo.code + ", " +
                    "errMsg: " + responseInfo.errMsg);
        }

        // 尝试解析 data字段数据
        if (!TextUtils.isEmpty(responseInfo.data)) {
            // This may be null if the data could not be decrypted, even though the code check
            // passed.
            return decryptData(responseInfo.data, secretKey);
        }
        return "";
    }
}
