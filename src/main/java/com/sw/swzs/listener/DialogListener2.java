/*
 * Dialog callback with only the coded result and no cancel notification.
 */
package com.sw.swzs.listener;

public interface DialogListener2 {
    void onResult(int code, Object data);
}
