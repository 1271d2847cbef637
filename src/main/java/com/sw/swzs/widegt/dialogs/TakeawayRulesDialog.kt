/*
 * Shows a takeaway rules dialog that cannot be cancelled by back press or outside touch, so it
 * closes only through the ok_iv image.
 */
package com.sw.swzs.widegt.dialogs

import android.app.Activity
import android.widget.ImageView
import com.sw.common.exception.clickDelay
import com.sw.swzs.R
import com.sw.swzs.widegt.baseDialog.AdDialog

class TakeawayRulesDialog(val context: Activity) : AdDialog(context) {

    /**
     * Declared lateinit, so any use before initViews assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var okIv: ImageView

    init {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun loadContent() {
    }

    override fun getCustomLayoutId() = R.layout.takeaway_rules_dialog

    override fun dismiss() {
        super.dismiss()
    }

    override fun initViews() {
        okIv = findViewById(R.id.ok_iv)

        okIv.clickDelay {
            dismiss()
        }
    }
}
