/*
 * Dialog callback reporting either a coded result with untyped data or a cancellation.
 */
package com.sw.swzs.listener;

public interface DialogListener {
    void onResult(int code, Object data);
    void onCancel();
}
