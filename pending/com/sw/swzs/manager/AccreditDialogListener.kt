package com.sw.swzs.manager

import com.sw.swzs.listener.DialogListener

class AccreditDialogListener() : DialogListener {
    override fun onCancel() {
    }

    override fun onEvent(typeEvent: Int, obj: Any?) {
        if (typeEvent == 1) {
            OpenAppManager.getInstance().requestPddAuth()
        }
    }
}
