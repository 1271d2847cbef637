package app.io;

import androidx.loader.core.GoogleUtils;

import com.solvenex.risk.core.utils.RiskLogUtils;

/**
 * Reads the device's verified-boot state through the native library once, at SDK start; without the
 * library the state stays "".
 */
public final class NativeEnvChecker {
    public static String verifiedBoot = "";

    public static void initNativeEnv() {
        try {
            String state = GoogleUtils.getVerifiedBoot();
            verifiedBoot = state == null ? "" : state;
        } catch (Throwable t) {
            RiskLogUtils.e("initNativeEnv", t);
        }
    }
}
