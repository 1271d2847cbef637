/*
 * Builds an exit-app dialog that cannot be cancelled and whose hint text carries two tappable
 * phrases that open web pages under the configured admin_domain_h5. setupContent finds each phrase
 * in the exit_app_hint string, marks six characters from its first match as a ClickableSpan, and
 * enables LinkMovementMethod so taps reach the spans. The same method binds the confirm and cancel
 * views, whose clicks are reported through OnPermissionRefuseDialogCallback. Cancel dismisses the
 * dialog and then calls onCancel, while confirm hands the dialog to onConfirm without dismissing
 * it, leaving that choice to the callback.
 */
package com.sw.swzs.widegt.dialogs

import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.utils.CompanyUtils
import com.sw.swzs.utils.IntentUtils
import com.sw.swzs.utils.ResUtils
import com.sw.swzs.utils.SDKInit

class ExitAppDialog(
    val activity: Activity,
    mCallback: OnPermissionRefuseDialogCallback?
) :
    BaseDialog(activity) {
    private val callback: OnPermissionRefuseDialogCallback?

    init {
        callback = mCallback
        // Both flags block back-key and outside-touch dismissal, so only the two buttons' handlers
        // end the dialog from inside it.
        isCancelable = false
        setCanceledOnTouchOutside(false)
        setWidthRatio(0.85f)
        setupContent()
    }

    private fun setupContent() {
        val content = ResUtils.getStringById(R.string.exit_app_hint)

        val spanString = SpannableString(content)

        // The first span opens a page whose URL joins admin_domain_h5, the app name and
        // CompanyUtils.getCompanyName(), with fixed segments from StringFog.decrypt between them.
        val cs1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                IntentUtils.openWebView(activity, StringFog.decrypt("", ""), SDKInit.otherConfig.baseDTO.admin_domain_h5 + StringFog.decrypt("", "") + activity.getString(R.string.app_name) + StringFog.decrypt("", "") + CompanyUtils.getCompanyName())
            }

            // Overriding updateDrawState without calling super sets only the color, so the linked
            // phrase is drawn without the usual underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor(StringFog.decrypt("", ""))
            }
        }
        val sub = StringFog.decrypt("", "")
        // With ignoreCase false, indexOf returns the first exact match, and the span always covers
        // six characters from there; for example, a match at index 10 gives a span from 10 up to
        // 16, with the end excluded.
        val sub_start = content!!.indexOf(sub, 0, false)
        val sub_end = sub_start + 6
        spanString.setSpan(cs1, sub_start, sub_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


        // The second span builds its URL from admin_domain_h5, one fixed segment and the company
        // name only, leaving out the app name used by the first span.
        val agreement = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 处理点击事件
                IntentUtils.openWebView(activity, StringFog.decrypt("", ""), SDKInit.otherConfig.baseDTO.admin_domain_h5 + StringFog.decrypt("", "") + CompanyUtils.getCompanyName())
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor(StringFog.decrypt("", ""))
            }
        }
        // 设置点击的文案
        val protocol_sub = StringFog.decrypt("", "")
        val protocol_sub_start = content.indexOf(protocol_sub, 0, false)
        val protocol_sub_end = protocol_sub_start + 6
        spanString.setSpan(agreement, protocol_sub_start, protocol_sub_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


        // 设置 TextView
        val textView = findViewById<TextView>(R.id.content_tv)
        // Without LinkMovementMethod, taps never reach the spans' onClick and the text only shows
        // the colors.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = spanString
        getPermissionView = findViewById(R.id.tv_get_permission)
        cancelView = findViewById(R.id.tv_cancel)
        // Listeners are attached only when the view exists in the layout, so a layout without the
        // view just leaves that button absent.
        if (getPermissionView != null) {
            getPermissionView!!.setOnClickListener { view ->
                onConfirmClick(
                    this@ExitAppDialog,
                    view
                )
            }
        }
        if (cancelView != null) {
            cancelView!!.setOnClickListener { view -> onCancelClick(this@ExitAppDialog, view) }
        }
    }

    private var getPermissionView: TextView? = null
    private var cancelView: TextView? = null
    /**
     * The dialog is dismissed before the callback is notified, so onCancel runs after dismiss()
     * has already been called.
     */
    private fun onCancelClick(dialog: ExitAppDialog, view: View) {
        dialog.dismiss()
        if (callback != null) {
            callback.onCancel()
        }
    }

    /**
     * This handler does not dismiss the dialog; the callback gets the dialog instance and decides
     * whether to close it.
     */
    private fun onConfirmClick(dialog: ExitAppDialog, view: View) {
        if (callback != null) {
            callback.onConfirm(dialog)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_exit_app
    }

    override fun isOutsideTouchCancel(): Boolean {
        return false
    }

    override fun isBackKeyCancel(): Boolean {
        return false
    }

    /**
     * The caller implements this to react to the two buttons, and onConfirm receives the dialog so
     * the caller can dismiss it itself.
     */
    interface OnPermissionRefuseDialogCallback {
        fun onConfirm(dialog: ExitAppDialog)
        fun onCancel()
    }
}
