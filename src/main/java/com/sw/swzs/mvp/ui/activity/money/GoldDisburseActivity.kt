/*
 * Shows a paged list of cash withdrawal records with pull-to-refresh and load-more, plus a header
 * amount taken from the first record's withdrawAmount, formatted to two decimals. handleIntent
 * wires the list and listeners, may attach a banner, and requests page 1. refreshData then
 * replaces the list from page 1, and loadMore appends the next page. Every successful batch is
 * first added to fetchedBeans, then appendNewBeans copies that batch into cashList, which is what
 * the adapter renders, so the two steps must keep that order. Requests ask for 10 records, and a
 * shorter batch ends load-more.
 */
package com.sw.swzs.mvp.ui.activity.money

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sw.common.utils.ClickRepeat
import com.sw.lib.xutil.common.NumberFormatUtils
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.adapter.CashAdapter
import com.sw.swzs.base.mvp.BannerActivityImpl
import com.sw.swzs.databinding.ActivityGoldDisburseBinding
import com.sw.swzs.listener.DialogOkOrNotListener
import com.sw.swzs.manager.DynamicConfigManager
import com.sw.swzs.mvp.contract.CashContract
import com.sw.swzs.mvp.presenter.CashPresenter
import com.sw.swzs.mvp.ui.activity.CustomerActivity
import com.sw.swzs.net.bean.CashListTotalBean
import com.sw.swzs.widegt.dialogs.WithdrawalFailedDialog

/**
 * The presenter reports back through the success and failure lambdas handed to each loadCashList
 * call.
 */
class GoldDisburseActivity : BannerActivityImpl<ActivityGoldDisburseBinding, CashPresenter>(), CashContract.View {
    override fun getPageName(): String {
        return StringFog.decrypt("", "")
    }

    /**
     * Set true while a load-more request is pending and reset to false when it succeeds or fails,
     * or when a refresh starts.
     */
    private var loading = false//是否处于加载数据状态
    private var adapter: CashAdapter? = null
    private var page = 1
    /**
     * CashAdapter holds this same list instance, so it is only cleared or appended in place,
     * followed by an adapter notify call.
     */
    private val cashList: MutableList<CashListTotalBean> = mutableListOf() //现金提现列表
    /**
     * Holds every fetched batch in order; appendNewBeans reads its tail to find the batch just
     * added.
     */
    private val fetchedBeans = mutableListOf<CashListTotalBean>()//原始数据

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        binding!!.rvList.layoutManager = LinearLayoutManager(this)
        binding!!.swipeRefresh.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE) //设置下拉刷新
        // The adapter must exist before initListener, because setupLoadMore dereferences it with
        // !!.
        adapter = CashAdapter(activity, cashList)
        binding!!.rvList.adapter = adapter
        initListener()

        val config = DynamicConfigManager.instance.getConfig()
        // The banner is attached only when closeBanner contains the key; a null anywhere in the
        // config chain gives null, not true, so no banner is set.
        if (config?.appIn?.easyBuyApp?.closeBanner?.contains(StringFog.decrypt("", "")) == true) {
            setBannerView(binding!!.bannerLayout)
        }

        //初始化提现记录数据
        val params: MutableMap<String, Int> = HashMap()
        // Page size 10, matched by the size < 10 checks that end load-more.
        params[StringFog.decrypt("", "")] = 10
        params[StringFog.decrypt("", "")] = page
        presenter!!.loadCashList(params, { data: List<CashListTotalBean> ->
            if (data.isNotEmpty()) {
                binding!!.rvList.visibility = View.VISIBLE
                binding!!.llNone.visibility = View.GONE
                // Must come before appendNewBeans, which copies the last data.size entries of
                // fetchedBeans.
                fetchedBeans.addAll(data)
                appendNewBeans(data)
                adapter?.notifyDataSetChanged()
                // A negative first amount shows fallback text instead of a formatted number.
                if (cashList.isNotEmpty() && cashList[0].withdrawAmount >= 0) {
                    binding!!.tvAmount.text =
                        NumberFormatUtils.format(cashList[0].withdrawAmount.toString(), 2) + ""
                } else {
                    binding!!.tvAmount.text = StringFog.decrypt("", "")
                }
                // A short page is the last one; for example 7 records calls loadMoreEnd so no
                // further page is requested.
                if (data.size < 10) {
                    adapter!!.loadMoreModule.loadMoreEnd()
                }
            } else {
                binding!!.rvList.visibility = View.GONE
                binding!!.llNone.visibility = View.VISIBLE
                adapter!!.loadMoreModule.loadMoreEnd()
            }
        }, {
            binding!!.rvList.visibility = View.GONE
            binding!!.llNone.visibility = View.VISIBLE
        })
    }

    private fun openCustomerService(view: View) {
        startActivity(Intent(activity, CustomerActivity::class.java))
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Only records with status 3 open the dialog, which shows that record's desc; other taps
        // do nothing.
        if (cashList.size > 0 && cashList[position].status == 3) {
            WithdrawalFailedDialog(
                activity,
                cashList[position].desc,
                object : DialogOkOrNotListener {
                    override fun onNotOk() {}
                    override fun onCancel() {}
                }).show()
        }
    }

    private fun initListener() {
        //导航
        binding!!.iconBack.setOnClickListener(object : ClickRepeat() {
            override fun onSingleClick(view: View) {
                onBackPressed()
            }
        })
        binding!!.jumpCustomer.setOnClickListener { view: View ->
            openCustomerService(
                view
            )
        }
        binding!!.swipeRefresh.setOnRefreshListener { refreshData() }
        setupLoadMore()
    }

    /**
     * Resets to page 1; a non-empty result replaces the whole list rather than adding to it.
     */
    private fun refreshData() {
        loading = false
        page = 1
        val params: MutableMap<String, Int> = HashMap()
        params[StringFog.decrypt("", "")] = 10
        params[StringFog.decrypt("", "")] = page
        presenter?.loadCashList(params, { list: List<CashListTotalBean> ->
            if (binding!!.swipeRefresh.isRefreshing) {
                binding!!.swipeRefresh.isRefreshing = false
            }
            if (list.isNotEmpty()) {
                binding!!.rvList.visibility = View.VISIBLE
                binding!!.llNone.visibility = View.GONE
                // Both lists are cleared so that the tail of fetchedBeans is exactly this list
                // when appendNewBeans runs.
                cashList.clear()
                fetchedBeans.clear()
                fetchedBeans.addAll(list)
                appendNewBeans(list)
                adapter!!.notifyDataSetChanged()
                binding!!.tvAmount.text =
                    NumberFormatUtils.format(cashList[0].withdrawAmount.toString(), 2) + ""
                if (list.size < 10) {
                    adapter!!.loadMoreModule.loadMoreEnd()
                } else {
                    // A full page re-enables load-more, even after an earlier loadMoreEnd.
                    adapter!!.loadMoreModule.loadMoreComplete()
                }
            } else {
                // 处理空数据情况
                binding!!.rvList.visibility = View.GONE
                binding!!.llNone.visibility = View.VISIBLE
                adapter!!.loadMoreModule.loadMoreEnd()
            }
        }, {
            if (binding!!.swipeRefresh.isRefreshing) {
                binding!!.swipeRefresh.isRefreshing = false
            }
            binding!!.rvList.visibility = View.GONE
            binding!!.llNone.visibility = View.VISIBLE
        })
    }

    private fun loadMore() {
        loading = true
        // The page number advances before the request and is stepped back on an empty or failed
        // result; for example, a failed page 3 returns to 2, so a retry asks for 3 again.
        page++
        val params: MutableMap<String, Int> = HashMap()
        params[StringFog.decrypt("", "")] = 10
        params[StringFog.decrypt("", "")] = page
        presenter!!.loadCashList(params, { cashListBeans: List<CashListTotalBean> ->
            if (binding!!.swipeRefresh.isRefreshing) {
                binding!!.swipeRefresh.isRefreshing = false
            }
            loading = false
            if (cashListBeans.isNotEmpty()) {
                binding!!.rvList.visibility = View.VISIBLE
                binding!!.rlContent.visibility = View.VISIBLE
                binding!!.llNone.visibility = View.GONE
                // Captured before appending; with 10 rows shown and 10 new ones this notifies an
                // insert of 10 rows at position 10.
                val startPosition = cashList.size
                fetchedBeans.addAll(cashListBeans)
                appendNewBeans(cashListBeans)  // 手动添加新数据到 cashList
                adapter!!.notifyItemRangeInserted(startPosition, cashList.size - startPosition)
                binding!!.tvAmount.text =
                    NumberFormatUtils.format(cashList[0].withdrawAmount.toString(), 2) + ""
                if (cashListBeans.size < 10) {
                    adapter!!.loadMoreModule.loadMoreEnd()
                } else {
                    adapter!!.loadMoreModule.loadMoreComplete()
                }
            } else {
                page -= 1
                adapter!!.loadMoreModule.loadMoreEnd()
            }
        }, {
            //异常结束下拉
            if (binding!!.swipeRefresh.isRefreshing) {
                binding!!.swipeRefresh.isRefreshing = false
            }
            loading = false
            page -= 1
            // Marks the load as failed so the load-more footer can trigger it again.
            adapter!!.loadMoreModule.loadMoreFail()
        })
    }

    // 把原始数据中最后一批新数据追加到显示列表
    private fun appendNewBeans(cashListBeans: List<CashListTotalBean>) {
        // Total fetched minus batch size; for example, 20 fetched after adding a batch of 10
        // copies indices 10 to 19.
        val startIndex = (fetchedBeans.size - cashListBeans.size)
        for (i in startIndex..<fetchedBeans.size) {
            cashList.add(fetchedBeans.get(i))
        }
    }

    //初始化加载更多
    fun setupLoadMore() {
        // Load-more does not start on its own when the first page does not fill the screen.
        adapter!!.loadMoreModule.setEnableLoadMoreIfNotFullPage(false)
        adapter!!.loadMoreModule.setOnLoadMoreListener { loadMore() }
        // Only taps on the icon_problem child view reach onItemClick.
        adapter!!.addChildClickViewIds(R.id.icon_problem)
        adapter!!.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int -> onItemClick(adapter, view, position) }
    }
}
