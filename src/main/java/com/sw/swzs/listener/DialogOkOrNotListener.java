/*
 * Three-way dialog outcome: implementers must handle cancel and not-ok, while ok defaults to doing
 * nothing.
 */
package com.sw.swzs.listener;

public interface DialogOkOrNotListener {
    void onCancel();

    void onNotOk();

    default void onOk(){

    }
}
