/*
 * Shows a non-cancelable message dialog whose text depends on dialogType, with an OK button and a
 * refuse button. OK closes it and calls the listener's onNotOk; refuse only closes it. The views
 * are resolved on first use through findViewById, so they work only once the layout from
 * getCustomLayoutId is in place.
 */
package com.sw.swzs.widegt.dialogs

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.sw.common.exception.setDebouncedClickListener
import com.sw.lib.xutil.app.AppUtils
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.listener.DialogOkOrNotListener
import com.sw.swzs.widegt.baseDialog.AdDialog

class LoactionDialog(
    val context: Activity,
    dialogType: Int,
    val dialogOkOrNotListener: DialogOkOrNotListener?,
) : AdDialog(context) {

    private val mTvOk: TextView by lazy { findViewById<TextView>(R.id.tv_ok) }

    val mTvRefuse: TextView by lazy { findViewById<TextView>(R.id.tv_refuse) }

    val mTvMsg: TextView by lazy { findViewById<TextView>(R.id.tv_msg) }

    private val mIvBg: ImageView by lazy { findViewById<ImageView>(R.id.iv_bg) }


    /**
     * Assigned in init from the constructor parameter of the same name.
     */
    private val dialogType: Int
    override fun loadContent() {
        // With a null listener the dialog still closes.
        mTvOk?.let {
            it.setDebouncedClickListener {
                dismiss()
                dialogOkOrNotListener?.onNotOk()
            }
        }
        mTvRefuse?.let {
            it.setDebouncedClickListener {
                dismiss()
            }
        }
    }

    override fun getCustomLayoutId(): Int {
        return R.layout.dialog_loaction
    }

    @SuppressLint("")
    override fun initViews() {
        val appName = AppUtils.getAppName(context)
        // Types other than 1 and 2 leave the layout's text unchanged; both cases put the app name
        // in the message.
        when (dialogType) {
            1 -> {
                mTvMsg.setText("" + appName + StringFog.decrypt("", ""))
                mTvOk.setText(StringFog.decrypt("", ""))
            }
            2 -> {
                mTvMsg.setText("" + appName + StringFog.decrypt("", ""))
                mTvOk.setText(StringFog.decrypt("", ""))
            }
        }
    }


    init {
        this.dialogType = dialogType
        // Back and outside taps cannot close it; only the two buttons do.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }
}
