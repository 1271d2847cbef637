/*
 * Sends the SDK's three kinds of server requests through a new RetryingSender each time, using
 * paths read once in the static initializer. Each method adapts the sender's string success and
 * error callbacks to the caller's Kotlin Function1 callbacks, returning null from the lambdas to
 * satisfy the Unit return type. The methods differ in path, in whether params are passed and in
 * how errors reach the caller.
 */
package com.lanlara.devicerisk;

import com.lanlara.ydadx.ad.bean.YdAdError;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AdRequester {

    /**
     * Assigned once in the static block before any method can run, so every request uses the same
     * paths.
     */
    public static final String PATH_CONFIG;
    public static final String PATH_AD_REQUEST;
    public static final String PATH_AD_SUPPLEMENT;

    static {
        PATH_CONFIG = StringDecryptor.decrypt("", "");
        PATH_AD_REQUEST = StringDecryptor.decrypt("", "");
        PATH_AD_SUPPLEMENT = StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    public static void requestAd(Map<String, Object> params, Function1<? super String, Unit> callBack, Function1<? super String, Unit> errorCallBack) {
        // A new sender per call means no sender state is shared between requests.
        RetryingSender sender = new RetryingSender();
        sender.send(
                PATH_AD_SUPPLEMENT,
                params,
                jsonStr -> {
                    callBack.invoke(jsonStr);
                    return null;
                },
                errorStr -> {
                    // Callers of this variant get an empty string, not the sender's errorStr.
                    errorCallBack.invoke("");
                    return null;
                }
        );
    }

    public static void requestAdWithYdError(
            Map<String, Object> params,
            Function1<? super String, Unit> callBack,
            Function1<? super YdAdError, Unit> errorCallBack) {
        RetryingSender sender = new RetryingSender();
        sender.send(
                PATH_AD_REQUEST,
                params,
                jsonStr -> {
                    callBack.invoke(jsonStr);
                    return null;
                },
                errorStr -> {
                    // Wraps the error text in a YdAdError with an empty first argument, so this
                    // variant hands callers a typed error.
                    errorCallBack.invoke(new YdAdError("", errorStr));
                    return null;
                }
        );
    }

    public static void requestBasic(Function1<? super String, Unit> callBack, Function1<? super String, Unit> errorCallBack) {
        RetryingSender sender = new RetryingSender();
        sender.send(
                PATH_CONFIG,
                null,
                jsonStr -> {
                    callBack.invoke(jsonStr);
                    return null;
                },
                errorStr -> {
                    errorCallBack.invoke(errorStr);
                    return null;
                }
        );
    }
}
