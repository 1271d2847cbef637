package com.velvovel.crestgain.core.api;

/** Stand-in for the CrestGain (CMC) mediation SDK: its error codes. */
public final class ErrorCode {
    /** No ad source of the placement filled. */
    public static final String noADError = "4001";
    /** A load did not finish in time. */
    public static final String timeOutError = "2001";
    /** An ad source names an adapter that this build does not hold. */
    public static final String adapterNotExistError = "2002";
    /** The network's own error, in platformCode and platformMSG. */
    public static final String networkError = "4003";

    private ErrorCode() {
    }

    public static AdError getErrorCode(String code, String platformCode, String platformMsg) {
        return new AdError(code, describe(code), platformCode, platformMsg);
    }

    private static String describe(String code) {
        switch (code) {
            case noADError:
                return "No fill";
            case timeOutError:
                return "Load timeout";
            case adapterNotExistError:
                return "Adapter does not exist";
            case networkError:
                return "Network error";
            default:
                return "Error " + code;
        }
    }
}
