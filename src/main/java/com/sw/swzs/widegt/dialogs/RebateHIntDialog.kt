/*
 * Displays a hint dialog that can't be cancelled and has one OK button; the optional msg and title
 * replace the layout's texts only when they are non-empty.
 */
package com.sw.swzs.widegt.dialogs

import android.app.Activity
import android.widget.TextView

import com.sw.common.exception.singleClick
import com.sw.swzs.R
import com.sw.swzs.widegt.baseDialog.AdDialog

open class RebateHIntDialog(
    override val activity: Activity,
    val msg:String? = null,
    val title: String? = null
):AdDialog(activity) {

    init {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }
    /**
     * The views are found lazily on first use rather than when the dialog is constructed.
     */
    private val tvOk: TextView by lazy { findViewById(R.id.tv_ok)}
    val msgTv: TextView by lazy { findViewById(R.id.msg_tv)}
    val titleTv: TextView by lazy { findViewById(R.id.title_tv)}
    override fun loadContent() {
        // Dismissing from this button is the way out, since init disables cancel and outside taps.
        tvOk.singleClick {
            dismiss()
        }
    }

    override fun getCustomLayoutId(): Int {
        return R.layout.dialog_rebate_hint
    }

    override fun initViews() {
        if (!msg.isNullOrEmpty()) {
            msgTv.text = msg
        }
        if (!title.isNullOrEmpty()){
            titleTv.text = title

        }
    }
}
