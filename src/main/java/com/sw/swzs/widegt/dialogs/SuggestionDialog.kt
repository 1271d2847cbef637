/*
 * Shows a suggestion dialog whose one button reports a decline to an optional listener and then
 * closes the dialog.
 */
package com.sw.swzs.widegt.dialogs

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.sw.common.utils.ClickRepeat
import com.sw.swzs.R
import com.sw.swzs.listener.DialogOkOrNotListener
import com.sw.swzs.widegt.baseDialog.AdDialog

open class SuggestionDialog(activity: Activity, private val listener: DialogOkOrNotListener?) : AdDialog(activity) {

    private var btnEarn: TextView? = null

    override fun loadContent() {
        // btnEarn is assigned only in initViews, so this handler is attached only if that ran
        // first; onNotOk fires before dismiss, and a null listener just closes the dialog.
        btnEarn?.setOnClickListener(object : ClickRepeat() {
            override fun onClick(v: View) {
                listener?.onNotOk()
                dismiss()
            }
        })
    }

    override fun getCustomLayoutId(): Int {
        return R.layout.dialog_suggestion
    }

    override fun initViews() {
        btnEarn = findViewById(R.id.btn_earn)
    }
}
