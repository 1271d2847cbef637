/*
 * Shows a non-cancelable ad dialog from its own layout, where the close image is the only way to
 * dismiss it.
 */
package com.sw.swzs.widegt.dialogs

import android.app.Activity
import android.widget.ImageView
import com.sw.common.exception.setThrottledClick
import com.sw.swzs.R
import com.sw.swzs.widegt.baseDialog.AdDialog

class CheckInCapDialog(override val activity: Activity) : AdDialog(activity) {
    override fun initViews() {
        // closeButton is lateinit, so initViews must run before loadContent uses it.
        closeButton = findViewById(R.id.close)
    }

    override fun loadContent() {
        closeButton.setThrottledClick {
            dismiss()
        }
    }

    override fun getCustomLayoutId(): Int {
        return R.layout.check_in_cap_dialog_app
    }
    init {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }
    lateinit var closeButton: ImageView
}
