/*
 * Shows a consent dialog that can't be cancelled, whose body is a SpannableString built around the
 * app name with two ClickableSpans that open web pages through IntentUtils.openWebView. Each page
 * URL joins the admin_domain_h5 value from SDKInit.otherConfig with the company name, and the
 * second also includes the R.string.app_name resource. Declining runs the callback and then
 * finishes all activities via ActivityUtils. Agreeing reaches into the host activity's views to
 * tick its agreement checkbox and trigger its login button.
 */
package com.sw.swzs.widegt.dialogs

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView

import com.sw.lib.xutil.app.AppUtils
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.MVPActivityImpl
import com.sw.swzs.databinding.DialogReadsAndAgreesBinding
import com.sw.swzs.utils.ActivityUtils
import com.sw.swzs.utils.CompanyUtils
import com.sw.swzs.utils.IntentUtils
import com.sw.swzs.utils.SDKInit

class ReadsAndAgreesDialog(val activity: MVPActivityImpl<*, *>,val callback : () ->Unit): AbstractDialog<DialogReadsAndAgreesBinding>(activity) {
    override fun onBindingCreated(binding: DialogReadsAndAgreesBinding) {
        // Both flags are cleared so back presses and outside taps leave the dialog open.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val appName = "${StringFog.decrypt("", "")}${AppUtils.getAppName(activity)}${StringFog.decrypt("", "")}"
        val span: SpannableString = SpannableString(appName)
        // onClick builds the URL when tapped, so it uses the base config as it is at that moment;
        // updateDrawState sets the link colour instead of the default link styling.
        span.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                IntentUtils.openWebView(activity, StringFog.decrypt("", ""), "${SDKInit.otherConfig.getBaseDTO().admin_domain_h5}${StringFog.decrypt("", "")}${CompanyUtils.getCompanyName()}")
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor(StringFog.decrypt("", "")) //设置文字颜色
            }
        }, "${StringFog.decrypt("", "")}${AppUtils.getAppName(activity)}${StringFog.decrypt("", "")}".length, "${StringFog.decrypt("", "")}${AppUtils.getAppName(activity)}${StringFog.decrypt("", "")}".length + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                IntentUtils.openWebView(activity, StringFog.decrypt("", ""), "${SDKInit.otherConfig.getBaseDTO().admin_domain_h5}${StringFog.decrypt("", "")}${activity.getString(R.string.app_name)}${StringFog.decrypt("", "")}${CompanyUtils.getCompanyName()}")
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor(StringFog.decrypt("", "")) //设置文字颜色
            }
        }, "${StringFog.decrypt("", "")}${AppUtils.getAppName(activity)}${StringFog.decrypt("", "")}".length, "${StringFog.decrypt("", "")}${AppUtils.getAppName(activity)}${StringFog.decrypt("", "")}".length + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is what routes touches on the text to the ClickableSpans; without it
        // the spans draw but never receive clicks.
        binding.privacy.movementMethod = LinkMovementMethod.getInstance()
        binding.privacy.text = span
        binding.noAgreeNtv.setOnClickListener {
            // The callback runs before the activities are finished.
            callback.invoke()
            ActivityUtils.finishAllActivities()
        }
        binding.agreeContinueNtv.setOnClickListener {
            // These lookups go through the host activity rather than this dialog's binding, so the
            // host layout must contain agree_cb and btn_login. The box is ticked and the dialog
            // dismissed before the click, so the login handler runs with the checkbox already
            // checked.
            activity.findViewById<CheckBox>(R.id.agree_cb).isChecked = true
            dismiss()
            activity.findViewById<ImageView>(R.id.btn_login).performClick()
        }
    }
}
