/*
 * Shows a swipe-up instruction dialog that ignores back presses and outside touches, so tapping
 * the i_now image is the only shown way to close it; view setup also writes a debug log entry.
 */
package com.sw.swzs.widegt.dialogs

import android.app.Activity
import android.widget.ImageView
import com.sw.common.exception.clickDelay
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.widegt.baseDialog.AdDialog
import sj.mblog.Logx

open class SwipeUpDialog(val context: Activity) : AdDialog(context) {

    private var ivNow: ImageView? = null

    init {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun loadContent() = Unit

    override fun getCustomLayoutId() = R.layout.swipe_up_for_instructions

    override fun show() {
        super.show()
    }

    override fun initViews() {
        Logx.logDebug(StringFog.decrypt("", ""), StringFog.decrypt("", ""))

        ivNow = findViewById(R.id.i_now)
        ivNow?.clickDelay {
            dismiss()
        }
    }
}
