package com.zb.sdk.loader;

/**
 * A loader of the SDK's native data (ZbApiNative, ZbDownloadNative).
 */
public interface ZbNativeLoader {

    void load(NativeInfoListener listener);

    void destroy();

    interface NativeInfoListener {
        void onError(int errorCode, String errorMessage);

        /** The loaded data as JSON text. */
        void onLoaded(String data);
    }
}
