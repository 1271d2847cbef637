package com.solvenex.risk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;

import com.solvenex.ad.HNRiskSdk;
import com.solvenex.risk.core.utils.RiskConstant;
import com.solvenex.risk.core.utils.RiskSDKUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.device.info.DeviceInfoCollector;
import app.net.http.RiskRequest;
import app.risk.DefaultRiskConfig;
import app.risk.TrustAllManager;
import app.risk.upload.DataReporter;
import risk.facade.RiskSdkFacade;

/** The risk SDK as the HN façade starts and uses it, against a risk server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class RiskSdkTest {
    private HttpServer server;
    private final List<String> paths = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> answers = new HashMap<>();
    private Application app;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            paths.add(path);
            byte[] body = answers.getOrDefault(path, "{}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        RiskConstant.ips = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        answers.put("/risk/register", "{\"token\":\"t-1\"}");
        app = RuntimeEnvironment.getApplication();
        RiskSDKUtils.Companion.setInit(false);
        RiskSDKUtils.Companion.isRegister().set(false);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    private void register() {
        boolean[] done = new boolean[1];
        HNRiskSdk.init(app, "app-key", "cid", "sub", "", () -> {
            done[0] = true;
            return null;
        }, () -> null);
        await(() -> done[0]);
    }

    @Test
    public void initRegistersTheDeviceAndCollectsItsDeviceInfo() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        register();
        assertTrue(HNRiskSdk.isRegister());
        assertTrue(paths.contains("/risk/register"));
        assertEquals(Build.BRAND, DeviceInfoCollector.brand);
        assertEquals(Build.MODEL, DeviceInfoCollector.deviceModel);
        assertEquals(app.getPackageName(), DeviceInfoCollector.packageName);
        assertEquals("a1b2c3", DeviceInfoCollector.androidId);
    }

    @Test
    public void placementFiltersComeFromTheServerOnceRegistered() {
        Map<String, Object> params = new HashMap<>();
        params.put("appId", "a");
        AtomicReference<Object> result = new AtomicReference<>();
        RiskSdkFacade.getFilterNetworkPlacementIds(params, ids -> { result.set(ids); return null; }, error -> { result.set("fail"); return null; });
        assertEquals("fail", result.get());

        answers.put("/risk/filter/placements", "[\"p1\",\"p2\"]");
        register();
        result.set(null);
        RiskSdkFacade.getFilterNetworkPlacementIds(params, ids -> { result.set(ids); return null; }, error -> { result.set("fail"); return null; });
        await(() -> result.get() != null);
        assertEquals(List.of("p1", "p2"), result.get());
    }

    @Test
    public void loadStatusUpdatesAreDroppedBeforeRegisterAndUploadedAfter() {
        Map<String, Object> status = new HashMap<>();
        status.put("placementId", "p1");
        HNRiskSdk.adLoadStatusUpdate(status);
        assertTrue(DefaultRiskConfig.Companion.getInstance().getRecords().isEmpty());

        register();
        int before = paths.size();
        HNRiskSdk.adLoadStatusUpdate(status);
        await(() -> DefaultRiskConfig.Companion.getInstance().getRecords().isEmpty() && paths.size() > before);
    }

    @Test
    public void recordsAddedWhileABatchUploadsAreAllSent() throws Exception {
        register();
        Set<Object> sent = Collections.synchronizedSet(new HashSet<>());
        DataReporter reporter = new DataReporter() {
            @Override
            public RiskRequest buildRequest(ArrayList<Map<String, Object>> data) {
                sent.addAll(data);
                return testRequest();
            }
        };
        Set<Object> added = Collections.synchronizedSet(new HashSet<>());
        AtomicReference<Throwable> thrown = new AtomicReference<>();
        List<Thread> callers = new ArrayList<>();
        for (int t = 0; t < 8; t++) {
            int first = t * 500;
            Thread caller = new Thread(() -> {
                for (int i = first; i < first + 500; i++) {
                    Map<String, Object> record = Collections.singletonMap("n", i);
                    added.add(record);
                    reporter.addRecord(record);
                }
            });
            caller.setUncaughtExceptionHandler((thread, e) -> thrown.set(e));
            callers.add(caller);
            caller.start();
        }
        for (Thread caller : callers) {
            caller.join();
        }
        assertNull(thrown.get());
        await(() -> sent.containsAll(added));
    }

    @Test
    public void aBatchWithoutARequestDoesNotStopLaterUploads() {
        register();
        Set<Object> sent = Collections.synchronizedSet(new HashSet<>());
        DataReporter reporter = new DataReporter() {
            private boolean first = true;

            @Override
            public RiskRequest buildRequest(ArrayList<Map<String, Object>> data) {
                if (first) {
                    first = false;
                    return null;
                }
                sent.addAll(data);
                return testRequest();
            }
        };
        reporter.addRecord(Collections.singletonMap("n", 1));
        await(() -> {
            reporter.addRecord(Collections.singletonMap("n", 2));
            return !sent.isEmpty();
        });
    }

    private static RiskRequest testRequest() {
        return new RiskRequest() {
            @Override
            public String getUrl() {
                return "risk/test";
            }

            @Override
            public Map<String, Object> buildPayload() {
                return new HashMap<>();
            }
        };
    }

    @Test
    public void withdrawToastNamesTheRiskItemsUnlessIgnored() {
        RiskSDKUtils.Companion.setTempContext(app);
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        assertTrue(HNRiskSdk.checkRiskWithdrawToast().contains("adb"));
        assertEquals(1, HNRiskSdk.checkRiskType());
        HNRiskSdk.ignoreAdbOpen();
        assertFalse(HNRiskSdk.checkRiskWithdrawToast().contains("adb"));
        assertEquals(0, HNRiskSdk.checkRiskType());
    }

    @Test(expected = CertificateException.class)
    public void aServerCertificateThatNoTrustedAuthorityIssuedIsRefused() throws Exception {
        X509Certificate selfSigned = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(
                new ByteArrayInputStream(SELF_SIGNED.getBytes(StandardCharsets.US_ASCII)));
        new TrustAllManager().checkServerTrusted(new X509Certificate[]{selfSigned}, "ECDHE_ECDSA");
    }

    private static final String SELF_SIGNED = "-----BEGIN CERTIFICATE-----\n"
            + "MIIBgDCCASWgAwIBAgIUEn/hV/AqLwA2EzBgI8thQAZw4MAwCgYIKoZIzj0EAwIw\n"
            + "FDESMBAGA1UEAwwJbG9jYWxob3N0MCAXDTI2MTIxODAyNTUxMloYDzIxMjYxMTI0\n"
            + "MDI1NTEyWjAUMRIwEAYDVQQDDAlsb2NhbGhvc3QwWTATBgcqhkjOPQIBBggqhkjO\n"
            + "PQMBBwNCAAQ1kgVx4jXbxx9wWpZ8K9GgnMjDlO13Vvq7G969DQSqfV4D2Mo2p+RY\n"
            + "jek9Qq8/BeWsy/RZckOe/XbuGx5ygpGro1MwUTAdBgNVHQ4EFgQU9Z7ZIrtTu975\n"
            + "Xg3oNrsANuukXRAwHwYDVR0jBBgwFoAU9Z7ZIrtTu975Xg3oNrsANuukXRAwDwYD\n"
            + "VR0TAQH/BAUwAwEB/zAKBggqhkjOPQQDAgNJADBGAiEA5Tx0k4Y5e97/YLsYwLbT\n"
            + "Ay+6mVdGCjj9pxGqpVLA+psCIQDoG3H5DKq1Qwolud2uOunj4eKwq+4V5doZ9lcp\n"
            + "XGxKtw==\n"
            + "-----END CERTIFICATE-----\n";
}
