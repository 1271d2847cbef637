/*
 * Static string getters that all decrypt the one shared source field through
 * CryptoUtil2.decryptOrDefault, passing "" as the fallback argument. Some getters decrypt again on
 * every call. The others store the result in one of the public cached fields and reuse it while it
 * is non-empty. The two context getters only forward to SdkCore.
 */
package com.zb.sdk;

import android.content.Context;

public class ActivityHelper {
    /**
     * Encrypted input for every string getter. Because the field is public, a new value reaches
     * the uncached getters on their next call. Cached getters keep returning a non-empty value
     * they have already stored.
     */
    public static String source = "";
    /**
     * The cached getters fill fields whose letters differ from their own: getCachedB uses cachedF,
     * getCachedD cachedE, getCachedF cachedC, getCachedI cachedG, getCachedL cachedD, getCachedM
     * cachedB and getCachedN cachedH.
     */
    public static String cachedB;
    public static String cachedC;
    public static String cachedD;
    public static String cachedE;
    public static String cachedF;
    public static String cachedG;
    public static String cachedH;

    public static String getSourceValue() {
        String encryptedValue = CryptoUtil2.decryptOrDefault(source, "");
        return encryptedValue;
    }

    public static String getCachedB() {
        // A stored value is reused only when StringUtils2.isEmpty rejects it. Otherwise the source
        // is decrypted again, so a result counted as empty is recomputed on every call.
        if (!StringUtils2.isEmpty(cachedF)) {
            return cachedF;
        }
        String encryptedValue = CryptoUtil2.decryptOrDefault(source, "");
        cachedF = encryptedValue;
        return cachedF;
    }

    public static String getSourceValueC() {
        String encryptedValue = CryptoUtil2.decryptOrDefault(source, "");
        return encryptedValue;
    }


    public static String getCachedD() {
        if (!StringUtils2.isEmpty(cachedE)) {
            return cachedE;
        }
        String encryptedValue = CryptoUtil2.decryptOrDefault(source, "");
        cachedE = encryptedValue;
        return cachedE;
    }

    public static String getSourceValueE() {
        String encryptedValue = CryptoUtil2.decryptOrDefault(source, "");
        return encryptedValue;
    }

    public static String getCachedF() {
        if (!StringUtils2.isEmpty(cachedC)) {
            return cachedC;
        }
        String encryptedValue = CryptoUtil2.decryptOrDefault(source, "");
        cachedC = encryptedValue;
        return cachedC;
    }

    public static String getSourceValueG() {
        String encryptedValue = CryptoUtil2.decryptOrDefault(source, "");
        return encryptedValue;
    }

    public static String getSourceValueH() {
        String encryptedValue = CryptoUtil2.decryptOrDefault(source, "");
        return encryptedValue;
    }

    public static String getCachedI() {
        if (!StringUtils2.isEmpty(cachedG)) {
            return cachedG;
        }
        String encryptedValue = CryptoUtil2.decryptOrDefault(source, "");
        cachedG = encryptedValue;
        return cachedG;
    }

    public static String getSourceValueJ() {
        String encryptedValue = CryptoUtil2.decryptOrDefault(source, "");
        return encryptedValue;
    }

    public static String getSourceValueK() {
        String encryptedValue = CryptoUtil2.decryptOrDefault(source, "");
        return encryptedValue;
    }

    public static String getCachedL() {
        if (!StringUtils2.isEmpty(cachedD)) {
            return cachedD;
        }
        String encryptedValue = CryptoUtil2.decryptOrDefault(source, "");
        cachedD = encryptedValue;
        return cachedD;
    }

    public static String getCachedM() {
        // Unlike the other cached getters, any exception here is caught and "" is returned,
        // leaving cachedB as it was.
        try {
            if (!StringUtils2.isEmpty(cachedB)) {
                return cachedB;
            }
            String encryptedValue = CryptoUtil2.decryptOrDefault(source, "");
            cachedB = encryptedValue;
            return cachedB;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getCachedN() {
        if (!StringUtils2.isEmpty(cachedH)) {
            return cachedH;
        }
        String encryptedValue = CryptoUtil2.decryptOrDefault(source, "");
        cachedH = encryptedValue;
        return cachedH;
    }

    /**
     * These message getters never cache, so every call repeats the decryption.
     */
    public static String getErrorTip() {
        return CryptoUtil2.decryptOrDefault(source, "");
    }

    public static String getFastClickToast() {
        return CryptoUtil2.decryptOrDefault(source, "");
    }

    public static String getNoRewardTip() {
        return CryptoUtil2.decryptOrDefault(source, "");
    }

    public static String getNoRewardToast() {
        return CryptoUtil2.decryptOrDefault(source, "");
    }

    public static String getRapidClickTip() {
        return CryptoUtil2.decryptOrDefault(source, "");
    }

    public static String getRequestFailedToast() {
        return CryptoUtil2.decryptOrDefault(source, "");
    }

    public static String getUnavailableMessage() {
        return CryptoUtil2.decryptOrDefault(source, "");
    }

    public static String getUnavailableTip() {
        return CryptoUtil2.decryptOrDefault(source, "");
    }

    /**
     * Both context getters return SdkCore's context on each call; nothing is stored in this class.
     */
    public static Context getContext() {
        return SdkCore.getContext();
    }

    public static Context getCachedContext() {
        return SdkCore.getContext();
    }
}
