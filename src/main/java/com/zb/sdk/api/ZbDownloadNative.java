/*
 * Loader proxy for one id: load sends a map with oaid 2 and the id to ZbSdkManager.invokeWithMap.
 * It forwards the listener to the returned ZbNativeLoader, or reports ErrorCodes.loaderError when
 * nothing is returned.
 */
package com.zb.sdk.api;

import com.zb.sdk.ZbSdkManager;
import com.zb.sdk.loader.ZbNativeLoader;
import com.zb.sdk.ErrorCodes;

import java.util.HashMap;
import java.util.Map;

public class ZbDownloadNative implements ZbNativeLoader {
    private String id;

    /**
     * Private, so callers outside this class must supply an id.
     */
    private ZbDownloadNative() {

    }

    public ZbDownloadNative(String id) {
        this.id = id;
    }

    @Override
    public void load(NativeInfoListener nativeInfoListener) {
        Map<String, Object> map = new HashMap<>();
        map.put("oaid", 2);
        // A null id is still put in the map, since HashMap accepts null values.
        map.put("id", this.id);

        Object o = ZbSdkManager.invokeWithMap(map);

        if (o != null) {
            ((ZbNativeLoader) o).load(nativeInfoListener);
        } else {
            if (nativeInfoListener != null) {
                nativeInfoListener.onError(ErrorCodes.loaderError.code, ErrorCodes.loaderError.message);
            }
        }
    }

    @Override
    public void destroy() {

    }
}
