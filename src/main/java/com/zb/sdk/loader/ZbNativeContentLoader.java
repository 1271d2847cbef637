/*
 * Defines content loading with a callback for errors and list refreshes.
 */
package com.zb.sdk.loader;

public interface ZbNativeContentLoader {

    void destroy();

    void load(NativeContentCallback callback);

    interface NativeContentCallback {
        void onError(int errorCode, String errorMessage);

        void refreshList();
    }
}
