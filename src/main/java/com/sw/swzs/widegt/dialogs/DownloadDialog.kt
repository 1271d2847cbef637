/*
 * A modal dialog that shows one app's icon, name, description and referral reward, and follows
 * that app's download progress. initViews builds an AppDownloadData from the AppBean, keeps
 * references to the progress bar and action button, registers with EventBus and sets the first
 * button label. Download events for the same package name, delivered on the main thread, drive
 * updateProgress. When progress reaches the bar's maximum, the progress area is swapped back for
 * the button. Pressing the button either launches the installed app or hands the download data to
 * FileDownloadManager. Closing reports the label state through updateBtnText, and dismiss
 * unregisters from EventBus.
 */
package com.sw.swzs.widegt.dialogs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.sw.common.exception.dispatchThrottledClick
import com.sw.common.utils.GlobalUtils
import com.sw.lib.xutil.common.StringUtils
import com.sw.lib.xutil.app.AppUtils
import com.sw.lib.xutil.tip.ToastUtils
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.ebus.DownloadEvent
import com.sw.swzs.filedownload.FileDownloadManager
import com.sw.swzs.net.bean.AppBean
import com.sw.swzs.net.bean.AppDownloadData
import com.sw.swzs.utils.GlideUtils
import com.sw.swzs.utils.IntentUtils
import com.sw.swzs.utils.NetworkUtils
import com.sw.swzs.widegt.baseDialog.AdDialog
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * updateBtnText is called once on close: with false when the button label matches one fixed
 * string, otherwise with true.
 */
class DownloadDialog(
    context: Activity,
    val appBean: AppBean,
    val icon: String,
    val updateBtnText: (Boolean) -> Unit = {},
) : AdDialog(context) {


    private val hostActivity: Activity = context

    // These getters call findViewById on every access instead of caching the view.
    private val iconView: ImageView get() = findViewById(R.id.app_icon)
    private val closeView: View get() = findViewById(R.id.icon_close)

    private val downLoadInstructionsTv: View get() = findViewById(R.id.tv_bottom_tips)

    private val addIntroTv: View get() = findViewById(R.id.tv_bottom_tips)
    // Filled in initViews; until then the safe calls on these fields do nothing.
    private  var progressBar: ProgressBar? = null
    private  var downloadText: TextView? =null
    private val progressLayout: RelativeLayout get() = findViewById(R.id.progress_layout)
    // Built from appBean in initViews and used for both the install check and the downloaded-file
    // check.
    private var downloadData: AppDownloadData? = null

    override fun loadContent() {
        closeView.dispatchThrottledClick { onIconCloseClick() }
        downLoadInstructionsTv.dispatchThrottledClick { startDownloadInstructions() }
        addIntroTv.dispatchThrottledClick { openDownloadLink() }
        downloadText?.dispatchThrottledClick { onDownloadClick() }
    }

    override fun getCustomLayoutId(): Int {

        return R.layout.dialog_download

    }

    // Pairs with the registration in initViews so a closed dialog stops receiving events; the
    // isRegistered check keeps a repeated dismiss from unregistering twice.
    override fun dismiss() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadEvent(data: Any?) {
        when (data) {
            is DownloadEvent -> {
                if (data.packageName == appBean.packageName) updateProgress(data.progress, data.speed)
            }
        }
    }

    private fun updateProgress(progress: Int, speed: Long) {
        // This local shadows the field: here it is the percentage TextView, while the ProgressBar
        // is reached through this@DownloadDialog.
        val progressBar = findViewById<TextView>(R.id.tv_progress)
        val tvSpeed = findViewById<TextView>(R.id.tv_speed)

        this@DownloadDialog.progressBar?.progress = progress
        this@DownloadDialog.progressBar?.secondaryProgress = progress

        progressBar.text = progress.toString() + "%"
        tvSpeed.text = StringFog.decrypt("", "") + NetworkUtils.formatSpeed(speed.toInt())
        // Moves the percentage label along with the progress bar
        val dp = progress.toFloat() *  activity.resources.getDimensionPixelSize(com.sw.common.R.dimen.dp_260) / 100 + activity.resources.getDimensionPixelSize(com.sw.common.R.dimen.dp_15)
        progressBar.visibility = View.VISIBLE
        val layoutParams = progressBar.layoutParams as RelativeLayout.LayoutParams
        // Example: at progress 50, if dp_260 resolves to 520 px and dp_15 to 30 px, leftMargin =
        // 50 * 520 / 100 + 30 = 290 px.
        layoutParams.leftMargin = dp.roundToInt()
        progressBar.layoutParams = layoutParams

        // If the ProgressBar field is still null, the comparison is false and the layout is not
        // swapped.
        val isFinish = progress == this@DownloadDialog.progressBar?.max
        if (isFinish) {
            updateButtonState()

            progressLayout.visibility = View.GONE
            downloadText?.visibility = View.VISIBLE
        }
    }

    // The branches are tried in order, and the first match wins: installed app, then downloaded
    // file, else the default label; an empty package name is used when downloadData is null.
    fun updateButtonState() {
        when {
            AppUtils.isInstalled(downloadData?.packageName ?: "", hostActivity) -> {
                downloadText?.text = StringFog.decrypt("", "")
            }

            FileDownloadManager.getInstance().isDownloaded(downloadData) -> {
                downloadText?.text = StringFog.decrypt("", "")
            }

            else -> {
                downloadText?.text = StringFog.decrypt("", "")
            }
        }
    }

    private fun onDownloadClick() {
        // The label is refreshed first so the comparisons below see the current install and
        // download state.
        updateButtonState()
        val text = downloadText?.text
        if (text == StringFog.decrypt("", "")) {
            progressLayout.visibility = View.VISIBLE
            downloadText?.visibility = View.GONE
        } else {
            progressLayout.visibility = View.GONE
            downloadText?.visibility = View.VISIBLE
        }
        // Either opens the installed app or passes downloadData to refreshStatus, which takes the
        // download to its next step.
        if (downloadText?.getText() == StringFog.decrypt("", "")) {
            AppUtils.launchApp(appBean.packageName, context);
        } else {
            FileDownloadManager.getInstance().refreshStatus(downloadData);
        }
    }

    override fun initViews() {
        // Not cancelable by back press or outside touch, so the close icon is the way out.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        downloadData = AppDownloadData().apply {
            downloadUrl = appBean.downloadUrl
            packageName = appBean.packageName
            // A missing or non-numeric version falls back to 0.
            versionCode = appBean.versionCode?.toIntOrNull() ?: 0
        }
        progressBar = findViewById(R.id.pb_download_main_progress)
        downloadText = findViewById(R.id.download)
        GlideUtils.loadAssetImage(hostActivity, icon, iconView)
        findViewById<TextView>(R.id.name_tv).text = appBean.name ?: ""
        findViewById<TextView>(R.id.tv_desc).text = appBean.appDesc ?: ""
        // Parsed with a default of 0.0, so a missing or unparsable reward hides the label.
        val realAmount = StringUtils.toDouble(appBean.referralRewards ?: StringFog.decrypt("", ""), .0)
        if (realAmount<=0){
            findViewById<TextView>(R.id.can_get_money).visibility=View.GONE
        }else{
            findViewById<TextView>(R.id.can_get_money).text=StringFog.decrypt("", "")+ StringUtils.toDouble(appBean.referralRewards ?: StringFog.decrypt("", ""), .0)
        }
        // The check avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        updateButtonState()
    }
    private fun startDownloadInstructions() {
        val downloadInstructions = appBean.downloadUrl
        IntentUtils.openUrl(hostActivity, downloadInstructions)
    }


    private fun openDownloadLink() {
        appBean?.let {

            val intent = Intent()
            intent.action = StringFog.decrypt("", "")
            intent.data = Uri.parse(it.downloadUrl)
            // Checking for a handler first shows a toast instead of startActivity throwing
            // ActivityNotFoundException.
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
            } else {
                ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""))
            }
        }

    }

    private fun onIconCloseClick() {
        // The label is read before dismiss, so the callback sees the button's final state.
        val text = downloadText?.text.toString()
        if (text == StringFog.decrypt("", "")) {
            updateBtnText.invoke(false)
        } else {
            updateBtnText.invoke(true)
        }
        dismiss()
    }


}
