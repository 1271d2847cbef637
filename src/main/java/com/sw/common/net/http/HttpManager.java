/*
 * Builds and caches Retrofit service proxies whose OkHttp clients use the platform default trust
 * store and hostname checking. getOrCreateService and createService look in serviceCache by the
 * service interface's class name and build only on a miss, either through buildRetrofit or through
 * a caller-supplied ICreateRetrofitClient. Both are synchronized on the class, so a cache check
 * and the insert that follows cannot interleave with another caller's. buildRetrofit reads
 * loggingEnabled, the converter and call-adapter factories and the shared trustManager each time
 * it runs, so changing them affects only services built afterwards. createSslSocketFactory and
 * createKeyManagers are separate helpers that buildRetrofit does not call.
 */
package com.sw.common.net.http;

import com.sw.common.StringFog;
import com.sw.common.net.intercept.BaseHttpLoggingInterceptor;
import com.sw.common.net.intercept.FxRxJava2CallAdapterFactory;
import com.sw.common.net.intercept.HttpInterceptor;
import com.sw.core.SDKCore;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpManager {
    // 连接超时5秒
    public static final int CONNECT_TIMEOUT_SECONDS = 5;

    // 读取超时10秒
    public static final int READ_TIMEOUT_SECONDS = 10;

    // 写入超时60秒
    public static final int WRITE_TIMEOUT_SECONDS = 60;
    /**
     * When true, buildRetrofit adds a body-level logging interceptor; it is read only at build
     * time, so it must be set before a service is first created.
     */
    public static boolean loggingEnabled = false;
    /**
     * Keyed by the interface's fully qualified name, not by base URL, so each service class maps
     * to one proxy whatever baseUrl later calls pass.
     */
    public static final HashMap<String, Object> serviceCache = new HashMap<>();
    public static Converter.Factory converterFactory = GsonConverterFactory.create();
    public static CallAdapter.Factory callAdapterFactory = FxRxJava2CallAdapterFactory.create();

    /**
     * 获取证书
     */
    public static SSLSocketFactory createSslSocketFactory(String... certificates) {
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance(StringFog.decrypt("",
                    ""));
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // 密码也是null
            keyStore.load(null);
            for (int i = 0; i < certificates.length; i++) {
                // Each argument is an asset path; its certificate is stored under an alias taken
                // from its 1-based position, e.g. the third asset becomes alias "3".
                InputStream stream = SDKCore.appContext.getAssets().open(certificates[i]);
                // 把证书存在了keyStore中，就是放到内存中
                keyStore.setCertificateEntry(Integer.toString(i + 1), certificateFactory.generateCertificate(stream));
                // Failures while closing are ignored, so one bad close does not abort the
                // remaining certificates.
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                    }
                }
            }
            // 创建SSLContext
            SSLContext sslContext = SSLContext.getInstance(StringFog.decrypt("", ""));
            // 创建信任管理工厂
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm());
            // 同样把证书放进去
            trustManagerFactory.init(keyStore);
            // 最后获取SSL的SocketFactory
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 创建网络请求接口实例
     * ps: 可以传入一个自定义的ICreateRetrofitClient实现类
     */
    public static synchronized <T> T createService(Class<T> service, String baseUrl, Class<? extends ICreateRetrofitClient> creatorClass) {
        // Without a creator the default build path is used, and it shares the same cache.
        if (creatorClass == null) {
            return getOrCreateService(service, baseUrl);
        }
        // A cached proxy is returned even if a different creator or base URL built it.
        if (serviceCache.containsKey(service.getName())) {
            return (T) serviceCache.get(service.getName());
        }
        try {
            // newInstance needs an accessible no-arg constructor; if instantiation fails, the call
            // falls back to the default build path instead of failing.
            ICreateRetrofitClient creator = creatorClass.newInstance();
            Retrofit retrofit = creator.createRetrofit(baseUrl);
            T created = retrofit.create(service);
            serviceCache.put(service.getName(), created);
            return created;
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            return getOrCreateService(service, baseUrl);
        }
    }

    /**
     * 使用系统证书校验HTTPS请求
     */
    public static SSLSocketFactory createDefaultSocketFactory() {
        try {
            // Unlike createSslSocketFactory, a failure here throws a RuntimeException, so
            // buildRetrofit never receives a null factory.
            SSLContext context = SSLContext.getInstance(StringFog.decrypt("", ""));
            context.init(null, createTrustManagers(), new SecureRandom());
            return context.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 校验域名(主机)
     */
    public static HostnameVerifier createHostnameVerifier() {
        // Each handshake is checked by the platform default verifier, so hostname rules match
        // those of HttpsURLConnection.
        return (hostname, session) -> HttpManager.verifyHostname(hostname, session);
    }

    /**
     * 验证域名（host）
     * return {@code true}: 验证成功
     */
    public static boolean verifyHostname(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

    public static synchronized <T> T getOrCreateService(Class<T> service, String baseUrl) {
        // The check and the insert run under the class lock, so concurrent callers for the same
        // interface get a single proxy.
        if (serviceCache.containsKey(service.getName())) {
            return (T) serviceCache.get(service.getName());
        }
        T created = createDefaultService(service, baseUrl);
        serviceCache.put(service.getName(), created);
        return created;
    }

    /**
     * 加载客户端密钥库，生成KeyManager
     */
    public static KeyManager[] createKeyManagers(InputStream bksFile, String password) {
        // Missing input yields null rather than an exception; load or init failures also return
        // null after printing.
        if (bksFile == null || password == null) {
            return null;
        }
        try {
            // The keystore type comes from a StringFog-encoded string; the same password unlocks
            // both the store and its keys.
            KeyStore clientKeyStore = KeyStore.getInstance(StringFog.decrypt("", ""));
            clientKeyStore.load(bksFile, password.toCharArray());
            KeyManagerFactory keyManagerFactory = KeyManagerFactory
                    .getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(clientKeyStore, password.toCharArray());
            return keyManagerFactory.getKeyManagers();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // 使用系统默认的证书校验
    public static final X509TrustManager trustManager = createSystemTrustManager();

    private static X509TrustManager createSystemTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system default trust store.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    public static TrustManager[] createTrustManagers() {
        // Wraps the one shared manager, so the SSLContext in createDefaultSocketFactory and the
        // trust manager passed to OkHttp in buildRetrofit are the same instance, as OkHttp expects
        // them to match.
        return new TrustManager[]{trustManager};
    }

    public static void removeService(Class service) {
        // After removal, the next getOrCreateService or createService call for that interface
        // builds a fresh proxy, e.g. with a new base URL.
        if (serviceCache.containsKey(service.getName()))
            serviceCache.remove(service.getName());
    }

    /**
     * 创建网络请求接口实例
     */
    public static <T> T createDefaultService(Class<T> service, String baseUrl) {
        // No caching here; every call builds a new OkHttpClient and Retrofit.
        return buildRetrofit(baseUrl).create(service);
    }

    public static Retrofit buildRetrofit(String baseUrl) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();


        // 使用系统证书校验HTTPS请求
        clientBuilder.sslSocketFactory(createDefaultSocketFactory(), trustManager);

        // 校验域名（主机）
        clientBuilder.hostnameVerifier(createHostnameVerifier());
        clientBuilder.connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        clientBuilder.readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        // Application interceptors run in the order added, so the optional logger added below sees
        // requests after HttpInterceptor has handled them.
        clientBuilder.addInterceptor(new HttpInterceptor());
        // 连接时出现异常时彻底放弃，不会重新尝试
        clientBuilder.retryOnConnectionFailure(false);
        // Response cache capped at 10 * 1024 * 1024 = 10,485,760 bytes under the app cache
        // directory.
        clientBuilder.cache(new Cache(new File(SDKCore.appContext.getCacheDir(), ""), 10 * 1024 * 1024));
        if (loggingEnabled) {
            // 输出URL日志组装器
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new BaseHttpLoggingInterceptor());
            // 输出响应的全部内容
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            clientBuilder.addInterceptor(loggingInterceptor);
        }

        OkHttpClient okHttpClient = clientBuilder.build();
        // Conversion and call adaptation use the static factories as they stand at this moment.
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(callAdapterFactory)
                .build();
    }

}
