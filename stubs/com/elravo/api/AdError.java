package com.elravo.api;

/**
 * Stand-in for the Noah SDK's error: a code and its message (SUCCESS: none).
 */
public class AdError {
    public static final AdError SUCCESS = new AdError(0, "success");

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
