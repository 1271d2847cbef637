/*
 * Shows a modal two-button dialog with a plain title and an HTML-formatted message, and reports
 * the user's choice to a DialogOkOrNotListener. The lazy view fields call findViewById only on
 * first use in initView or initListener.
 */
package com.sw.swzs.widegt.dialogs

import android.app.Activity
import android.text.Html
import android.widget.TextView
import com.sw.common.exception.setThrottledClick
import com.sw.swzs.R
import com.sw.swzs.listener.DialogOkOrNotListener
import com.sw.swzs.widegt.baseDialog.AdDialog

open class UploadDialog(
    override val activity: Activity,
    val title: String,
    val msg: String,
    val listener: DialogOkOrNotListener
) : AdDialog(activity) {

    val mTvUploadBack by lazy { findViewById<TextView>(R.id.tv_upload_back) }
    val mTvUploadSubmit by lazy { findViewById<TextView>(R.id.tv_upload_submit) }
    private val mMsg by lazy { findViewById<TextView>(R.id.msg) }
    private val mTitle by lazy { findViewById<TextView>(R.id.title) }

    /**
     * Back press and outside taps are disabled, so only the two buttons close the dialog.
     */
    init {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun initListener() {
        mTvUploadBack.setThrottledClick {
            dismiss()
            listener.onCancel()
        }
        mTvUploadSubmit.setThrottledClick {
            dismiss()
            listener.onNotOk()
        }
    }

    override fun initView() {
        mTitle.text = title
        // Flag 0 is legacy HTML mode, and this overload needs API 24.
        mMsg.text = Html.fromHtml(msg, 0)
    }

    override fun getCustomLayoutId(): Int {
        return R.layout.dialog_upload
    }
}
