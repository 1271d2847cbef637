/*
 * Confirmation callback that receives any number of string codes, including none.
 */
package com.sw.swzs.listener;

public interface DialogConfirmListener {
    void onConfirm(String ... codes);
}
