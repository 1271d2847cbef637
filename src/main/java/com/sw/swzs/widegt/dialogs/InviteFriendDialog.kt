/*
 * Shows a non-cancelable invite dialog with the given content text, whose close icon reports
 * onCancel to the listener and then dismisses it. initViews looks up the views and loadContent
 * attaches the close click.
 */
package com.sw.swzs.widegt.dialogs

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.sw.common.exception.clickWithDebounce
import com.sw.swzs.R
import com.sw.swzs.listener.DialogOkOrNotListener
import com.sw.swzs.widegt.baseDialog.AdDialog

class InviteFriendDialog(override val activity: AppCompatActivity,val content : String,val listener : DialogOkOrNotListener) :
    AdDialog(activity) {
    /**
     * Left null until initViews finds the views; the click in loadContent is attached only if
     * iconClose has been assigned by then.
     */
    var iconClose: ImageView? = null
    var contentTv: TextView? = null

    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun loadContent() {
        // The listener is told before the dialog is dismissed.
        iconClose?.clickWithDebounce {
            listener.onCancel()
            dismiss()
        }
    }

    override fun getCustomLayoutId(): Int {
        return R.layout.dialog_invite_friend
    }

    override fun initViews() {
        iconClose = findViewById(R.id.icon_close)
        contentTv = findViewById(R.id.content_tv)
        contentTv?.text = content
    }
}
