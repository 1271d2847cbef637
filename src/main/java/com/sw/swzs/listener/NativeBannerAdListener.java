/*
 * Native banner callbacks with no-op defaults; the show duration defaults to zero.
 */
package com.sw.swzs.listener;

public interface NativeBannerAdListener {

    default void onShow() {
    }

    default void onClose() {
    }

    default long getShowDuration(){
        return 0;
    }
}
