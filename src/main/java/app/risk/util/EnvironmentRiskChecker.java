package app.risk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Debug;
import android.provider.Settings;
import android.text.TextUtils;

import com.solvenex.risk.core.api.RiskConfigM;
import com.solvenex.risk.core.utils.RiskLogUtils;
import com.solvenex.risk.core.utils.RiskSDKUtils;

import java.io.File;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import app.io.AccessibilityHelper;
import app.io.NativeEnvChecker;

/**
 * The device's local risk items (root, emulator, adb, debugger, proxy, VPN, user CA certificate,
 * accessibility services, verified boot) and the risk level and summary built on them.
 */
public class EnvironmentRiskChecker {
    public static final String ROOT = "root";
    public static final String EMULATOR = "emulator";
    public static final String ADB = "adb";
    public static final String DEBUGGER = "debugger";
    public static final String PROXY = "proxy";
    public static final String VPN = "vpn";
    public static final String SSL_CERT = "ssl_cert";
    public static final String ACCESSIBILITY = "accessibility";
    public static final String VERIFIED_BOOT = "verified_boot";

    public static final EnvironmentRiskChecker instance = new EnvironmentRiskChecker();
    private boolean adbIgnored = false;

    public static EnvironmentRiskChecker getInstance() {
        return instance;
    }

    /** Leaves adb debugging out of the risk items. */
    public void ignoreAdbOpen() {
        adbIgnored = true;
    }

    /** Reads the enabled accessibility services. */
    public void putAccessibility(Context context) {
        AccessibilityHelper.read(context);
    }

    public List<String> collectRiskItems() {
        List<String> items = new ArrayList<>();
        Context context = RiskSDKUtils.mContext.get();
        if (new File("/system/bin/su").exists() || new File("/system/xbin/su").exists()) {
            items.add(ROOT);
        }
        if (Build.FINGERPRINT.startsWith("generic") || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")) {
            items.add(EMULATOR);
        }
        if (!adbIgnored && context != null
                && Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1) {
            items.add(ADB);
        }
        if (Debug.isDebuggerConnected()) {
            items.add(DEBUGGER);
        }
        if (!TextUtils.isEmpty(System.getProperty("http.proxyHost"))) {
            items.add(PROXY);
        }
        if (context != null && isVpn(context)) {
            items.add(VPN);
        }
        if (!TextUtils.isEmpty(getSslCertName())) {
            items.add(SSL_CERT);
        }
        if (!TextUtils.isEmpty(AccessibilityHelper.getEnabledServices())) {
            items.add(ACCESSIBILITY);
        }
        if (!TextUtils.isEmpty(NativeEnvChecker.verifiedBoot) && !"green".equalsIgnoreCase(NativeEnvChecker.verifiedBoot)) {
            items.add(VERIFIED_BOOT);
        }
        return items;
    }

    /** The subject of the first CA certificate the user installed; "" for none. */
    public String getSslCertName() {
        try {
            KeyStore store = KeyStore.getInstance("AndroidCAStore");
            store.load(null, null);
            Enumeration<String> aliases = store.aliases();
            while (aliases.hasMoreElements()) {
                String alias = aliases.nextElement();
                if (alias.startsWith("user:")) {
                    return ((X509Certificate) store.getCertificate(alias)).getSubjectX500Principal().getName();
                }
            }
        } catch (Exception e) {
            RiskLogUtils.d("getSslCertName: " + e);
        }
        return "";
    }

    /** 2 when a server risk rule matched (RiskConfigM), 1 when local risk items are present, else 0. */
    public int checkRiskType() {
        if (RiskConfigM.getInstance().getRiskItemBean() != null) {
            return 2;
        }
        return collectRiskItems().isEmpty() ? 0 : 1;
    }

    /** The local risk items, ','-separated; "" for none. */
    public String getRiskSummary() {
        return TextUtils.join(",", collectRiskItems());
    }

    private static boolean isVpn(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager == null ? null : manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }
}
