/*
 * Bridges an OkHttp call to a NetworkCallback, in the same way as GetResponseCallback except for
 * the "post2" label in the missing-generic-type message. A transport failure becomes code 10001.
 * Any response, whatever its status, is delivered through onSuccess with the code, the headers and
 * a Trace-Id. With genericParse set, the first generic type argument selects a byte[] or String
 * body, and any other type fails with 10003.
 */
package net.melsatia;

import com.firefly.yhcadsdk.sdk.base.network.NetworkCallback;
import com.firefly.yhcadsdk.sdk.base.network.NetworkClient;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class PostResponseCallback implements Callback {

    public final NetworkClient client;
    public final NetworkCallback callback;
    public final NetworkConfig config;

    public PostResponseCallback(NetworkClient client, NetworkCallback callback,
                                NetworkConfig config) {
        this.client = client;
        this.callback = callback;
        this.config = config;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (callback != null) {
            callback.onFailure(10001, "网络请求异常", e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onResponse(Call call, Response response) throws EOFException {

        // With no callback, the body has no consumer, so the response is closed to release it.
        if (callback == null) {
            response.close();
            return;
        }

        int code = response.code();
        String traceId = response.header("Trace-Id");
        // A missing Trace-Id header becomes an empty string, so callbacks never receive null for
        // it.
        if (traceId == null) {
            traceId = "";
        }
        Headers headers = response.headers();

        if (!this.config.genericParse) {
            String body = NetworkClient.readBodyString(client, response);
            this.callback.onSuccess(traceId, code, headers, body);
        } else {
            // 解析泛型
            ArrayList arr =
                    NetworkClient.getGenericTypes(this.callback);
            // Each early failure closes the response before returning, because the body is never
            // read on these paths.
            if (arr.size() <= 0) {
                response.close();
                this.callback.onFailure(10003, "无法找到需要解析的泛型类, " +
                        "post2" + "当前仅支持匿名类的方式来实现NetworkCallbackV2", null);
                return;
            }
            Class<?> type = (Class<?>) arr.get(0);
            if (type == null) {
                response.close();
                this.callback.onFailure(10003, "无法获取需要解析的泛型类", null);
                return;
            }

            boolean isBytes = type.equals(byte[].class);
            if (isBytes) {
                // 此处 byte[] 类型处理后，就是给原始 内容
                byte[] body = new byte[0];
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    try {
                        body = responseBody.bytes();
                    } catch (IOException | OutOfMemoryError e) {
                        // 读取失败时返回空内容
                    }
                }
                this.callback.onSuccess(traceId, code, headers, body);
            } else {

                // String类型
                String string = NetworkClient.readBodyString(client, response);
                boolean isString = type.equals(String.class);
                if (isString) {
                    this.callback.onSuccess(traceId, code, headers, string);
                } else {
                    this.callback.onFailure(10003, "不支持的泛型类型: " + type.getName(), null);
                }
            }
        }
    }
}
