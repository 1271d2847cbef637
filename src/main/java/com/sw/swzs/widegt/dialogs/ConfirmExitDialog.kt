/*
 * Shows an exit confirmation that cannot be cancelled, with the user's amounts from MineInfo and,
 * when a DownLoadBean is given, one recommended app card with a download button. initViews
 * registers the dialog on the default EventBus and fills the views, and initListener binds four
 * buttons to the static handlers, which report each choice to DialogOkOrNotListener and dismiss.
 * Tapping download for a missing app asks the server for that app's download data, stores it in
 * downloadData and hands it to FileDownloadManager. DownloadEvent posts for the same package then
 * drive the progress bar on the main thread until dismiss unregisters the dialog.
 */
package com.sw.swzs.widegt.dialogs

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.sw.common.exception.dispatchThrottledClick
import com.sw.common.widegt.NoPaddingTextView
import com.sw.core.utils.HttpParamsUtil
import com.sw.lib.xutil.app.AppUtils
import com.sw.lib.xutil.common.NumberFormatUtils
import com.sw.lib.xutil.tip.ToastUtils
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.ebus.DownloadEvent
import com.sw.swzs.filedownload.FileDownloadManager
import com.sw.swzs.listener.DialogOkOrNotListener
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.AppBean
import com.sw.swzs.net.bean.AppDownloadData
import com.sw.swzs.net.bean.DownLoadBean
import com.sw.swzs.net.bean.MineInfo
import com.sw.swzs.utils.GlideUtils
import com.sw.swzs.widegt.RadiusImageView
import com.sw.swzs.widegt.baseDialog.AdDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * mineInfo and downloadBean may be null, and each null one hides or replaces its part of the
 * layout.
 */
class ConfirmExitDialog(
    override val activity: AppCompatActivity,
    val mineInfo: MineInfo?,
    val downloadBean: DownLoadBean?,
    val listener: DialogOkOrNotListener
) : AdDialog(activity) {

    /**
     * initViews fills these references, but the recommendation ones stay null when downloadBean is
     * null, and every use goes through ?. so those calls then do nothing.
     */
    private var btnExit: View? = null
    private var tvTitle: TextView? = null
    private var tvContent: TextView? = null
    private var recommendRoot: ConstraintLayout? = null
    private var appName: NoPaddingTextView? = null
    private var downBtn: TextView? = null
    private var tvGold: TextView? = null
    private var appIcon: RadiusImageView? = null
    private var downProgressView: TextView? = null
    private var iconClose: ImageView? = null
    private var tvGoldToday: TextView? = null
    private var appDesc: TextView? = null
    private var btnVideo: TextView? = null
    private var progressBar: ProgressBar? = null

    companion object {
        /**
         * Reports onNotOk before dismissing, whereas handleExitClick dismisses first and then
         * reports onOk, so an onOk listener runs after the dialog has already left EventBus.
         */
        private fun handleVideoClick(dialog: ConfirmExitDialog, view: View) {
            dialog.listener.onNotOk()
            dialog.dismiss()
        }

        private fun handleExitClick(dialog: ConfirmExitDialog, view: View) {
            dialog.dismiss()
            dialog.listener.onOk()
        }

        private fun handleCloseClick(dialog: ConfirmExitDialog, view: View) {
            dialog.listener.onCancel()
            dialog.dismiss()
        }

        private fun handleDownloadClick(dialog: ConfirmExitDialog, view: View) {
            // An installed package is just launched; otherwise a fetch is tried only when the bean
            // has a non-empty name, so a null or empty name makes the tap do nothing.
            if (AppUtils.isAppInstalled(dialog.downloadBean?.packageName, dialog.activity)) {
                    AppUtils.openApp(
                        dialog.downloadBean?.packageName, dialog.activity
                    )
            } else {
                val name = dialog.downloadBean?.name
                if (name?.isNotEmpty() == true) {
                    // The name and id fall back to an empty string when missing, and the third
                    // entry is always the number 4.
                    val params = HttpParamsUtil.buildParams(mapOf(
                        StringFog.decrypt("", "") to (dialog.downloadBean?.name ?: ""),
                        StringFog.decrypt("", "") to (dialog.downloadBean?.id ?: ""),
                        StringFog.decrypt("", "") to 4
                    ))
                    Services.getInstance().api.getDistRecOne(params)
                        .subscribe(object : DefaultConsumer<AppBean>(false, 0L, null) {
                            override fun onError(code: String, msg: String?) {
                                ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""))
                            }

                            // Results go into the shared downloadData field, which later taps
                            // overwrite; nothing here touches the views, and progress appears only
                            // through DownloadEvent posts.
                            override fun onSuccess(data: AppBean) {
                                dialog.downloadData.downloadUrl = data.downloadUrl
                                dialog.downloadData.packageName = data.packageName
                                // A non-numeric or null version string becomes 0, e.g. "12" gives
                                // 12 while "1.2" or null gives 0.
                                dialog.downloadData.versionCode = data.versionCode?.toIntOrNull() ?: 0
                                FileDownloadManager.getInstance().refreshStatus(dialog.downloadData)
                            }

                        })
                }

            }
        }
    }

    /**
     * Only a successful fetch in handleDownloadClick fills this field, and until then it holds a
     * fresh AppDownloadData.
     */
    var downloadData = AppDownloadData()

    init {
        // 设置不允许取消
        setCancelable(false)
        // With both turned off, back presses and outside taps cannot close the dialog, so only the
        // close, video and exit buttons end it.
        setCanceledOnTouchOutside(false)
    }

    /**
     * Each binding is skipped while its view field is null; downBtn is looked up only when
     * downloadBean exists, so without one no download handler is attached.
     */
    override fun initListener() {
        // 关闭按钮
        iconClose?.dispatchThrottledClick { view -> handleCloseClick(this, view) }
        // 视频按钮
        btnVideo?.dispatchThrottledClick { view -> handleVideoClick(this, view) }
        // 退出
        btnExit?.dispatchThrottledClick { view -> handleExitClick(this, view) }
        // 下载
        downBtn?.dispatchThrottledClick { view -> handleDownloadClick(this, view) }
    }

    override fun getCustomLayoutId(): Int {
        return R.layout.dialog_confirm_exit
    }

    /**
     * 重写dismiss方法，关闭时注销EventBus
     */
    override fun dismiss() {
        // The isRegistered check makes a second dismiss skip the unregister call, matching the
        // guarded register in initViews.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadEvent(event: Any?) {
        // The parameter type Any means the type check must pick out DownloadEvent, and only events
        // for the recommended package pass. With no downloadBean, an event whose package is null
        // still passes, but updateDownloadProgress then does nothing.
        if (event != null && event is DownloadEvent && event.packageName == downloadBean?.packageName) {
            updateDownloadProgress(event.progress, event.speed)
        }

    }

    /**
     * 更新下载进度显示
     */
    private fun updateDownloadProgress(progress: Int, speed: Long) {
        // For example, progress 42 sets the bar to 42 and the text to "42%" while hiding the
        // download button. Exactly 100 hides the bar and text again and shows the button with a
        // new label, while values above 100 leave the bar showing.
        if (downloadBean != null) {
            progressBar?.setProgress(progress)
            // 更新进度条和百分比显示
            progressBar?.visibility = View.VISIBLE
            downBtn?.visibility = View.INVISIBLE
            downProgressView?.visibility = View.VISIBLE
            downProgressView?.text = "${progress}%"
            if (progress == 100) {
                downProgressView?.visibility = View.INVISIBLE
                progressBar?.visibility = View.GONE
                downBtn?.visibility = View.VISIBLE
                downBtn?.text = StringFog.decrypt("", "")
            }
        }
    }

    override fun initViews() {
        // The guard means that calling initViews more than once never registers the dialog twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        tvContent = findViewById(R.id.tv_content)
        tvTitle = findViewById(R.id.tv_title)
        btnVideo = findViewById(R.id.btn_video)
        recommendRoot = findViewById(R.id.recommend_root)
        downProgressView = findViewById(R.id.down_progress)

        // The card views are looked up only here, so without a downloadBean they stay null and
        // later updates skip them.
        if (downloadBean != null) {
            recommendRoot?.visibility = View.VISIBLE
            appIcon = findViewById(R.id.app_icon)
            appName = findViewById(R.id.app_name)
            appDesc = findViewById(R.id.app_desc)
            progressBar = findViewById(R.id.m_progressBar)
            downBtn = findViewById(R.id.down_btn)

            if (!downloadBean.icon.isNullOrEmpty()) {
                GlideUtils.loadImage(
                    activity,
                    downloadBean.icon,
                    appIcon
                )
            }
            appName?.text = downloadBean.name
            appDesc?.text = downloadBean.appDesc
            // An installed app gets a different button label, matching the open branch in
            // handleDownloadClick.
            if (AppUtils.isAppInstalled(downloadBean.packageName, activity)) {
                downBtn?.text = StringFog.decrypt("", "")
            }

        } else {
            recommendRoot?.visibility = View.GONE
        }

        tvContent?.visibility = View.VISIBLE
        btnVideo?.text = StringFog.decrypt("", "")

        iconClose = findViewById(R.id.icon_close)
        btnExit = findViewById(R.id.btn_exit)
        tvGold = findViewById(R.id.tv_gold)
        tvGoldToday = findViewById(R.id.tv_gold_today)

        if (mineInfo != null) {
            // userAmount is turned into a string first, while todayAmount is passed as is; with no
            // mineInfo, both fields get fixed placeholder text.
            tvGold?.text = NumberFormatUtils.formatNumber(mineInfo.userAmount.toString(), 2)
            tvGoldToday?.text = NumberFormatUtils.formatNumber(mineInfo.todayAmount, 2)
        } else {
            tvGold?.text = StringFog.decrypt("", "")
            tvGoldToday?.text = StringFog.decrypt("", "")
        }

    }
}
