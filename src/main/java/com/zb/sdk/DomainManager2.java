package com.zb.sdk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The server domains: the built-in ones (hidden like the SDK's other strings), replaced by the
 * last ones saved. getBackupDomain is where requests go; getPrimaryDomain is tried first by the
 * config request; getReportDomain serves files and images; getAdId is the ad server.
 */
public class DomainManager2 {

    public static final String PREFS = "zb_domains";

    public static String primaryDomain = CryptoUtil3.decrypt("");
    public static String backupDomain = CryptoUtil3.decrypt("");
    public static String reportDomain = CryptoUtil3.decrypt("");
    public static String adDomain = CryptoUtil3.decrypt("");

    public interface DomainCallback {
        void onResult(String error, boolean retry);
    }

    public static String getPrimaryDomain() {
        return primaryDomain;
    }

    public static String getBackupDomain() {
        return backupDomain;
    }

    public static String getReportDomain() {
        return reportDomain;
    }

    public static String getAdId() {
        return adDomain;
    }

    /** Requests need at least the domain they are sent to. */
    public static boolean hasValidDomains() {
        return !StringUtils2.isBlank(backupDomain);
    }

    public static SharedPreferences prefs() {
        Context context = SdkCore.getContext();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Takes the saved domains where there are any, then reports whether requests can go out.
     */
    public static void fetchDomains(DomainCallback callback) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            primaryDomain = prefs.getString("primary", primaryDomain);
            backupDomain = prefs.getString("backup", backupDomain);
            reportDomain = prefs.getString("report", reportDomain);
            adDomain = prefs.getString("ad", adDomain);
        }
        if (callback != null) {
            callback.onResult(hasValidDomains() ? null : "no domain", !hasValidDomains());
        }
    }

    public static void saveDomains() {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString("primary", primaryDomain).putString("backup", backupDomain)
                    .putString("report", reportDomain).putString("ad", adDomain).apply();
        }
    }
}
