/*
 * Shows recommended apps from the presenter as a single-app card when exactly one comes back, or
 * as a RecyclerView list when there are more, and lets the user open an installed app or start its
 * download. A download click asks the presenter for the app's download details by name and id,
 * then passes an AppDownloadData to FileDownloadManager. Progress comes back as DownloadEvent
 * posts on the main thread, is matched by package name, and is drawn by updateProgress. Whether
 * singleBean is null picks the mode for both the click handlers and progress drawing.
 */
package com.sw.swzs.mvp.ui.activity

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.sw.common.exception.throttleClick
import com.sw.lib.xutil.app.AppUtils
import com.sw.lib.xutil.tip.ToastUtils
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.adapter.RecommendDownListAdapter
import com.sw.swzs.base.mvp.MVPActivityImpl
import com.sw.swzs.databinding.ActivityRecommendBinding
import com.sw.swzs.ebus.DownloadEvent
import com.sw.swzs.extension.setThrottledItemChildClick
import com.sw.swzs.filedownload.FileDownloadManager
import com.sw.swzs.mvp.contract.RecommendContract
import com.sw.swzs.mvp.presenter.RecommendPresenter
import com.sw.swzs.net.bean.AppDownloadData
import com.sw.swzs.net.bean.DownLoadBean
import com.sw.swzs.utils.EnumUtile
import com.sw.swzs.utils.GlideUtils
import com.sw.swzs.utils.NetworkUtils

import kotlin.math.roundToInt

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sj.mblog.Logx

class RecommendActivity : MVPActivityImpl<ActivityRecommendBinding, RecommendPresenter>(), RecommendContract.View {
    /**
     * Set only when the loaded list has exactly one entry. While it is null, progress events are
     * routed to list rows instead of the single-app card.
     */
    private var singleBean: DownLoadBean? = null
    private var recommendList: MutableList<DownLoadBean> = mutableListOf()
    /**
     * The adapter is built on this same list instance, so new data must be put in by clearing and
     * refilling recommendList in place, never by assigning a new list.
     */
    private val adapter: RecommendDownListAdapter = RecommendDownListAdapter(recommendList)
    private val tag = StringFog.decrypt("", "")

    /**
     * Lazy, so the dimension is read on the first progress update, once the activity has
     * resources. It falls back to 0, which would keep the percentage label at its left anchor.
     */
    private val progressWidth by lazy {
        // 单个应用时进度条的宽度
        activity.resources?.getDimensionPixelSize(com.sw.common.R.dimen.dp_142) ?: 0
    }

    /**
     * Turns on EventBus delivery, without which onDownloadEvent never runs and no progress is
     * shown.
     */
    override fun needsEventBus() = true

    override fun getPageBehavior(): EnumUtile.NewUseBehavior {
        return EnumUtile.NewUseBehavior.outApp
    }

    override fun getDefaultUseBehavior(): EnumUtile.NewUseBehavior {
        return EnumUtile.NewUseBehavior.joinRecommend
    }

    override fun initView() {
        super.initView()
        // The success callback below fills either the card or the list. An empty list leaves both
        // unchanged, and a failure only shows a toast.
        binding.downloadListRv.layoutManager = LinearLayoutManager(activity)
        binding.downloadListRv.adapter = adapter

        // 加载推荐应用列表
        presenter?.loadDownloadList(
            { list ->
                // 处理成功获取到的应用列表
                if (list.isNotEmpty()) {
                    // Exactly one app switches to the card layout. Two or more go to the
                    // RecyclerView.
                    if (list.size == 1) {
                        singleBean = list[0]
                        binding.oneApp.visibility = View.VISIBLE
                        binding.appName.text = list[0].name
                        binding.downBtn.visibility
                        binding.appDesc.text = list[0].appDesc
                        if (list[0].icon.isNullOrEmpty() == false) {
                            GlideUtils.loadImage(
                                this,
                                list[0].icon,
                                binding.appIcon
                            )
                        }
                        // An app that is already installed gets the open-state label at load time,
                        // matching the launch branch of the button's click handler.
                        if (AppUtils.isApkAppInstalled(singleBean?.packageName, this)) {
                            binding.downBtn.text =
                                StringFog.decrypt("", "")
                        }
                    } else {
                        binding.downloadListRv.visibility = View.VISIBLE
                        // Refilled in place so the adapter's shared list sees the data, then every
                        // row is redrawn.
                        recommendList.clear()
                        recommendList.addAll(list)
                        adapter.notifyDataSetChanged()
                    }
                }
            },
            { errorMsg ->
                // 处理请求失败
                ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""))
            })
        // Registers each row's down_btn so the child-click handler below is called for it.
        adapter.addChildClickViewIds(R.id.down_btn)
        // An installed app is launched. Any other app is reported as a download click and, if it
        // has a name, is looked up by name and id before its download is started. A row without a
        // name is only reported.
        adapter.setThrottledItemChildClick({ _, view, position ->
            if (recommendList[position].packageName.isNullOrEmpty() == false && AppUtils.isApkAppInstalled(
                    (recommendList[position].packageName),
                    this
                )
            ) {
                reportUseBehavior(EnumUtile.NewUseBehavior.clickOpen)
                AppUtils.launchApk((recommendList[position].packageName), this)
            } else {
                reportUseBehavior(EnumUtile.NewUseBehavior.clickDownLoad)
                if (recommendList[position].name.isNullOrEmpty() == false) {
                    presenter?.loadAppByName(
                        recommendList[position].name ?: "",
                        recommendList[position].id ?: "",
                        { data ->
                            val downLoadData = AppDownloadData().apply {
                                downloadUrl = data.downloadUrl
                                packageName = data.packageName
                                // versionCode arrives as text. A null or non-numeric value becomes
                                // 0, so "12" gives 12 and "v2" gives 0.
                                versionCode = data.versionCode?.toIntOrNull() ?: 0
                            }
                            // Progress for this download comes back as DownloadEvent keyed by
                            // packageName, so rows update only if this package name equals the
                            // recommended entry's.
                            FileDownloadManager.getInstance().refreshStatus(downLoadData)
                        },
                        { errorMsg ->
                            // 处理请求失败
                            ToastUtils.showToastIfNotEmpty(
                                StringFog.decrypt(
                                    "",
                                    ""
                                )
                            )
                        })
                }
            }
        })
        // Same open-or-download flow as the row handler, but for singleBean. Here the button is
        // also relabelled before launching.
        binding.downBtn.setOnClickListener {
            if (singleBean?.packageName.isNullOrEmpty() == false && AppUtils.isApkAppInstalled(
                    singleBean?.packageName,
                    this
                )
            ) {
                reportUseBehavior(EnumUtile.NewUseBehavior.clickOpen)
                binding.downBtn.text = StringFog.decrypt("", "")
                AppUtils.launchApk(singleBean?.packageName, this)
            } else {
                reportUseBehavior(EnumUtile.NewUseBehavior.clickDownLoad)
                if (singleBean?.name.isNullOrEmpty() == false) {
                    presenter?.loadAppByName(singleBean?.name ?: "", singleBean?.id ?: "",
                        { data ->
                            val downLoadData = AppDownloadData().apply {
                                downloadUrl = data.downloadUrl
                                packageName = data.packageName
                                versionCode = data.versionCode?.toIntOrNull() ?: 0
                            }
                            FileDownloadManager.getInstance().refreshStatus(downLoadData)
                        },
                        { errorMsg ->
                            // 处理请求失败
                            ToastUtils.showToastIfNotEmpty(
                                StringFog.decrypt(
                                    "",
                                    ""
                                )
                            )
                        })
                }
            }

        }

        // Back closes the page. Throttling ignores repeated taps in quick succession.
        binding.back.throttleClick { finish() }
    }

    /**
     * 更新下载进度和速度UI
     *
     * @param progress 下载进度
     * @param speed 下载速度
     * @param position 列表项位置
     */
    private fun updateProgress(progress: Int, speed: Long, position: Int) {
        // Card mode. The position argument is not used in this branch.
        if (singleBean != null) {
            binding.mProgressBar.progress = progress
            binding.mProgressBar.visibility = View.VISIBLE
            binding.downBtn.visibility = View.INVISIBLE
            binding.progressRatio.visibility = View.VISIBLE
            binding.progressRatio.text = "$progress%"

            // 计算下载进度文本位置
            val x = progress.toFloat() * progressWidth / 100
            // The label's left margin is the progress percentage of progressWidth. With a width of
            // 300 px and 40% progress, x = 40 * 300 / 100 = 120, so the label moves 120 px along
            // with the bar.
            val layoutParams = binding.progressRatio.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.leftMargin = x.roundToInt()
            binding.progressRatio.layoutParams = layoutParams

            // 显示下载速度
            binding.downSpeed.visibility = View.VISIBLE
            // Speed is narrowed from Long to Int before formatting.
            binding.downSpeed.text =
                "${StringFog.decrypt("", "")}${NetworkUtils.formatSpeed(speed.toInt())}"
            Logx.d(tag, "${StringFog.decrypt("", "")}$progress")
            // 下载完成处理
            if (progress == 100) {
                // Only an exact value of 100 hides the progress widgets and brings back the button
                // with its finished-state label.
                Logx.d(tag, StringFog.decrypt("", ""))
                binding.progressRatio.visibility = View.GONE
                binding.mProgressBar.visibility = View.GONE
                binding.downSpeed.visibility = View.GONE
                binding.downBtn.visibility = View.VISIBLE
                binding.downBtn.text = StringFog.decrypt("", "")
            }
        } else {
            // 列表项当前显示的view（已滑出屏幕时为空）
            val itemView = binding.downloadListRv.layoutManager?.findViewByPosition(position)
            // findViewByPosition returns null for rows that are off screen. Every update below is
            // then skipped for that event, and the row is not touched by it.
            itemView?.findViewById<ProgressBar>(R.id.m_progressBar)?.visibility =
                View.VISIBLE
            itemView?.findViewById<ProgressBar>(R.id.m_progressBar)?.progress =
                progress
            itemView?.findViewById<TextView>(R.id.down_btn)?.visibility =
                View.INVISIBLE
            itemView?.findViewById<TextView>(R.id.down_progress)?.visibility =
                View.VISIBLE
            itemView?.findViewById<TextView>(R.id.down_progress)?.text =
                "$progress%"
            // Completion handling for a row mirrors the card: progress views are hidden, and the
            // button is shown again with a new label.
            if (progress == 100) {
                itemView?.findViewById<TextView>(R.id.down_btn)?.visibility =
                    View.VISIBLE
                itemView?.findViewById<TextView>(R.id.down_progress)?.visibility =
                    View.GONE
                itemView?.findViewById<ProgressBar>(R.id.m_progressBar)?.visibility =
                    View.GONE
                itemView?.findViewById<TextView>(R.id.down_btn)?.text =
                    StringFog.decrypt("", "")
            }
        }
    }

    override fun getPageName(): String {
        // The page name is supplied to the MVPActivityImpl base.
        return StringFog.decrypt("", "")
    }

    /**
     * 响应下载事件的订阅方法
     *
     * @param event 下载事件对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadEvent(event: Any?) {
        // The parameter is typed Any?, so EventBus delivers every posted event here on the main
        // thread. Anything that is not a DownloadEvent is ignored.
        if (null == event) return
        if (event is DownloadEvent) {
            if (null != singleBean) {
                // In card mode, only the single app's package is matched, and 0 is passed as a
                // placeholder position.
                if (event.packageName == singleBean?.packageName) updateProgress(event.progress, event.speed, 0)
            } else {
                // Every row whose package name matches is updated, so duplicate package names in
                // the list each show the same progress.
                recommendList.forEachIndexed { index, item ->
                    if (event.packageName == item.packageName) {
                        updateProgress(event.progress, event.speed, index)
                    }
                }
            }
        }
    }

}
