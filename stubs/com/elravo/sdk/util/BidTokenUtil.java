package com.elravo.sdk.util;

/**
 * Stand-in for the Noah SDK's bid token: the networks' buyer tokens joined; no network SDK is present,
 * so it is empty.
 */
public final class BidTokenUtil {
    private BidTokenUtil() {
    }

    public static String getBidToken() {
        return "";
    }
}
