/*
 * Sends a parameter map as a multipart/form-data POST over HttpURLConnection and hands the
 * decrypted data field to the callback. postForm opens and configures the connection, has
 * writeMultipart serialize the body, checks the status and reads the whole response. Failures
 * inside the request are rethrown wrapped as "Post request failed", including errors from parsing
 * or from the callback. The finally block closes the streams and disconnects in every case.
 */
package com.sw.core.net;

import com.sw.lib.xutil.file.CloseUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

import sj.mblog.Logx;

public class HttpPostForm extends HttpBase {
    public static void postForm(String url, String secretKey,
                                Map<String, Object> params, HttpCallBack callBack) throws Throwable {
        // A null or empty map is rejected before any connection opens; this throw sits outside the
        // try, so it is not wrapped.
        if (params == null || params.size() <= 0) {
            throw new Throwable("Post request failed, check content, content is null !!");
        }

        Logx.d("上行: url: " + url + ", param: " + new JSONObject(params));

        HttpURLConnection conn = null;
        DataOutputStream outputStream = null;
        InputStream inputStream = null;
        BufferedReader bufferedReader = null;
        try {
            // The random boundary must be the same value in the Content-Type header and in
            // writeMultipart, or the server cannot split the parts.
            String BOUNDARY = UUID.randomUUID().toString();

            StringBuilder outStringBuf = new StringBuilder();

            URL postUrl = new URL(url);
            conn = (HttpURLConnection) postUrl.openConnection();
            conn.setRequestMethod("POST");
            conn.setDoInput(true);
            conn.setDoOutput(true);

            // 添加请求头
            conn.setRequestProperty("User-agent", HttpBase.USER_AGENT);
            conn.setRequestProperty("Charset", HttpBase.CHARSET);
            conn.setRequestProperty("connection", "Keep-Alive");
            conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + BOUNDARY);
            conn.setUseCaches(false);

            // 设置连接超时
            conn.setConnectTimeout(HttpBase.CONNECT_TIMEOUT);
            // Redirects are not followed, so a 3xx reply fails the status check below.
            conn.setInstanceFollowRedirects(false);

            conn.connect();

            outputStream = new DataOutputStream(conn.getOutputStream());

            writeMultipart(BOUNDARY, params, outputStream);

            // Only 200 passes; any other status, including other 2xx codes, throws.
            int responseCode = conn.getResponseCode();
            if (responseCode != HttpURLConnection.HTTP_OK) {
                throw new Throwable("Post request failed, error Code: " + conn.getResponseCode());
            } else {
                inputStream = conn.getInputStream();
                bufferedReader = new BufferedReader(new InputStreamReader(inputStream, HttpBase.CHARSET));
                String line;
                // readLine drops line breaks, so a multi-line body arrives joined into one line.
                while ((line = bufferedReader.readLine()) != null) {
                    outStringBuf.append(line);
                }

                String result = outStringBuf.toString();
                if (callBack != null) {
                    // The callback gets the decrypted data field, or "" when there is none; with a
                    // null callback the response is still read but not parsed.
                    callBack.onSuccess(HttpBase.parseEncryptedResponse(result, secretKey));
                }
            }
        } catch (Throwable t) {
            // Every failure in the try is wrapped here, so the specific message, such as the
            // status code, is in the cause.
            throw new Throwable("Post request failed", t);
        } finally {
            // 关闭流
            CloseUtils.close(bufferedReader, outputStream, inputStream);
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    public static void writeMultipart(String boundary, Map<String, Object> params,
                                      DataOutputStream outputStream) throws Throwable {

        StringBuilder builder = new StringBuilder();
        // Each entry becomes one part: the boundary line, a Content-Disposition header naming the
        // key, a blank line, then the value's text. For example, key "a" with value 1 and boundary
        // B gives "--B\r\nContent-Disposition: form-data; name=\"a\"\r\n\r\n1\r\n". A null value
        // is written as "null".
        for (String key : params.keySet()) {
            builder.append("--").append(boundary).append("\r\n");
            builder.append("Content-Disposition: form-data; name=\"").append(key)
                    .append("\"").append("\r\n");
            builder.append("\r\n").append(params.get(key)).append("\r\n");
        }

        builder.append("\r\n");
        // The closing delimiter is the boundary with a trailing "--"; an extra CRLF precedes it.
        builder.append("--").append(boundary).append("--");
        builder.append("\r\n");
        // The whole body is built in memory and encoded to UTF-8 in one write.
        outputStream.write(builder.toString().getBytes(HttpBase.CHARSET));
        outputStream.flush();
    }
}
