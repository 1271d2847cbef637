/*
 * Shows a paged withdrawal history list grouped by date, with a sticky month header,
 * pull-to-refresh, load-more and a month filter. Every load goes through getHistoryData, which
 * asks the presenter for a page and passes the rows to appendHistoryData. That method inserts a
 * header bean whenever the formatted date changes and numbers the rows inside each group through
 * groupIndex. page and dateFilter record the last successful query, so load-more requests the next
 * page with the same filter. Each success callback calls notifyDataSetChanged after historyList
 * has been changed.
 */
package com.sw.swzs.module.djlb.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sw.common.exception.throttleClickWithInterval
import com.sw.common.extension.dpToPx
import com.sw.core.utils.HttpParamsUtil
import com.sw.lib.xutil.data.DateUtils
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.BannerActivityImpl
import com.sw.swzs.databinding.ActivityWithdrawalHistoryBinding
import com.sw.swzs.extension.setThrottledItemClick
import com.sw.swzs.module.djlb.adapter.WDHistoryAdapter
import com.sw.swzs.module.djlb.contract.WithdrawalHistoryC
import com.sw.swzs.module.djlb.presenter.WithdrawalHistoryP
import com.sw.swzs.module.djlb.widget.OnStickyChangeListener
import com.sw.swzs.module.djlb.widget.StickyItemDecoration
import com.sw.swzs.mvp.ui.fragment.InviteTransitFragment
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.CustomerBean
import com.sw.swzs.net.bean.WithdrawHistoryBean
import com.sw.swzs.utils.IntentUtils
import com.sw.swzs.widegt.dialogs.DateSelectDialog

class WithdrawalHistoryActivity :  BannerActivityImpl<ActivityWithdrawalHistoryBinding, WithdrawalHistoryP>(), WithdrawalHistoryC.View {
    private var customer: CustomerBean? = null
    /**
     * Position of the next row inside the current date group. It is reset to 0 at each header and
     * kept across pages, so a page that continues the same date keeps counting.
     */
    private var groupIndex = 0
    private var adapter: WDHistoryAdapter? = null
    /**
     * Filter value sent with load-more requests. The date dialog sets it and pull-to-refresh
     * clears it.
     */
    private var dateFilter = ""
    private val historyList = mutableListOf<WithdrawHistoryBean>()

    /**
     * Last page loaded successfully. Load-more asks for page + 1 and increments page only on
     * success, so a failed request is retried with the same number.
     */
    private var page = 1
    private var pageSize = 20

    /**
     * Requests the customer config with a single parameter valued 4. The result is handed to
     * onResult from DefaultConsumer.onSuccess.
     */
    private fun getCustomer(onResult: (CustomerBean) -> Unit) {
        val map =  hashMapOf<String, Any>(
            StringFog.decode(""  , "") to 4,
        )

        Services.getInstance().getApi().getCustomerCfg(HttpParamsUtil.buildParams(map))
            .subscribe(object : DefaultConsumer<CustomerBean>() {
                override fun onSuccess(data: CustomerBean) {

                    onResult.invoke(data)

                }


            })
    }

    /**
     * Example: the list ends with a row dated A and the page holds A, B, B. The A row continues
     * A's group numbering. A header for B is then inserted, groupIndex resets, and the B rows get
     * 0 and 1. onData receives only the raw page rows, without headers, so callers can compare its
     * size with pageSize.
     */
    private fun appendHistoryData(
        isRefresh: Boolean,
        list: List<WithdrawHistoryBean>,
        onData: (List<WithdrawHistoryBean>) -> Unit = {},
    ) {
        // Clearing first makes the first incoming row see an empty list, which forces a new header
        // and resets groupIndex.
        if (isRefresh) {
            historyList.clear()
        }
        list.map {

            // 与上一条日期不同时插入分组头
            if (historyList.size == 0 || DateUtils.formatDate(historyList.last().createTime) != DateUtils.formatDate(
                    it.createTime
                )
            ) {
                // A header is a WithdrawHistoryBean(1) that copies createTime and monthAmount from
                // the first row of its date.
                historyList.add(

                    WithdrawHistoryBean(1).apply {
                        createTime = it.createTime
                        monthAmount = it.monthAmount
                    }

                )
                groupIndex = 0
            }

            it.index = groupIndex
            historyList.add(it)
            groupIndex++

        }

        // The empty view is set only when nothing at all is shown, not when a page merely comes
        // back empty.
        if (historyList.size == 0)
            adapter?.setEmptyView(R.layout.empty_liebian_recyview)
        onData.invoke(list)

    }


    private fun showDateDialog() {

        // On confirm, reloads from page 1 filtered by ss[0] plus a suffix. page, dateFilter and
        // the month label change only on success, so a failed request keeps the previous filter.
        DateSelectDialog(this)
            .setConfirmListener { ss ->
                val map = mapOf<String, Any>(
                    StringFog.decode(""  , "") to 1,
                    StringFog.decode(""  , "") to pageSize,
                    StringFog.decode(""  , "") to ss[0].plus(StringFog.decode(""  , ""))
                )

                getHistoryData(map, isRefresh = true, onData = { list ->
                    page = 1
                    dateFilter = ss[0].plus(StringFog.decode(""  , ""))
                    adapter?.notifyDataSetChanged()
                    binding.tvPictureMonth.text = ss[0]
                    if (pageSize > list.size) {
                        // Reached when a page is shorter than pageSize. For example, 12 rows with
                        // pageSize 20 ends load-more, while exactly 20 rows leaves it enabled.
                        adapter?.loadMoreModule?.loadMoreEnd(false)
                    } else {
                        adapter?.loadMoreModule?.loadMoreComplete()
                    }
                }, fail = {})
            }
            .show()
    }


    /**
     * Exposes the counter that appendHistoryData uses. Overwriting it shifts the index given to
     * the next appended row in the current group.
     */
    fun setGroupIndex(i: Int) {

        groupIndex = i
    }

    fun getGroupIndex(): Int {
        return groupIndex
    }

    /**
     * Shared failure path. It shows the empty view if no rows exist, then runs the caller's
     * cleanup.
     */
    private fun onDataFailed(fail: () -> Unit = {}) {
        if (historyList.size == 0)
            adapter?.setEmptyView(R.layout.empty_liebian_recyview)
        fail.invoke()

    }

    /**
     * Initial load of page 1 with an empty filter. isRefresh is false, so rows are appended to
     * whatever historyList holds. The loading dialog is dismissed on both success and failure.
     */
    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        val map = mapOf<String, Any>(
            StringFog.decode(""  , "") to 1,
            StringFog.decode(""  , "") to pageSize,
            StringFog.decode(""  , "") to ""
        )

        showLoadingDialog()

        this.getHistoryData(map, isRefresh = false, onData = { list ->
            dismissLoadingDialog()
            page = 1
            adapter?.notifyDataSetChanged()
            if (pageSize > list.size) {
                adapter?.loadMoreModule?.loadMoreEnd(false)
            } else {
                adapter?.loadMoreModule?.loadMoreComplete()
            }
        }, fail = {
            dismissLoadingDialog()
        })


    }

    private fun getHistoryData(
        map: Map<String, Any>,
        isRefresh: Boolean = false,
        onData: (List<WithdrawHistoryBean>) -> Unit = {},
        fail: () -> Unit = {},
    ) {
        // If presenter is null, neither callback runs. Success goes through appendHistoryData
        // before the caller's onData.
        presenter?.loadWithdrawHistory(map, { list ->
            appendHistoryData(
                isRefresh, list, onData
            )
        }, {
            onDataFailed(fail)
        })
    }

    override fun initView() {
        super.initView()
        val itemDecoration = StickyItemDecoration(binding.dateTimeShc, 1)
        itemDecoration.setOnStickyChangeListener(object : OnStickyChangeListener {
            // While headers scroll, the sticky view follows the reported offset and stays visible.
            override fun onStickyOffset(offset: Int) {

                binding.dateTimeShc.setOffset(offset)
                binding.dateTimeShc.visibility = View.VISIBLE
            }

            override fun onStickyHidden() {
                // The sticky view is hidden and reset only when there are rows, so an empty list
                // keeps its current state.
                if (historyList.size > 0) {
                            binding.dateTimeShc.reset()
                    binding.dateTimeShc.visibility = View.INVISIBLE
                }
            }

        })
        // The callback receives an adapter position. The bounds check against adapter data
        // prevents indexing past the end before the month label and total are updated.
        binding.dateTimeShc.setDataCallback {
            val list = adapter?.data ?: mutableListOf()
            if (list.size > it) {
                binding.tvPictureMonth.text = DateUtils.formatDate(list[it].createTime)
                binding.monthTotalTv.setContentText(list[it].monthAmount)
            }
        }


        adapter = WDHistoryAdapter(historyList)
            .apply {
                setAnimationEnable(true)
                addChildClickViewIds(R.id.tv_picture_month)
                setOnItemChildClickListener { adapter, view, i ->
                    showDateDialog()

                }
                // Requests page + 1 with the current dateFilter, appending because isRefresh
                // defaults to false. On failure, loadMoreComplete re-enables the trigger so the
                // user can retry.
                loadMoreModule.setOnLoadMoreListener {
                    val map = mapOf<String, Any>(
                        StringFog.decode(""  , "") to page + 1,
                        StringFog.decode(""  , "") to pageSize,
                        StringFog.decode(""  , "") to dateFilter
                    )
                    getHistoryData(map, onData = { list ->
                        notifyDataSetChanged()
                        page += 1
                        if (pageSize > list.size) {
                            loadMoreModule.loadMoreEnd(false)
                        } else {
                            loadMoreModule.loadMoreComplete()
                        }
                    }, fail = {
                        loadMoreModule.loadMoreComplete()
                    })
                }
            }
        val refreshLayout = binding.refreshLayout
        // Pull-to-refresh reloads page 1 without a filter, replacing the list. On success it
        // resets page and dateFilter. The spinner stops on both outcomes.
        refreshLayout.setOnRefreshListener {
            val map = mapOf<String, Any>(
                StringFog.decode(""  , "") to 1,
                StringFog.decode(""  , "") to pageSize,
                StringFog.decode(""  , "") to ""
            )

            getHistoryData(map, isRefresh = true, onData = { list ->
                page = 1
                dateFilter = ""
                adapter?.notifyDataSetChanged()
                if (pageSize > list.size) {
                    adapter?.loadMoreModule?.loadMoreEnd(false)
                } else {
                    adapter?.loadMoreModule?.loadMoreComplete()
                }
                refreshLayout.isRefreshing = false
            }, fail = {
                refreshLayout.isRefreshing = false
            })

        }
        refreshLayout.setColorSchemeColors(
            Color.RED, Color.GREEN, Color.BLUE
        )

        binding.rvHistory.layoutManager = LinearLayoutManager(this)
        binding.rvHistory.addItemDecoration(itemDecoration)
        // Gives each item 10dp side margins, a 6dp top margin and no bottom margin.
        val spaceDecoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val params = view.layoutParams as RecyclerView.LayoutParams
                val viewLayoutPosition = params.viewLayoutPosition
                outRect.left = resources.getDimensionPixelSize(com.sw.common.R.dimen.dp_10)
                outRect.right = resources.getDimensionPixelSize(com.sw.common.R.dimen.dp_10)
                outRect.bottom = 0

                outRect.top = resources.getDimensionPixelSize(com.sw.common.R.dimen.dp_6)

            }
        }
        binding.rvHistory.adapter = adapter
        bindClickListeners()

        // Until a row reports its date, the header shows the current month.
        binding.tvPictureMonth.text = DateUtils.formatDate(System.currentTimeMillis())


        // 设置客服按钮点击事件
        binding.ivService.setOnClickListener {
            // The customer config is fetched on every tap before the service screen opens.
            getCustomer {
                customer = it
                IntentUtils.clickCustomer(this@WithdrawalHistoryActivity, it, true)
            }
        }


        // 显示横幅广告
        setBannerView(binding.bannerLayout)
    }

    private fun bindClickListeners() {

        binding.tvPictureMonth.throttleClickWithInterval {
            showDateDialog()
        }

        // The position indexes historyList, and only rows with status 2 or 3 react. These open
        // WithdrawInfoActivity with the order number, the withdraw mode and
        // InviteTransitFragment.typeOne, started for a result with request code 160004.
        adapter?.setThrottledItemClick(
            { adapter, view, position ->
                if (historyList[position].status == 2 || historyList[position].status == 3) {
                    val intent = Intent(
                        this@WithdrawalHistoryActivity, WithdrawInfoActivity::class.java
                    ).apply {
                        putExtra(
                            WithdrawInfoActivity.getOrderIdKey(), historyList[position].orderNo
                        )
                        putExtra(
                            WithdrawInfoActivity.getPayTypeKey(), historyList[position].withdrawMode
                        )
                        putExtra(InviteTransitFragment.argKey, InviteTransitFragment.typeOne)
                    }

                    IntentUtils.startActivityForResultSafely(
                        this@WithdrawalHistoryActivity,
                        intent,
                        160004
                    )
                }
            },

            )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    /**
     * 获取页面名称
     */
    override fun getPageName(): String = StringFog.decode(""  , "")

/**
 * 是否需要显示返回按钮
 */
    override fun hasBackButton(): Boolean {
        return true
    }
}
