/*
 * Callback interface with two notifications: one when content is ready and one when it closes.
 */
package com.zb.sdk;

public interface ContentListener {

    void onClose();
    void onReady();
}
