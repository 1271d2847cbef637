/*
 * Content loader proxy keyed by item type: load passes the type to ZbSdkManager.invokeWithInt and
 * forwards the callback to the returned ZbNativeContentLoader. When nothing is returned, it
 * reports ErrorCodes.loaderError instead.
 */
package com.zb.sdk.api;

import com.zb.sdk.ZbSdkManager;
import com.zb.sdk.loader.ZbNativeContentLoader;
import com.zb.sdk.ErrorCodes;

public class ZbNativeContentNative implements ZbNativeContentLoader {

    private int itemType;

    public ZbNativeContentNative(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public void load(NativeContentCallback nativeContentCallback) {
        Object o = ZbSdkManager.invokeWithInt(this.itemType);
        if (o != null)
            ((ZbNativeContentLoader) o).load(nativeContentCallback);
        else {
            if (nativeContentCallback != null) {
                nativeContentCallback.onError(ErrorCodes.loaderError.code, ErrorCodes.loaderError.message);
            }
        }
    }

    /**
     * Holds only the item type, so there is nothing to release.
     */
    @Override
    public void destroy() {

    }
}
