package com.zb.sdk;

/**
 * Asks the server for the host app's latest version; the reply's data is the version JSON.
 */
public class VersionRequester {

    /** Path of the request (hidden like the SDK's other paths). */
    public static final String PATH = CryptoUtil3.decrypt("");

    public static void request(ResultCallback2<String> callback) {
        AdRequests.send(PATH, null, callback);
    }
}
