package com.lanlara.ydadx.ad.bean;

/**
 * A YdAd load or play error: the server's (or the SDK's own) code and message.
 */
public class YdAdError {
    public static final YdAdError AD_LOAD_ERROR_CACHE_EXIST = new YdAdError("1001", "an ad is cached but not ready");
    public static final YdAdError AD_LOAD_DATA_PARSE_ERROR = new YdAdError("1002", "the ad data cannot be read");
    public static final YdAdError AD_SHOW_ERROR = new YdAdError("2001", "the ad is not ready to show");
    public static final YdAdError AD_CLOSED_NO_ACTION = new YdAdError("2002", "the ad was closed before it was read");

    private final String errorCode;
    private final String errorMessage;

    public YdAdError(String errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
