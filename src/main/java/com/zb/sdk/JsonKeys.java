package com.zb.sdk;

/**
 * JSON keys and cipher settings of the server protocol; hidden like the SDK's other string tables (CryptoUtil3).
 */
public class JsonKeys {
    public static String actionKey() {
        return CryptoUtil3.decrypt("");
    }

    public static String algorithm() {
        return CryptoUtil3.decrypt("");
    }

    public static String appIdKey() {
        return CryptoUtil3.decrypt("");
    }

    public static String appNameKey() {
        return CryptoUtil3.decrypt("");
    }

    public static String arrayKey() {
        return CryptoUtil3.decrypt("");
    }

    public static String codeKey() {
        return CryptoUtil3.decrypt("");
    }

    public static String dataKey() {
        return CryptoUtil3.decrypt("");
    }

    public static String debugInfoKey() {
        return CryptoUtil3.decrypt("");
    }

    public static String descKey() {
        return CryptoUtil3.decrypt("");
    }

    public static String deviceInfo1Key() {
        return CryptoUtil3.decrypt("");
    }

    public static String deviceInfo2Key() {
        return CryptoUtil3.decrypt("");
    }

    public static String deviceInfoKey() {
        return CryptoUtil3.decrypt("");
    }

    public static String encryptedDataKey() {
        return CryptoUtil3.decrypt("");
    }

    public static String extraKey() {
        return CryptoUtil3.decrypt("");
    }

    public static String getData() {
        return CryptoUtil3.decrypt("");
    }

    public static String getDataKey() {
        return CryptoUtil3.decrypt("");
    }

    public static String getEncryptedKey() {
        return CryptoUtil3.decrypt("");
    }

    public static String getIv() {
        return CryptoUtil3.decrypt("");
    }

    public static String getKey() {
        return CryptoUtil3.decrypt("");
    }

    public static String getPayloadKey() {
        return CryptoUtil3.decrypt("");
    }

    public static String getPrefName() {
        return CryptoUtil3.decrypt("");
    }

    public static String headerKey() {
        return CryptoUtil3.decrypt("");
    }

    public static String iconKey() {
        return CryptoUtil3.decrypt("");
    }

    public static String identifierKey() {
        return CryptoUtil3.decrypt("");
    }

    public static String ivKey() {
        return CryptoUtil3.decrypt("");
    }

    public static String keyActionUrl() {
        return CryptoUtil3.decrypt("");
    }

    public static String keyContent() {
        return CryptoUtil3.decrypt("");
    }

    public static String keyData() {
        return CryptoUtil3.decrypt("");
    }

    public static String keyDownloadUrl() {
        return CryptoUtil3.decrypt("");
    }

    public static String keyField() {
        return CryptoUtil3.decrypt("");
    }

    public static String keyIconUrl() {
        return CryptoUtil3.decrypt("");
    }

    public static String keyImageUrl() {
        return CryptoUtil3.decrypt("");
    }

    public static String keyPackageName() {
        return CryptoUtil3.decrypt("");
    }

    public static String keyPlacementId() {
        return CryptoUtil3.decrypt("");
    }

    public static String keySubtitle() {
        return CryptoUtil3.decrypt("");
    }

    public static String keyTargetUrl() {
        return CryptoUtil3.decrypt("");
    }

    public static String keyTitle() {
        return CryptoUtil3.decrypt("");
    }

    public static String keywordKey() {
        return CryptoUtil3.decrypt("");
    }

    public static String packageNameKey() {
        return CryptoUtil3.decrypt("");
    }

    public static String paramKey() {
        return CryptoUtil3.decrypt("");
    }

    public static String paramsKey() {
        return CryptoUtil3.decrypt("");
    }

    public static String pathKey() {
        return CryptoUtil3.decrypt("");
    }

    public static String payloadKey() {
        return CryptoUtil3.decrypt("");
    }

    public static String requestBody() {
        return CryptoUtil3.decrypt("");
    }

    public static String requestIdKey() {
        return CryptoUtil3.decrypt("");
    }

    public static String requestTimeKey() {
        return CryptoUtil3.decrypt("");
    }

    public static String secretKey() {
        return CryptoUtil3.decrypt("");
    }

    public static String signKey() {
        return CryptoUtil3.decrypt("");
    }

    public static String statusKey() {
        return CryptoUtil3.decrypt("");
    }

    public static String subtitleKey() {
        return CryptoUtil3.decrypt("");
    }

    public static String successKey() {
        return CryptoUtil3.decrypt("");
    }

    public static String timestampKey() {
        return CryptoUtil3.decrypt("");
    }

    public static String titleKey() {
        return CryptoUtil3.decrypt("");
    }

    public static String tokenKey() {
        return CryptoUtil3.decrypt("");
    }

    public static String transformation() {
        return CryptoUtil3.decrypt("");
    }

    public static String typeKey() {
        return CryptoUtil3.decrypt("");
    }

    public static String versionKey() {
        return CryptoUtil3.decrypt("");
    }
}
