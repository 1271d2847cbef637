/*
 * Native ad callbacks that pass the container view on load and render, plus visibility changes.
 */
package com.sw.swzs.listener;

import android.view.ViewGroup;

public interface NativeSpreadAdListener {
    void onAdLoaded(ViewGroup container);

    void onAdVisible(boolean visible);

    void onAdRendered(ViewGroup container, boolean vertical);
}
