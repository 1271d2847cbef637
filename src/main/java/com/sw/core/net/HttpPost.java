package com.sw.core.net;

import android.text.TextUtils;

import com.sw.lib.xutil.file.CloseUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import org.json.JSONObject;

import sj.mblog.Logx;

/**
 * JSON 形式的 POST：参数 Map 作为 JSON 请求体，响应按 HttpBase.parseResponse 检查后交给回调。
 */
public class HttpPost extends HttpBase {

    public static final HttpPost instance = new HttpPost();

    /** 以 IP 访问接口时，请求头 Host 所用的原域名；空时不设置 */
    public static volatile String originHost = "";

    public static void setBattery(String host) {
        originHost = host == null ? "" : host;
    }

    public void postMapWithCallback(String url, Map<String, Object> params, HttpCallBack callBack) throws Throwable {
        if (params == null || params.isEmpty()) {
            throw new Throwable("Post request failed, check content, content is null !!");
        }
        String body = new JSONObject(params).toString();
        Logx.d("上行: url: " + url + ", param: " + body);
        HttpURLConnection conn = null;
        InputStream in = null;
        OutputStream out = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.setConnectTimeout(CONNECT_TIMEOUT);
            conn.setReadTimeout(CONNECT_TIMEOUT);
            conn.setRequestProperty("Content-Type", "application/json;charset=" + CHARSET);
            conn.setRequestProperty("Charset", CHARSET);
            if (!TextUtils.isEmpty(originHost)) {
                conn.setRequestProperty("Host", originHost);
            }
            out = conn.getOutputStream();
            out.write(body.getBytes(CHARSET));
            out.flush();
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new Throwable("Post request failed, error Code: " + code);
            }
            in = conn.getInputStream();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int len;
            while ((len = in.read(buf)) != -1) buffer.write(buf, 0, len);
            String result = buffer.toString(CHARSET);
            if (callBack != null) {
                callBack.onSuccess(parseResponse(result));
            }
        } finally {
            CloseUtils.close(out, in);
            if (conn != null) conn.disconnect();
        }
    }
}
