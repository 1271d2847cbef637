package com.elravo.adn.huichuan.constant;

/**
 * Stand-in for the huichuan network's error codes, each with the data of its last occurrence.
 */
public enum AdErrorCode {
    AD_IMAGE_DOWNLOAD_ERROR(-2001, "ad image download error");

    private final int code;
    private final String message;
    private Object extraData;

    AdErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setExtraData(Object extraData) {
        this.extraData = extraData;
    }
}
