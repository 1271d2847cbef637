/*
 * Shows a dialog that the user can leave only through its three image buttons. The close icon
 * tells the listener onCancel and dismisses. The save image dismisses and calls the listener's
 * onNotOk. The finish image ends the host activity. loadContent attaches handlers to the views
 * looked up in initViews, and its null-safe calls skip any view missing from the layout.
 */
package com.sw.swzs.widegt.dialogs

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.sw.common.exception.setSafeClickListener
import com.sw.common.utils.ClickRepeat
import com.sw.swzs.R
import com.sw.swzs.listener.DialogOkOrNotListener
import com.sw.swzs.widegt.baseDialog.AdDialog

class SaveInfoDialog(
    override val activity: Activity,
    private val listener: DialogOkOrNotListener?
) : AdDialog(activity) {
    private var saveRtv: ImageView? = null
    private var closeIcon: ImageView? = null
    private var finishTv: ImageView? = null

    override fun initViews() {
        closeIcon = findViewById(R.id.save_icon_close)
        saveRtv = findViewById(R.id.save_rtv)
        finishTv = findViewById(R.id.finish_tv)
    }

    private fun onOkClicked(view: View) {
        dismiss()
        listener?.onNotOk()
    }

    private fun onCancelClicked(view: View) {
        // Ends the host activity directly, and this handler does not call dismiss itself.
        activity.finish()
    }

    override fun loadContent() {
        // Close uses ClickRepeat instead of setSafeClickListener, and it tells the listener about
        // the cancel before dismissing.
        closeIcon?.setOnClickListener(object : ClickRepeat() {
            override fun onClick(v: View) {
                listener?.onCancel()
                dismiss()
            }
        })
        saveRtv?.setSafeClickListener { onOkClicked(it) }
        finishTv?.setSafeClickListener { onCancelClicked(it) }
    }

    init {
        // Turning off outside touches and back presses leaves the three buttons as the only ways
        // out.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun getCustomLayoutId(): Int {
        return R.layout.dialog_save_info
    }
}
