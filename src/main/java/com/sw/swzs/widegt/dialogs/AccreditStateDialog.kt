/*
 * Shows the outcome of an authorization in a dialog that cannot be cancelled: type 1 shows the
 * success icon and title with an empty state line, and type 2 shows the error icon and title with
 * `message`. The confirm button is the only view here that dismisses it.
 */
package com.sw.swzs.widegt.dialogs

import android.app.Activity
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.widegt.baseDialog.AdDialog

open class AccreditStateDialog(
    override val activity: Activity,
    var type: Int,
    var message: String?
) :
    AdDialog(activity) {

    var ivState: ImageView? = null
    var tvState: TextView? = null
    var tvTitle: TextView? = null

    init {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun loadContent() {
        findViewById<ImageView>(R.id.iv_confirm).setOnClickListener {
            dismiss()
        }
    }

    override fun getCustomLayoutId(): Int {
        return R.layout.dialog_accredit_result
    }

    override fun initViews() {
        ivState = findViewById(R.id.iv_accredit_state)
        tvState = findViewById(R.id.tv_accredit_state)
        tvTitle = findViewById(R.id.tv_accredit_title)
        updateState()
    }

    /**
     * Any type other than 1 or 2 leaves the layout's default icon and texts untouched.
     */
    private fun updateState() {
        when (type) {
            1 -> {
                ivState?.setImageResource(R.mipmap.icon_accredit_ok)
                tvTitle?.text = StringFog.decrypt("", "")
                // The success case clears the state line, so `message` is ignored for type 1.
                tvState?.text = ""
            }

            2 -> {
                ivState?.setImageResource(R.mipmap.icon_accredit_error)
                tvTitle?.text = StringFog.decrypt("", "")
                // A null or empty message is replaced by a fixed fallback text. The fallback is
                // written back into the `message` field, so later reads see the fallback and not
                // null.
                if (TextUtils.isEmpty(message)) {
                    message = StringFog.decrypt("", "")
                }
                tvState?.text = message
            }
        }
    }

}
