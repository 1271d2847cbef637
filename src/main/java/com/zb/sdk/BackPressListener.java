package com.zb.sdk;

/**
 * Takes the host page's back press (ConfigHolder).
 */
public interface BackPressListener {
    void onBackPressed();
}
