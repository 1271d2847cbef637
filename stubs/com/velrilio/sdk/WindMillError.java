package com.velrilio.sdk;

/** Stand-in for the WindMill (ToBid) ad SDK: an error with a code and a message. */
public class WindMillError {
    public static final WindMillError ERROR_AD_LOAD_NETWORK_FILTER = new WindMillError(600301, "filtered by channel");
    public static final WindMillError ERROR_AD_LOAD_NETWORK_PRICE_FILTER = new WindMillError(600302, "filtered by price");
    public static final WindMillError ERROR_AD_LOAD_NETWORK_SOURCE_FILTER = new WindMillError(600303, "filtered by ad source");
    public static final WindMillError ERROR_AD_LOAD_NETWORK_BIDDING_FILTER = new WindMillError(600304, "filtered by bidding type");
    public static final WindMillError ERROR_AD_NO_FILL = new WindMillError(600100, "no ad: this build has no ad service");
    public static final WindMillError ERROR_NOT_INIT = new WindMillError(600101, "WindMillAd.init was not called");

    private final int errorCode;
    private final String message;

    public WindMillError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
