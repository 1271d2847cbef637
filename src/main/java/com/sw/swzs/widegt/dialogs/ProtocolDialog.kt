/*
 * Builds a non-cancelable consent dialog whose text contains the app name and two clickable
 * ranges. Each range opens a web page whose address is built from the configured H5 domain and the
 * company name, and the first also includes the app name. Two buttons dismiss the dialog and then
 * run the stored agree or decline callback. Both callbacks default to no-ops and are read at tap
 * time, so a setter takes effect as long as it is called before the tap.
 */
package com.sw.swzs.widegt.dialogs

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.sw.common.exception.dispatchThrottledClick
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.databinding.DialogPrivacyBinding
import com.sw.swzs.utils.CompanyUtils
import com.sw.swzs.utils.IntentUtils
import com.sw.swzs.utils.SDKInit

class ProtocolDialog(context: Context)  : AbstractDialog<DialogPrivacyBinding>(context) {

    private var agreeFun: () -> Unit = {}
    private var noAgreeFun: () -> Unit = {}

    /**
     * The getters return whichever callback is currently stored, which is the empty default if
     * none was set.
     */
    fun getAgreeFun(): () -> Unit = agreeFun

    override fun onBindingCreated(binding: DialogPrivacyBinding) {

        setCancelable(false)
        setCanceledOnTouchOutside(false)


        // Span offsets are shifted by the name length: with a 4-character name, the first link
        // covers [26, 32) and the second [32, 38), with exclusive ends. str must be at least 34 +
        // textLength characters long, or setSpan throws.
        val name = context.getString(R.string.app_name)
        val textLength = name.length
        val str =  StringFog.decrypt("", "") + context.getString(R.string.app_name) + StringFog.decrypt("", "")
        val spannableString = SpannableString(str)


        // The two link ranges follow the app name inside the text
       spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                IntentUtils.openWebView(
                    context,
                    StringFog.decrypt("", ""),
                    SDKInit.otherConfig.baseDTO.admin_domain_h5 + StringFog.decrypt("", "") + context.getString(
                        R.string.app_name
                    ) + StringFog.decrypt("", "") + CompanyUtils.getCompanyName()
                )
            }

            // super is not called, so the link takes only this colour and no underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor(StringFog.decrypt("", ""))
            }
        }, 22 + textLength, 28 + textLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                IntentUtils.openWebView(
                    context,
                    StringFog.decrypt("", ""),
                    SDKInit.otherConfig.baseDTO.admin_domain_h5 + StringFog.decrypt("", "") + CompanyUtils.getCompanyName()
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor(StringFog.decrypt("", ""))
            }
        }, 28 + textLength, 34 + textLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // LinkMovementMethod is needed for the ClickableSpans to receive taps.
        binding.privacyUserTv.movementMethod = LinkMovementMethod.getInstance()
        binding.privacyUserTv.text = spannableString

        binding.contactTv.text = String.format(
            context.resources.getString(R.string.privacy_content),
            context.resources.getString(R.string.app_name)
        )
        // Dismiss comes first, so the callback runs with the dialog already closed.
        binding.noAgreeNtv.dispatchThrottledClick {

            dismiss()

            this.noAgreeFun()
        }
        binding.agreeContinueNtv.dispatchThrottledClick {
            dismiss()
            this.agreeFun()
        }
    }



    fun setNoAgreeFun(function: () -> Unit){
        this.noAgreeFun = function
    }

    fun setAgreeFun(function: () -> Unit) {
        this.agreeFun = function
    }

    fun getNoAgreeFun(): () -> Unit = noAgreeFun

}
