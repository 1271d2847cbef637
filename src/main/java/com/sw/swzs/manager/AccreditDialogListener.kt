/*
 * Calls OpenAppManager's requestPddAuth only when the dialog reports event type 1; cancel and all
 * other event types do nothing.
 */
package com.sw.swzs.manager

import com.sw.swzs.listener.DialogListener

class AccreditDialogListener() : DialogListener {
    override fun onCancel() {
    }

    override fun onResult(typeEvent: Int, obj: Any?) {
        if (typeEvent == 1) {
            OpenAppManager.instance.requestPddAuth()
        }
    }
}
