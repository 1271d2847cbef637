/*
 * Shows a dialog whose body text is either plain or has its first match of keyword shown in bold
 * and made clickable. Tapping that match opens ServiceActivity. onBindingCreated picks the
 * rendering and wires the two buttons; each button runs its callback and then dismisses.
 * highlightKeyword relies on keyword being present, which onBindingCreated checks before calling
 * it.
 */
package com.sw.swzs.widegt.dialogs

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import com.sw.common.exception.dispatchClickIfDue
import com.sw.swzs.StringFog
import com.sw.swzs.databinding.DialogWithdrawalInformationBinding
import com.sw.swzs.mvp.ui.activity.ServiceActivity
import com.sw.swzs.utils.IntentUtils

class WithdrawalInformationDialog(
    val activity: Activity,
    private val substance: String,
    val onCancel:()->Unit={},
    val onConfirm:()->Unit)
  : AbstractDialog<DialogWithdrawalInformationBinding>(activity) {

    override fun onBindingCreated(binding: DialogWithdrawalInformationBinding) {

        // Back presses and outside taps are both blocked, so the dialog closes only through the
        // two buttons.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        if (substance.contains(keyword)) {
            highlightKeyword(binding.contentNtv, substance)
        } else {
            binding.contentNtv.text = substance
        }
         // The callback runs before dismiss, so onConfirm executes while the dialog is still
         // showing.
         binding.agreeContinueNtv.dispatchClickIfDue{
             onConfirm.invoke()
             dismiss()
        }
        binding.noAgreeNtv.dispatchClickIfDue{
            onCancel.invoke()
            dismiss()
        }
    }

    // Precondition: txt contains keyword. Only the first match is styled; for example, keyword
    // found at index 5 gets both spans over 5 until 5 + keyword.length.
    fun highlightKeyword(mTvContext:TextView, txt:String){
        val start = txt.indexOf(keyword)
        val spannable = SpannableString(txt)
        //设置点击事件
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                IntentUtils.startActivitySafely(
                    activity,
                    Intent(activity,ServiceActivity::class.java)
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor(StringFog.decrypt("", ""))//设置颜色
                ds.isUnderlineText = false//设置下划线
            }
        }
        val bold = StyleSpan(Typeface.BOLD) // 使用Bold样式
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge stays outside the span.
        spannable.setSpan(clickableSpan, start, start + keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(bold, start, start + keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) // 应用Bold样式
        mTvContext.text = spannable
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        mTvContext.movementMethod = LinkMovementMethod.getInstance()
    }

    // Comes from StringFog.decrypt; onBindingCreated tests the body text against it to choose
    // between plain and highlighted rendering.
    val keyword = StringFog.decrypt("", "")
}
