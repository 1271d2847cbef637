/*
 * Shows a dialog that asks for a phone number twice and passes it to a DialogConfirmListener once
 * the inputs pass validation. loadContent sets the message and wires both buttons; the confirm
 * handler shows a toast at the first failed check and otherwise closes the dialog before calling
 * onConfirm with the number.
 */
package com.sw.swzs.widegt.dialogs

import android.app.Activity
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import com.sw.common.exception.dispatchThrottledClick
import com.sw.lib.xutil.tip.ToastUtils
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.listener.DialogConfirmListener
import com.sw.swzs.widegt.baseDialog.AdDialog

open class PhoneChangeDialog(override val activity: Activity, val msg: String, val listener: DialogConfirmListener) : AdDialog(activity) {

    /**
     * Views are looked up lazily, on first use rather than while the dialog is constructed.
     */
    private val tvOk: TextView by lazy { findViewById(R.id.tv_ok) }
    private val tvCancel: TextView by lazy { findViewById(R.id.tv_cancel) }

     val phoneConfirmEt: EditText by lazy { findViewById(R.id.phone_confirm_et) }

     val phoneEt: EditText by lazy { findViewById(R.id.phone_et) }



    private val tvMsg: TextView by lazy { findViewById(R.id.msg) }

    /**
     * Back presses and outside taps cannot close the dialog, so the cancel button is the only way
     * out without confirming.
     */
    init {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun loadContent() {
        tvMsg.setText(msg)





        tvCancel.dispatchThrottledClick {
            dismiss()
        }
        // Checks run in this order: phone is non-empty, phone matches the decrypted pattern,
        // confirmation is non-empty, then both are equal; for example, a valid phone with a blank
        // confirmation stops at the third check.
        tvOk.dispatchThrottledClick {
            val phone: String = phoneEt.text.toString()
            val phoneConfirm: String = phoneConfirmEt.text.toString()
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""))
                return@dispatchThrottledClick
            }
            val checkPhone: Boolean = phone.matches(Regex(StringFog.decrypt("", "")))

            if (!checkPhone) {
                ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""))
                return@dispatchThrottledClick
            }
            if (TextUtils.isEmpty(phoneConfirm)) {
                ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""))
                return@dispatchThrottledClick
            }
            if (phone != phoneConfirm) {
                ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""))
                return@dispatchThrottledClick
            }
            // The dialog is dismissed before the listener runs, so onConfirm is called with it
            // already closed.
            dismiss()
            listener.onConfirm(phone)
        }
    }

    override fun getCustomLayoutId(): Int {
        return R.layout.dialog_phone_change
    }

    override fun initViews() {

    }

}
