package com.firefly.yhcadsdk.sdk.base.network;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

import ads.sdk.core.network.ResponseCallback;
import net.melsatia.GetResponseCallback;
import net.melsatia.NetworkConfig;
import net.melsatia.PostResponseCallback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for the FireFly (yhc) ad SDK's HTTP client, on OkHttp: each request goes out as given, and its answer is
 * read by the tree's net.melsatia callbacks for the caller's NetworkCallback. An address that is no URL (none set)
 * fails at once.
 */
public class NetworkClient {
    private static final NetworkClient INSTANCE = new NetworkClient();
    private static final MediaType BYTES = MediaType.get("application/octet-stream");
    private final OkHttpClient client = new OkHttpClient();

    public static NetworkClient getInstance() {
        return INSTANCE;
    }

    public void get(String url, NetworkConfig config, NetworkCallback callback) {
        Request request = request(url, null, callback);
        if (request != null) {
            client.newCall(request).enqueue(new GetResponseCallback(this, callback, config));
        }
    }

    public void post(String url, byte[] body, NetworkConfig config, NetworkCallback callback) {
        Request request = request(url, body, callback);
        if (request != null) {
            client.newCall(request).enqueue(new PostResponseCallback(this, callback, config));
        }
    }

    /** Posts the bytes; the callback gets the answer's bytes on HTTP 200, else the status or the failure. */
    public void post(String url, byte[] body, ResponseCallback callback) {
        NetworkConfig config = new NetworkConfig();
        config.genericParse = true;
        post(url, body, config, new NetworkCallback<byte[]>() {
            @Override
            public void onSuccess(String traceId, int code, Headers headers, byte[] answer) {
                if (code == 200) {
                    callback.onSuccess(answer);
                } else {
                    callback.onError(code, "HTTP " + code);
                }
            }

            @Override
            public void onFailure(int code, String message, Throwable error) {
                callback.onError(code, message);
            }
        });
    }

    private static Request request(String url, byte[] body, NetworkCallback callback) {
        try {
            Request.Builder builder = new Request.Builder().url(url);
            if (body != null) {
                builder.post(RequestBody.create(body, BYTES));
            }
            return builder.build();
        } catch (IllegalArgumentException e) {
            if (callback != null) {
                callback.onFailure(10001, e.getMessage(), e);
            }
            return null;
        }
    }

    /** The answer's text, or "" when it has none or it cannot be read. */
    public static String readBodyString(NetworkClient client, Response response) {
        ResponseBody body = response.body();
        if (body == null) {
            return "";
        }
        try {
            return body.string();
        } catch (IOException e) {
            return "";
        }
    }

    /** The type arguments the callback's class gives NetworkCallback (null for one that is no class). */
    public static ArrayList<Class<?>> getGenericTypes(NetworkCallback callback) {
        ArrayList<Class<?>> types = new ArrayList<>();
        for (Type type : callback.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == NetworkCallback.class) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    types.add(argument instanceof Class ? (Class<?>) argument : null);
                }
            }
        }
        return types;
    }
}
