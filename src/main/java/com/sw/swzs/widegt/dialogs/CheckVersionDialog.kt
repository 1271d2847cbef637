/*
 * Builds a modal update dialog from a VersionBean: it shows the installed and new version, the
 * changelog and the buttons, then downloads the new package through FileDownloadManager. The
 * constructor's init block calls initDialog, which binds views, fills text and wires clicks, in
 * that order, since later steps dereference views with !!. The download runs through
 * fileDownloaderCallback, registered under downloadData.fileName(); its progress and speed events
 * redraw the progress bar, and completion shows a finish button. Every retry, finish click or
 * dismiss removes that callback before anything registers it again. After three retries the
 * download URL is handed to an external activity instead.
 */
package com.sw.swzs.widegt.dialogs

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.sdk.download.DownloadTask
import com.sdk.download.SpeedCalculator
import com.sdk.download.core.Util
import com.sw.common.utils.SDCardUtils
import com.sw.lib.xutil.app.AppUtils
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.filedownload.FileDownloadManager
import com.sw.swzs.filedownload.callback.FileDownloaderCallback
import com.sw.swzs.net.bean.AppDownloadData
import com.sw.swzs.net.bean.VersionBean
import com.sw.swzs.utils.NetworkUtils
import com.sw.swzs.utils.ResUtils
import com.sw.swzs.utils.UpdateUtils
import com.sw.swzs.widegt.IVersionView
import java.io.File
import kotlin.math.roundToInt

/**
 * 检测版本更新弹窗
 */
class CheckVersionDialog(
    activity: AppCompatActivity?,
    style: ChickVersionDialogStyle?,
    infoBean: VersionBean?,
    listener: UpdateAppDialog.OnCustomDialogListener?
) :  IVersionView,BaseDialog(activity) {
    private var versionText: TextView? = null
    private var style: ChickVersionDialogStyle? = null
    private var titleImage: ImageView? = null
    private var leftButton: TextView? = null
    private var rightButton: TextView? = null
    private var progressBarContainer: LinearLayout? = null
    private var updateContentText: TextView? = null
    private var progressBar: ProgressBar? = null
    private var operateLayout: LinearLayout? = null
    private var finishText: TextView? = null
    private var downloadProgressText: TextView? = null
    private var downloadFailedText: TextView? = null
    private var progressNumText: TextView? = null

    private var adContainer:LinearLayout? = null

    companion object {
        /**
         * Resolved once, when the companion object is first loaded, from the app's string
         * resources.
         */
        val UPDATE_PERMISSION_TIP: String = ResUtils.getStringById(R.string.hzwz_tips_app_update_permission)

        /**
         * Returns an empty string when SDCardUtils reports no storage path; otherwise it returns
         * the absolute path of fileDir under that root.
         */
        fun getFilePath(fileDir: String?): String {
            val storagePath = SDCardUtils.getSDCardPath()
            return if (TextUtils.isEmpty(storagePath)) "" else File(
                storagePath,
                fileDir
            ).absolutePath
        }
    }

    override fun getDialogType(): BaseDialog.DialogType {
        return BaseDialog.DialogType.MID
    }

    /**
     * Set only by bindVersionInfo from versionBean.isForceUpdate; value 1 means forced.
     */
    private var isForceUpdate = false
    private var versionBean: VersionBean? = null

    /**
     * Both outside touches and back presses are disabled here, matching the false returned by the
     * isCancelOn* overrides below, so the dialog closes only through its own buttons.
     */
    private fun initDialog(versionBean: VersionBean?, listener: UpdateAppDialog.OnCustomDialogListener?) {
        this.versionBean = versionBean
        setOnCustomDialogListener(listener)
        setCancelableOnTouchOutside(false)
        setBackCancelable(false)
        setDimAmount(1f)
        initViews()

        bindVersionInfo()

        bindClickListeners()

    }

    /**
     * Must run before bindVersionInfo and bindClickListeners, which use these views with !! and
     * would throw if they were still null.
     */
    private fun initViews() {
        titleImage = findViewById<ImageView>(R.id.tv_title)
        updateContentText = findViewById<TextView>(R.id.tv_update_content)
        leftButton = findViewById<TextView>(R.id.tv_left_gray)
        versionText = findViewById<TextView>(R.id.version_tv)
        progressNumText = findViewById<TextView>(R.id.progress_num_tv)
        rightButton = findViewById<TextView>(R.id.tv_right_red)
        progressBarContainer = findViewById<LinearLayout>(R.id.fl_progressbar)
        progressBar = findViewById<ProgressBar>(R.id.pb_progressbar)
        downloadProgressText = findViewById<TextView>(R.id.tv_download_progress)
        downloadFailedText = findViewById<TextView>(R.id.tv_download_failed)
        operateLayout = findViewById<LinearLayout>(R.id.rl_operate)
        finishText = findViewById<TextView>(R.id.tv_download_finish)
        adContainer = findViewById<LinearLayout>(R.id.ad_container)
        //版本更新失败提示
        val downloadFailedStr = StringFog.decrypt("", "")
        downloadFailedText!!.text = Html.fromHtml(downloadFailedStr)
    }

    /**
     * With no new version name, only the installed version is shown; otherwise the text is "V",
     * the installed version, a decrypted separator, then the new version name.
     */
    private fun bindVersionInfo() {
        var versionName: String? = ""
        if (versionBean?.versionName.isNullOrEmpty()) {
            versionName = AppUtils.getAppVersionName(mActivity.get()).toString()
            versionText!!.setText(versionName)
        } else {
            versionName = "V" + AppUtils.getAppVersionName(mActivity.get()) + StringFog.decrypt("", "") + (versionBean?.versionName ?: "")
            versionText!!.setText(versionName)
        }
        updateContentText!!.setText(versionBean!!.desc)
        //是否强制更新
        if (versionBean!!.isForceUpdate == 1) {
            // A forced update hides the left button, so the only way forward is to download.
            isForceUpdate = true
            rightButton!!.visibility = View.VISIBLE
            leftButton!!.visibility = View.GONE
        } else {
            isForceUpdate = false
            rightButton!!.visibility = View.VISIBLE
            leftButton!!.visibility = View.VISIBLE
        }
        // Reports that the dialog was shown; each caller passes a different integer for the event,
        // here 1, elsewhere 2, 3 and 5.
        UpdateUtils.startUpdate(mActivity.get(), versionBean!!.versionId,versionBean!!.versionCode,1, versionBean!!.appDownUrl)

    }

    override fun isAutoDismiss(): Boolean {
        return false
    }

    /**
     * The failure text and finish text also act as buttons, for retry and for restarting the
     * download.
     */
    private fun bindClickListeners() {
        leftButton!!.setOnClickListener { v: android.view.View ->
            onLeftClick(v)
        }
        rightButton!!.setOnClickListener { v: android.view.View? ->
            onRightClick(v)
        }
        downloadFailedText!!.setOnClickListener { v: android.view.View ->
            onRetryClick(v)
        }
        finishText!!.setOnClickListener { v: android.view.View ->
            onFinishClick(v)
        }
    }

    private fun onRetryClick(v: android.view.View) {
        // Allows three retries: with retryCount at 0, 1 and 2 a new download starts; from the
        // fourth click on, the failure text is replaced and the browser is opened instead.
        if (retryCount < 3) {
            ++retryCount
            FileDownloadManager.getInstance()
                .removeCallback(downloadData.fileName(), fileDownloaderCallback)
            startDownload()
        } else {
            val downloadTipStr = StringFog.decrypt("", "")
            downloadFailedText!!.text = Html.fromHtml(downloadTipStr)
            openInBrowser()
        }
    }

    /**
     * Dismissal is delayed 200 ms on the main looper rather than run inside the click handler.
     */
    private fun onLeftClick(view: android.view.View) {
        Handler(Looper.getMainLooper()).postDelayed({
            dismissAndStartUpdate()
        }, 200)

    }

    /**
     * dismiss runs first, so the download callback is already removed when the event is reported
     * with code 3.
     */
    private fun dismissAndStartUpdate() {
        dismiss()
        UpdateUtils.startUpdate(mActivity.get(), versionBean!!.versionId,versionBean!!.versionCode,3, versionBean!!.appDownUrl)
    }

    /**
     * startDownload is posted to the view so it runs after the current click dispatch, while the
     * report with code 2 runs right away.
     */
    private fun onRightClick(v: android.view.View?) {
        // 立即更新
        v!!.post { startDownload() }
        UpdateUtils.startUpdate(mActivity.get(), versionBean!!.versionId,versionBean!!.versionCode,2, versionBean!!.appDownUrl)
    }

    /**
     * The callback is removed before the window closes so later download events do not touch the
     * views of a closed dialog; any exception thrown here is caught and ignored.
     */
    override fun dismiss() {
        try {
            FileDownloadManager.getInstance()
                .removeCallback(downloadData.fileName(), fileDownloaderCallback)
            super.dismiss()
        } catch (e: Exception) {
        }
    }

    /**
     * Removing the callback first prevents a second registration when startDownload adds it again.
     */
    private fun onFinishClick(v: android.view.View) {
        FileDownloadManager.getInstance()
            .removeCallback(downloadData.fileName(), fileDownloaderCallback)
        startDownload()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_app_update
    }


    /**
     * Counts retry clicks only; it is never reset in this class.
     */
    private var retryCount = 0

    /**
     * 开始下载
     */
    private fun startDownload() {
        // Only the progress area stays visible while the download runs.
        finishText!!.visibility = View.GONE //隐藏下载安装
        operateLayout!!.visibility = View.GONE //隐藏重新下载
        progressBarContainer!!.visibility = View.VISIBLE //显示下载进度
        progressBar!!.progress = 0 //下载进度置为0

        //设置下载参数
        downloadData.downloadUrl = versionBean!!.appDownUrl
        downloadData.packageName = versionBean!!.packageName
        downloadData.versionName = versionBean!!.versionName
        // The callback is registered before refreshStatus so events raised by that call reach this
        // dialog.
        FileDownloadManager.getInstance()
            .addCallback(downloadData.fileName(), fileDownloaderCallback)
        FileDownloadManager.getInstance().refreshStatus(downloadData)
    }

    /**
     * Uses the flags NEW_TASK and CLEAR_TOP; a failure to start the activity is caught and
     * ignored.
     */
    fun openInBrowser() {
        val uri = Uri.parse(versionBean!!.appDownUrl)
        val recommend = Intent(StringFog.decrypt("", ""), uri)
        recommend.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            mActivity.get()!!.startActivity(recommend)
        } catch (e: Throwable) {
        }
    }

    override fun onVersionLoaded(newEntry: VersionBean) {

    }

    override fun onError(msg: String) {

    }


    //---------------文件下载-----------
    val downloadData: AppDownloadData = AppDownloadData()
    private var totalSize: String? = null
    /**
     * Events arrive only while registered under downloadData.fileName(); every path that restarts
     * or closes the dialog unregisters it first.
     */
    private var fileDownloaderCallback: FileDownloaderCallback = object : FileDownloaderCallback {
        override fun onProgress(task: DownloadTask?, totalLength: Long, progress: Int) {
            // A progress of zero or less resets the progress and failure texts before any speed is
            // known.
            if (progress <= 0) {
                val downloadTipStr = StringFog.decrypt("", "")

                downloadProgressText!!.text = downloadTipStr
                val downloadFailedStr = StringFog.decrypt("", "")
                downloadFailedText!!.text = Html.fromHtml(downloadFailedStr)
            }
            // Stored as a human-readable string so that updateProgress can append it after the
            // speed.
            totalSize = Util.humanReadableBytes(totalLength, true)
        }

        // Speed is measured between consecutive calls, not taken from the calculator's own rate.
        override fun onSpeed(progress: Int, taskSpeed: SpeedCalculator) {
            isDownloading = true
            progressBar!!.progress = progress
            val currentTimeMillis = System.currentTimeMillis()
            val downloadedBytes = taskSpeed.downloadedBytes
            // Skips the first sample, since both stored values start at zero and there is no
            // earlier point to measure from.
            if (lastDownloadedBytes != 0L && lastTimeMillis != 0L) {
                // Example: 500 ms after the last call, with 512000 more bytes, f is 0.5 s, f1 is
                // 1024000 B/s and speed is 1000 KB/s.
                val f = (currentTimeMillis - lastTimeMillis) / 1000f
                val f1 = (downloadedBytes - lastDownloadedBytes) * 1f / f
                val speed = f1 / 1024
                updateProgress(progress, speed.toInt())
            }
            lastTimeMillis = currentTimeMillis
            lastDownloadedBytes = downloadedBytes
        }

        override fun onError(task: DownloadTask?) {
        }

        // Hides the progress area and shows the finish text, whose click handler restarts the
        // download through startDownload.
        override fun onComplete(task: DownloadTask?) {
            isDownloading = false
            finishText!!.visibility = View.VISIBLE
            operateLayout!!.visibility = View.GONE
            progressBarContainer!!.visibility = View.GONE
            UpdateUtils.startUpdate(mActivity.get(), versionBean!!.versionId,versionBean!!.versionCode,5, versionBean!!.appDownUrl)
        }

        override fun onRetry() {
        }
    }

    private var isDownloading = false
    private var lastDownloadedBytes: Long = 0
    private var lastTimeMillis: Long = 0

    /**
     * Placed after every property initializer, so values that initDialog writes, such as
     * versionBean and isForceUpdate, are not reset by initializers that run later.
     */
    init {
        this.style = style
        initDialog(infoBean, listener)
    }

    /**
     * Does nothing once the activity reference has been cleared, because the dimensions below need
     * its resources.
     */
    private fun updateProgress(progress: Int, speed: Int) {
        if (mActivity.get() != null) {
            progressNumText?.text = progress.toString()+"%"
            downloadProgressText?.text =
                (StringFog.decrypt("", "") + NetworkUtils.formatSpeed(speed) + StringFog.decrypt("", "") + totalSize )
            //设置下载进度数值显示位置
            val screenWith = mActivity.get()?.resources?.getDimensionPixelSize(com.sw.common.R.dimen.dp_221) ?: 0

            // Example: at progress 50 with dp_221 resolving to 442 px, proWidth is 221 px; adding
            // a 16 px dp_8 makes the left margin 237 px, so the percentage label moves along with
            // the bar.
            val proWidth: Float = progress.toFloat() * screenWith / 100
            val rightMagRight = mActivity.get()?.resources?.getDimensionPixelSize(com.sw.common.R.dimen.dp_8)
            val marginLeft = proWidth + rightMagRight!!
            // The cast requires progressNumText's parent to be a LinearLayout; any other layout
            // params would throw.
            val mLayoutParams = progressNumText?.layoutParams as LinearLayout.LayoutParams
            mLayoutParams.leftMargin = marginLeft.roundToInt()
            progressNumText?.layoutParams = mLayoutParams
        }

    }

    override fun isCancelOnTouchOutside(): Boolean {
        return false
    }

    override fun isCancelOnBackPressed(): Boolean {
        return false
    }


    /**
     * Holds appearance settings only; its fields default to 0 or null.
     */
    class ChickVersionDialogStyle {
        /*弹框宽度*/
        var dialogWidth = 0

        /*顶部图片背景*/
        var topImageDrawable: Drawable? = null/*弹框背景*/

        var backgroundDrawable: Drawable? = null
        var backgroundColor = 0

        /*主要色调*/
        var primaryColor = 0

        /*标题字体颜色*/
        var titleTextColor = 0

        /*标题字体大小*/
        var titleTextSize = 0

        /*内容字体颜色*/
        var contentTextColor = 0

        /*内容字体大小*/
        var contentTextSize = 0
        var versionTextSize = 0

        /*版本字体颜色*/
        var versionTextColor = 0

        /*取消按钮字体颜色*/
        var leftButtonTextColor = 0

        /*取消按钮背景色*/
        var leftButtonBackgroundColor = 0

        /*更新按钮字体颜色*/
        var rightButtonTextColor = 0

        /*更新按钮高度*/
        var rightButtonHeight = 0

        /*按钮圆角度数*/
        var buttonCornerRadius = 0
        var forceUpdateDrawable: Drawable? = null

        var closeIconDrawable: Drawable? = null

        /*进度条背景*/
        var progressDrawable: Drawable? = null

        /*进度条字体颜色*/
        var progressTextColor = 0

        /*进度颜色*/
        var progressColor = 0

        /*布局距离顶部距离*/
        var layoutMarginTop = 0

        /*下边距*/
        var marginBottom = 0
    }

}
