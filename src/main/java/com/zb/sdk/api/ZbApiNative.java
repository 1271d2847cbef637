/*
 * Proxy loader: load asks ZbSdkManager.invokeWithMap for a ZbNativeLoader and forwards the
 * listener to it. When nothing comes back, it reports ErrorCodes.loaderError instead.
 */
package com.zb.sdk.api;

import com.zb.sdk.ZbSdkManager;
import com.zb.sdk.loader.ZbNativeLoader;
import com.zb.sdk.ErrorCodes;

import java.util.HashMap;
import java.util.Map;

public class ZbApiNative implements ZbNativeLoader {


    @Override
    public void load(NativeInfoListener nativeInfoListener) {
        Map<String, Object> map = new HashMap<>();
        // ZbDownloadNative sends this same key with 2 and an id instead.
        map.put("oaid", 1);

        Object o = ZbSdkManager.invokeWithMap(map);

        if (o != null) {
            ((ZbNativeLoader) o).load(nativeInfoListener);
        } else {
            // With a null listener, the failure is dropped silently.
            if (nativeInfoListener != null) {
                nativeInfoListener.onError(ErrorCodes.loaderError.code, ErrorCodes.loaderError.message);
            }
        }
    }

    @Override
    public void destroy() {

    }
}
