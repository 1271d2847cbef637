/*
 * A static instructions dialog whose only interaction is tapping an image to dismiss it. initViews
 * finds that image, and loadContent attaches a throttled click, so the listener is set only if
 * initViews has already run.
 */
package com.sw.swzs.widegt.dialogs

import android.app.Activity
import android.widget.ImageView
import com.sw.common.exception.dispatchThrottledClick
import com.sw.swzs.R
import com.sw.swzs.widegt.baseDialog.AdDialog

class DownloadInstructionsDialog(context: Activity) : AdDialog(context) {
    private val hostActivity = context
    private var iconView : ImageView? = null

    override fun loadContent() {
        iconView?.dispatchThrottledClick{onCloseClick()}
    }

    override fun getCustomLayoutId(): Int {
        return R.layout.dialog_download_instructions;

    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun initViews() {
        iconView = findViewById<ImageView>(R.id.ican)
    }

    private fun onCloseClick() {
        dismiss()
    }


}
