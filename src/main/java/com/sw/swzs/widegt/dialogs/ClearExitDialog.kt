/*
 * Shows a non-cancelable exit dialog that can also carry a recommended-app card with a download
 * button. initViews registers the dialog on the default EventBus and binds its views, binding the
 * card views only when a download bean is present. initListener attaches throttled click handlers
 * only to views that are already bound, so it has an effect only after initViews. A download click
 * either opens the installed app or requests distribution data and passes it to
 * FileDownloadManager. DownloadEvents for the same package drive the progress display until
 * dismiss unregisters the dialog.
 */
package com.sw.swzs.widegt.dialogs

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.sw.common.exception.dispatchThrottledClick
import com.sw.common.widegt.NoPaddingTextView
import com.sw.core.utils.HttpParamsUtil
import com.sw.lib.xutil.app.AppUtils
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
import com.sw.swzs.utils.GlideUtils
import com.sw.swzs.widegt.RadiusImageView
import com.sw.swzs.widegt.baseDialog.AdDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ClearExitDialog(activity: AppCompatActivity, downloadBean: DownLoadBean?, listener: DialogOkOrNotListener) : AdDialog(activity) {
    override val activity: AppCompatActivity
    /**
     * A null bean hides the card, and every card view stays null for the life of the dialog.
     */
    val downloadBean: DownLoadBean?
    val listener: DialogOkOrNotListener
    private var exitView: TextView? = null
    private var appNameView: NoPaddingTextView? = null
    private var cancelView: TextView? = null
    private var downButton: TextView? = null
    private var appDescView: TextView? = null
    private var progressBar: ProgressBar? = null
    private var downProgressText: TextView? = null
    private var appIconView: RadiusImageView? = null
    private var recommendRoot: ConstraintLayout? = null

    init {
        this.activity = activity
        this.downloadBean = downloadBean
        this.listener = listener
        // Back presses and outside touches cannot close the dialog, so it closes only through the
        // cancel and exit handlers, each of which notifies the listener first.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun getCustomLayoutId(): Int {
        return R.layout.dialog_clear_exit
    }

    override fun initListener() {
        // cancelView and exitView are always looked up, but downButton is bound only when a bean
        // exists, so without one no download handler is attached.
        if (cancelView != null) cancelView!!.dispatchThrottledClick { onCancelClick() }
        if (exitView != null) exitView!!.dispatchThrottledClick { onConfirmClick() }
        if (downButton != null) downButton!!.dispatchThrottledClick { onDownloadClick() }
    }

    /**
     * Unregistering before the parent dismiss stops later progress events from reaching a closed
     * dialog, and the isRegistered guard avoids unregistering twice.
     */
    override fun dismiss() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.dismiss()
    }

    /**
     * The parameter type is Any?, so every posted event arrives here and is filtered by type and
     * package name. MAIN delivery lets the handler touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadEvent(event: Any?) {
        if (event is DownloadEvent && event.packageName == downloadBean?.packageName) {
            updateProgress(event.progress, event.speed)
        }
    }

    /**
     * For example, progress 42 sets the bar to 42, shows "42%" and hides the button. At 100, the
     * text is hidden, the bar is removed and the button returns with a decrypted label.
     */
    fun updateProgress(progress: Int, speed: Long) {
        if (downloadBean == null) {
            return
        }
        if (progressBar != null) {
            progressBar!!.progress = progress
        }
        if (progressBar != null) {
            progressBar!!.visibility = View.VISIBLE
        }
        if (downButton != null) {
            downButton!!.visibility = View.INVISIBLE
        }
        if (downProgressText != null) {
            downProgressText!!.visibility = View.VISIBLE
        }
        if (downProgressText != null) {
            downProgressText!!.text = "$progress%"
        }
        // Only exactly 100 restores the button, and any other value leaves the progress UI
        // showing.
        if (progress == 100) {
            if (downProgressText != null) {
                downProgressText!!.visibility = View.INVISIBLE
            }
            if (downButton != null) {
                downButton!!.visibility = View.VISIBLE
            }
            if (progressBar != null) {
                progressBar!!.visibility = View.GONE
            }
            if (downButton != null) {
                downButton!!.text = StringFog.decrypt("", "")
            }
        }
    }

    override fun initViews() {
        // Registration comes before the views are bound, and updateProgress null-checks each view,
        // so an early event changes nothing it cannot reach.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        cancelView = findViewById(R.id.cancel_view)
        exitView = findViewById(R.id.exit_view)
        downProgressText = findViewById(R.id.down_progress)
        recommendRoot = findViewById(R.id.recommend_root)
        if (downloadBean != null) {
            recommendRoot?.visibility = View.VISIBLE
            appIconView = findViewById(R.id.app_icon)
            appNameView = findViewById(R.id.app_name)
            appDescView = findViewById(R.id.app_desc)
            progressBar = findViewById(R.id.m_progressBar)
            downButton = findViewById(R.id.down_btn)
            if (!downloadBean?.icon.isNullOrEmpty()) {
                GlideUtils.loadImage(activity, downloadBean?.icon, appIconView)
            }
            appNameView?.text = downloadBean?.name
            appDescView?.text = downloadBean?.appDesc
            // If the app is installed, the label changes; onDownloadClick repeats this check to
            // open the app instead of downloading.
            if (AppUtils.isAppInstalled(downloadBean?.packageName, activity)) {
                downButton?.text = StringFog.decrypt("", "")
            }
        } else {
            recommendRoot?.visibility = View.GONE
        }
    }

    private fun onCancelClick() {
        listener.onCancel()
        dismiss()
    }

    private fun onConfirmClick() {
        listener.onNotOk()
        dismiss()
    }

    /**
     * An installed app is launched and nothing is requested. An empty or missing name stops
     * silently.
     */
    private fun onDownloadClick() {
        if (AppUtils.isAppInstalled(downloadBean?.packageName, activity)) {
            AppUtils.openApp(downloadBean?.packageName, activity)
            return
        }
        if (downloadBean?.name.isNullOrEmpty()) return
        // The name, the id under two keys and a fixed integer are packed into the request
        // parameters.
        val params =
            HttpParamsUtil.buildParams(mapOf(StringFog.decrypt("", "") to (downloadBean?.name
                ?: ""), StringFog.decrypt("", "") to (downloadBean?.id
                ?: ""), StringFog.decrypt("", "") to (downloadBean?.id
                ?: ""), StringFog.decrypt("", "") to (4)))
        Services.getInstance().api.getDistRecOne(params)
            .subscribe(object : DefaultConsumer<AppBean>() {
                override fun onSuccess(data: AppBean) {
                    // Only the URL, package and version are copied, and an unparseable version
                    // such as "12a" becomes 0.
                    val downLoadBean = AppDownloadData()
                    downLoadBean.downloadUrl = data.downloadUrl
                    downLoadBean.packageName = data.packageName
                    downLoadBean.versionCode = data.versionCode?.toIntOrNull() ?: 0
                    FileDownloadManager.getInstance().refreshStatus(downLoadBean)
                }

                // The error code and message are ignored, and a fixed decrypted text is shown
                // instead.
                override fun onError(code: String, msg: String?) {
                    ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""))
                }
            })

    }


}
