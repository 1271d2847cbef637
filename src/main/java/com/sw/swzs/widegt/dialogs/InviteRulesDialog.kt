/*
 * Shows a rules popup that only its OK image can close. init turns off the back button and outside
 * taps, and initViews makes the image dismiss the popup through dispatchClickIfDue.
 */
package com.sw.swzs.widegt.dialogs

import android.app.Activity
import android.widget.ImageView

import com.sw.common.exception.dispatchClickIfDue
import com.sw.swzs.R
import com.sw.swzs.widegt.baseDialog.AdDialog

class InviteRulesDialog(context: Activity) : AdDialog(context) {
    override val activity = context

    /**
     * This is lateinit, so reading it before initViews assigns it throws.
     */
    lateinit var okIv: ImageView

    init {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }


    override fun getCustomLayoutId(): Int {
        return R.layout.takeaway_rules_dialog
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun initViews() {
        okIv = findViewById(R.id.ok_iv)

        okIv.dispatchClickIfDue {
            dismiss()
        }

    }

    override fun loadContent() {

    }
}
