/*
 * Shows a team description dialog that blocks back-press and outside-touch cancelling and closes
 * through the ok_tv text.
 */
package com.sw.swzs.widegt.dialogs

import android.app.Activity
import android.widget.TextView
import com.sw.common.exception.clickDelay
import com.sw.swzs.R
import com.sw.swzs.widegt.baseDialog.AdDialog

open class TeamDesDialog(val context: Activity) : AdDialog(context) {

    private var okTv: TextView? = null

    init {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun loadContent() {
        // okTv is assigned in initViews, so this wiring takes effect only when that ran first.
        okTv?.clickDelay {
            dismiss()
        }
    }

    override fun getCustomLayoutId() = R.layout.dialog_team_des

    override fun initViews() {
        okTv = findViewById(R.id.ok_tv)
    }
}
