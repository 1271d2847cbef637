/*
 * Shows a non-cancellable dialog that recommends one or more apps and tracks their downloads. With
 * exactly one entry it fills a dedicated single-app layout; with more it shows a list through
 * RecommendDownListDialogAdapter. Tapping download either opens the installed app or asks the
 * server for a download record, which is handed to FileDownloadManager.refreshStatus. Progress
 * comes back as DownloadEvent over EventBus and goes to updateProgress, which redraws either the
 * single layout or the cached list item view. The dialog registers with EventBus in initViews and
 * unregisters in dismiss.
 */
package com.sw.swzs.widegt.dialogs

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sw.common.exception.throttleClickWithInterval
import com.sw.common.utils.EventBusUtils
import com.sw.core.utils.HttpParamsUtil
import com.sw.lib.xutil.app.AppUtils
import com.sw.lib.xutil.tip.ToastUtils
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.adapter.RecommendDownListDialogAdapter
import com.sw.swzs.ebus.DownloadEvent
import com.sw.swzs.ebus.VideoEvent
import com.sw.swzs.extension.setThrottledItemChildClick
import com.sw.swzs.filedownload.FileDownloadManager
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.AppBean
import com.sw.swzs.net.bean.AppDownloadData
import com.sw.swzs.net.bean.DownLoadBean
import com.sw.swzs.utils.GlideUtils
import com.sw.swzs.utils.NetworkUtils
import com.sw.swzs.widegt.RadiusImageView
import com.sw.swzs.widegt.baseDialog.AdDialog
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * mVersionBeanList is changed in place, because an empty first entry is removed. sceneType is sent
 * with every download request, and the value 6 also changes the title. clickDownCallback gets 2
 * when an installed app is opened and 1 when a download is attempted. closeCallback runs only from
 * the close button.
 */
class RecommendAppDialog(
    val hostActivity: Activity, private var mVersionBeanList: MutableList<DownLoadBean>,
    val sceneType: Int,
    val clickDownCallback: (type: Int) -> Unit,
    val closeCallback: () -> Unit = {}) :
    AdDialog(hostActivity) {
    private lateinit var recyclerView: RecyclerView
    private lateinit var closeView: ImageView
    private lateinit var downBtnView: TextView
    private lateinit var downSpeedView: TextView
    private lateinit var downOneAppLayout: ConstraintLayout
    private lateinit var appIconView: RadiusImageView
    private lateinit var appNameView: TextView
    private lateinit var appDescView: TextView
    private lateinit var titleTextView: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var progressRatioView: TextView
    private lateinit var btnIconView: ImageView
    // Set only when the list holds exactly one entry after filtering; whether it is null decides
    // between single-app and list handling in onDownloadEvent and updateProgress.
    private var singleApp: DownLoadBean? = null
    private var listAdapter: RecommendDownListDialogAdapter? = null
    // Width in pixels of the span the percentage label slides along; if resources are null it is 0
    // and the label stays at a left margin of 0.
    private val dp142Width = activity.resources?.getDimensionPixelSize(com.sw.common.R.dimen.dp_142) ?: 0
    // Maps an adapter position to the item view that was tapped, so progress events can reach that
    // row.
    private var itemViews: MutableMap<Int, View>? = mutableMapOf()

    init {
        // Back presses and outside touches cannot close the dialog, which leaves the close button
        // as the user's way out.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun getCustomLayoutId(): Int {
        return R.layout.recommend_dialog_app
    }

    override fun initViews() {
        // EventBus throws if the same subscriber registers twice, so the check keeps a second
        // initViews call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val packageName = mVersionBeanList[0].packageName
        //如果第一个包名为空则排除在外
        if (packageName.isNullOrEmpty()) {
            mVersionBeanList.removeAt(0)
            // If removing the first entry empties the list, the dialog dismisses itself.
            if (mVersionBeanList.size == 0) {
                dismiss()
            }
        }
        // The adapter gets the same list instance, so adapter positions match indexes in
        // mVersionBeanList.
        listAdapter = RecommendDownListDialogAdapter(mVersionBeanList)
        closeView = findViewById(R.id.close)
        recyclerView = findViewById(R.id.rlv_commodity)
        downSpeedView = findViewById(R.id.down_speed)
        downBtnView = findViewById(R.id.down_btn)
        progressBar = findViewById(R.id.m_progressBar)
        downOneAppLayout = findViewById(R.id.cl_download_one_app)
        appIconView = findViewById(R.id.app_icon)
        appNameView = findViewById(R.id.app_name)
        appDescView = findViewById(R.id.app_desc)
        titleTextView = findViewById(R.id.title_text)
        progressRatioView = findViewById(R.id.progress_ratio)
        btnIconView = findViewById(R.id.btn_icon_desc)
        if (sceneType == 6) {
            titleTextView.text = StringFog.decrypt("", "")
        }
        // Exactly one entry selects the single-app layout and two or more select the list.
        if (mVersionBeanList.size == 1) {
            singleApp = mVersionBeanList[0]
            downOneAppLayout.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
            if (!singleApp?.icon.isNullOrEmpty()) {
                GlideUtils.loadImage(hostActivity, singleApp?.icon, appIconView)
            }
            appNameView.text = singleApp?.name
            appDescView.text = singleApp?.appDesc
            btnIconView.visibility = View.VISIBLE
            // Installation is checked once here to set the label; the click handler checks again
            // at tap time.
            if (AppUtils.isInstalled(singleApp?.packageName, hostActivity)) {
                downBtnView.text = StringFog.decrypt("", "")
                btnIconView.visibility = View.GONE
            }
        } else {
            recyclerView.visibility = View.VISIBLE
            downOneAppLayout.visibility = View.GONE
        }

        recyclerView.layoutManager = LinearLayoutManager(hostActivity)
        recyclerView.adapter = listAdapter
        // An installed app is opened and reported as 2. Otherwise 1 is reported before the name
        // check, so an entry with no name still counts as a click but sends no request.
        listAdapter?.setThrottledItemChildClick({ adapter, view, position ->
            if (AppUtils.isInstalled(
                    mVersionBeanList[position].packageName,
                    hostActivity
                )
            ) {
                AppUtils.openApp(mVersionBeanList[position].packageName, hostActivity)
                clickDownCallback(2)
                return@setThrottledItemChildClick
            }
            clickDownCallback(1)
            if (mVersionBeanList[position].name.isNullOrEmpty()) {
                return@setThrottledItemChildClick
            }
            val map = mutableMapOf<String, Any>()
            map[StringFog.decrypt("", "")] = mVersionBeanList[position].name ?: ""
            map[StringFog.decrypt("", "")] = mVersionBeanList[position].id ?: ""
            map[StringFog.decrypt("", "")] = sceneType
            // The name, id and sceneType entries are turned into request parameters by
            // HttpParamsUtil.buildParams.
            val params = HttpParamsUtil.buildParams(map)
            Services.getInstance().api.getDistRecOne(params)
                .subscribe(object : DefaultConsumer<AppBean>() {
                    override fun onFailed(code: String, msg: String?) {
                        ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""))
                    }

                    override fun onSuccess(data: AppBean) {
                        // The row view is stored only after a successful response. A failed
                        // request leaves no entry, and later progress for that position then
                        // updates only the shared speed label.
                        itemViews?.put(position, view)
                        val appData = AppDownloadData()
                        appData.downloadUrl = data.downloadUrl
                        appData.packageName = data.packageName
                        // The server sends versionCode as text; "12" becomes 12, while null or a
                        // non-numeric value such as "1.2" becomes 0.
                        appData.versionCode = data.versionCode?.toIntOrNull() ?: 0
                        // Hands the record to the download manager, whose progress returns through
                        // onDownloadEvent as DownloadEvent.
                        FileDownloadManager.getInstance().refreshStatus(appData)
                    }
                })
        })

        // This button sits in the single-app layout and always acts on the first list entry, which
        // is singleApp in that mode.
        downBtnView.throttleClickWithInterval {
            if (AppUtils.isInstalled(
                    mVersionBeanList[0].packageName,
                    hostActivity
                )
            ) {
                AppUtils.openApp(mVersionBeanList[0].packageName, hostActivity)
                clickDownCallback(2)
                return@throttleClickWithInterval
            }
            clickDownCallback(1)
            // The name is read from singleApp, so with more than one entry the handler stops here
            // after reporting 1.
            if (singleApp?.name.isNullOrEmpty()) return@throttleClickWithInterval
            val map = mutableMapOf<String, Any>()
            map[StringFog.decrypt("", "")] = mVersionBeanList[0].name ?: ""
            map[StringFog.decrypt("", "")] = mVersionBeanList[0].id ?: ""
            map[StringFog.decrypt("", "")] = mVersionBeanList[0].id ?: ""
            map[StringFog.decrypt("", "")] = sceneType
            val params = HttpParamsUtil.buildParams(map)
            Services.getInstance().api.getDistRecOne(params)
                .subscribe(object : DefaultConsumer<AppBean>() {
                    override fun onFailed(code: String, msg: String?) {
                        ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""))
                    }

                    // No view is cached here because the single-app views are already fields.
                    override fun onSuccess(data: AppBean) {
                        val appData = AppDownloadData()
                        appData.downloadUrl = data.downloadUrl
                        appData.packageName = data.packageName
                        appData.versionCode = data.versionCode?.toIntOrNull() ?: 0
                        FileDownloadManager.getInstance().refreshStatus(appData)
                    }
                })
        }
        closeView.throttleClickWithInterval {
            // Dismiss runs first, so EventBus is unregistered before closeCallback runs.
            dismiss()
            closeCallback()
        }
    }

    override fun show() {
        super.show()
        // A VideoEvent(true) is posted both on show and on dismiss.
        EventBusUtils.post(VideoEvent(true))

    }

    override fun dismiss() {
        EventBusUtils.post(VideoEvent(true))
        // Unregistering stops download events from reaching views of a closed dialog.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.dismiss()
    }

    override fun loadContent() {
    }

    // Runs on the main thread because it changes views. Taking Any? means every posted event type
    // arrives here, so only DownloadEvent is handled.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadEvent(obj: Any?) {
        if (obj is DownloadEvent) {
            if (singleApp != null) {
                if (obj.packageName == singleApp?.packageName) updateProgress(obj.progress, obj.speed, 0)
            } else {
                // Every entry whose package matches is updated by its index, which is also its
                // adapter position.
                mVersionBeanList.forEachIndexed { index, it ->
                    if (obj.packageName == it.packageName) {
                        updateProgress(obj.progress, obj.speed, index)
                    }
                }
            }

        }
    }

    fun updateProgress(progress: Int, speed: Long, index: Int) {
        if (singleApp != null) {
            downSpeedView.visibility = View.VISIBLE
            downSpeedView.text = StringFog.decrypt("", "") + NetworkUtils.formatSpeed(speed.toInt())
            progressBar.progress = progress
            progressBar.visibility = View.VISIBLE
            downSpeedView.visibility = View.VISIBLE
            progressRatioView.visibility = View.VISIBLE
            progressRatioView.text = "$progress%"
            // The label's left margin scales with progress; for example, progress 50 with
            // dp142Width 284 gives (50 * 284 / 100) = 142 px.
            val leftMargin = (progress.toFloat() * dp142Width / 100).roundToInt()
            val layoutParams = progressRatioView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.leftMargin = leftMargin
            progressRatioView.layoutParams = layoutParams
            btnIconView.visibility = View.GONE
            downBtnView.visibility = View.GONE
            // Only exactly 100 restores the button; any other value keeps the progress views
            // shown.
            if (progress == 100) {
                progressBar.visibility = View.GONE
                downSpeedView.visibility = View.GONE
                progressRatioView.visibility = View.GONE
                downBtnView.visibility = View.VISIBLE
                downBtnView.text = StringFog.decrypt("", "")
            }
        } else {
            downSpeedView.visibility = View.VISIBLE
            downSpeedView.text = StringFog.decrypt("", "") + NetworkUtils.formatSpeed(speed.toInt())
            // Each line looks up the cached row again; if no view is stored for the index, the
            // safe-call chain skips the line.
            itemViews?.get(index)?.findViewById<ProgressBar>(R.id.m_progressBar)?.visibility = View.VISIBLE
            itemViews?.get(index)?.findViewById<ProgressBar>(R.id.m_progressBar)?.progress = progress
            itemViews?.get(index)?.findViewById<TextView>(R.id.down_btn)?.visibility = View.INVISIBLE
            itemViews?.get(index)?.findViewById<TextView>(R.id.down_progress)?.visibility = View.VISIBLE
            itemViews?.get(index)?.findViewById<TextView>(R.id.down_progress)?.text = "$progress%"
            if (progress == 100) {
                itemViews?.get(index)?.findViewById<TextView>(R.id.down_btn)?.visibility = View.VISIBLE
                itemViews?.get(index)?.findViewById<TextView>(R.id.down_progress)?.visibility =
                    View.GONE
                itemViews?.get(index)?.findViewById<ProgressBar>(R.id.m_progressBar)?.visibility =
                    View.GONE
                itemViews?.get(index)?.findViewById<TextView>(R.id.down_btn)?.text = StringFog.decrypt("", "")
                // The speed label is shared by all rows, so a finished row hides it even if
                // another row is still downloading.
                downSpeedView.visibility = View.GONE
            }
        }
    }

}
