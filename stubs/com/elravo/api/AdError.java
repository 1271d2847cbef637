package com.elravo.api;

/** Stand-in for the Noah (huichuan) ad SDK: an error with a code and a message. */
public class AdError {
    public static final AdError SUCCESS = new AdError(0, "success");
    public static final AdError NO_FILL = new AdError(20001, "no ad: this build has no ad service");
    public static final AdError NOT_INIT = new AdError(20002, "NoahSdk.init was not called");

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
