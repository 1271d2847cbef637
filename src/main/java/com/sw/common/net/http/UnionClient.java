/*
 * Retrofit setup for HttpManager.createService that differs from the default one. It relies on
 * OkHttp's default TLS handling, uses a 20-second read timeout and a 100 MB cache, and builds
 * fresh Gson and RxJava2 factories. A TokenInterceptor stamps a fixed header on every request.
 * When loggingEnabled is set before createRetrofit runs, logging is added ahead of the token
 * interceptor.
 */
package com.sw.common.net.http;

import com.sw.common.StringFog;
import com.sw.common.net.intercept.BaseHttpLoggingInterceptor;
import com.sw.core.SDKCore;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class UnionClient implements ICreateRetrofitClient {
    /**
     * 连接超时5秒
     **/
    public static final int CONNECT_TIMEOUT_SECONDS = 5;

    /**
     * 读取超时20秒
     **/
    public static final int READ_TIMEOUT_SECONDS = 20;

    /**
     * 写入超时60秒
     **/
    public static final int WRITE_TIMEOUT_SECONDS = 60;

    public static boolean loggingEnabled = false;

    @Override
    public Retrofit createRetrofit(String baseUrl) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        clientBuilder.readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        if (loggingEnabled) {
            // 输出URL日志组装器
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new BaseHttpLoggingInterceptor());
            // 输出响应的全部内容
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            clientBuilder.addInterceptor(loggingInterceptor);
        }
        // Added after the logger, so the logged request does not yet carry this header.
        clientBuilder.addInterceptor(new TokenInterceptor());

        // Cache capped at 100 * 1024 * 1024 = 104,857,600 bytes, ten times the HttpManager
        // default.
        clientBuilder.cache(new Cache(new File(SDKCore.appContext.getCacheDir(), ""), 100 * 1024 * 1024));

        OkHttpClient okHttpClient = clientBuilder.build();
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            // header() replaces any existing value under the same name instead of adding a second
            // one; the name and value are decoded through StringFog.decrypt on every request.
            Request request = originalRequest.newBuilder()
                    .header( StringFog.decrypt("",
                            ""), StringFog.decrypt("",
                            ""))
                    .build();
            return chain.proceed(request);
        }
    }

}
