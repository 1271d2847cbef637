/*
 * Shows a non-cancelable dialog with an app's icon and name above a guide message, where the texts
 * and highlighted spans depend on which activity class opened it. The close icon only dismisses,
 * while the main button runs the caller's callback, builds an AppDownloadData from the AppBean,
 * hands it to FileDownloadManager.refreshStatus and then dismisses. The message texts and colors
 * come from StringFog.get, and spans bold and recolor fixed character ranges of the message.
 */
package com.sw.swzs.widegt.dialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import com.sw.common.exception.setThrottledClick
import com.sw.common.utils.GlideUtils
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.databinding.DialogCancelGuideBinding
import com.sw.swzs.filedownload.FileDownloadManager
import com.sw.swzs.module.djlb.ui.activity.FissionWithdrawalActivity
import com.sw.swzs.mvp.ui.activity.MainActivity
import com.sw.swzs.mvp.ui.activity.WithDActivity
import com.sw.swzs.mvp.ui.activity.WxLoginActivity
import com.sw.swzs.net.bean.AppBean
import com.sw.swzs.net.bean.AppDownloadData

/**
 * The callback defaults to a no-op, and only the main button ever invokes it.
 */
class CancelGuideDialog(
    val activity: Activity,
    val appBean: AppBean,
    val callback: () -> Unit = {}
) : AbstractDialog<DialogCancelGuideBinding>(activity) {
    init {
        // With back-press and outside touches disabled, the dialog can only close through the
        // close icon or the main button.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }


    override fun onBindingCreated(binding: DialogCancelGuideBinding) {
        // Closing here skips both the callback and the download status refresh.
        binding.iconClose.setThrottledClick {
            dismiss()
        }
        binding.btn.setThrottledClick {
            // The callback runs before the download data is built and before dismiss, so the
            // callback sees the dialog still showing.
            callback()
            val data = AppDownloadData().apply {
                downloadUrl = appBean.downloadUrl
                packageName = appBean.packageName
                // A null or non-numeric versionCode becomes 0; for example "12a" gives 0 and "12"
                // gives 12.
                versionCode = appBean.versionCode?.toIntOrNull() ?: 0
            }
            FileDownloadManager.getInstance().refreshStatus(data)
            dismiss()
        }

        // Despite its name, this span makes text bold and sets no color; the first two branches
        // share this one instance for their first bold range.
        val foregroundColorSpan = StyleSpan(Typeface.BOLD)

        // The guide text depends on which screen opened the dialog
        when(activity::class.java.simpleName){
            WithDActivity::class.java.simpleName, FissionWithdrawalActivity::class.java.simpleName -> {
                binding.topTitle.text = StringFog.get("", "")
                binding.tvTitle.setPrefixText(StringFog.get("", ""))
                binding.tvTitle.setContentText(StringFog.get("", ""))
                binding.tvTitle.setSuffixText(StringFog.get("", ""))
                val content = SpannableString(StringFog.get("", ""))

                // These offsets are fixed, so setSpan throws if the message is shorter than 25
                // characters; the ClickableSpans below have empty onClick bodies and only set the
                // text color.
                content.setSpan(foregroundColorSpan,8,11,SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                content.setSpan(object : ClickableSpan(){
                    override fun onClick(widget: View) {

                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = Color.parseColor(StringFog.get("", ""))
                    }
                },8, 11, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                content.setSpan(object : ClickableSpan(){
                    override fun onClick(widget: View) {

                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = Color.parseColor(StringFog.get("", ""))
                    }
                },21, 25, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                // A separate StyleSpan is created here because the shared one is already attached
                // at 8..11.
                content.setSpan(StyleSpan(Typeface.BOLD),21,25,SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.ts.text = content

            }
            MainActivity::class.java.simpleName ->{
                binding.topTitle.text = StringFog.get("", "")
                binding.tvTitle.setPrefixText(StringFog.get("", ""))
                binding.tvTitle.setContentText(StringFog.get("", ""))
                binding.tvTitle.setSuffixText(StringFog.get("", ""))
                // The app name is assumed to start at index 2, so the first fragment must be
                // exactly two characters; for a name "Abc" the bold and colored range is 2..5.
                val content = SpannableString(StringFog.get("", "") + appBean.name+StringFog.get("", ""))

                content.setSpan(foregroundColorSpan,2,2+appBean.name.length,SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
                content.setSpan(object : ClickableSpan(){
                    override fun onClick(widget: View) {

                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = Color.parseColor(StringFog.get("", ""))
                    }
                },2, 2+appBean.name.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.ts.text = content
            }
            WxLoginActivity::class.java.simpleName ->{
                // Hiding the close icon leaves the main button as the only way to dismiss the
                // dialog from this screen.
                binding.iconClose.visibility = View.GONE
                binding.topTitle.text = StringFog.get("", "")
                binding.tvTitle.setPrefixText(StringFog.get("", ""))
                binding.tvTitle.setContentText(StringFog.get("", ""))
                binding.tvTitle.setSuffixText(StringFog.get("", ""))
                val content = SpannableString(StringFog.get("", "") + appBean.name + StringFog.get("", ""))

                content.setSpan(foregroundColorSpan,2,2+appBean.name.length,SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
                content.setSpan(object : ClickableSpan(){
                    override fun onClick(widget: View) {

                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = Color.parseColor(StringFog.get("", ""))
                    }
                },2, 2+appBean.name.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.ts.text = content
            }
        }


        // A null or empty icon shows the default image directly; otherwise Glide loads it with
        // radius 1 and the default image as the fallback argument.
        if (appBean.icon.isNullOrEmpty()){
            binding.iconApp.setImageResource(R.mipmap.icon_default_app)
        }else{
            GlideUtils.loadWithRadius(activity,appBean.icon,binding.iconApp,1,R.mipmap.icon_default_app)
        }
        binding.tvAppName.text = appBean.name
    }
}
