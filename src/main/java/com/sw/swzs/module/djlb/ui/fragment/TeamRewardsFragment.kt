/*
 * Shows a paged list of team reward records with their total, filtered by an optional date range
 * and keyword. All loading goes through getData, which adds the page size and current filters to
 * the request, fills the shared items list and calls back with just the fetched batch. The first
 * load happens on resume, a filter change or refresh reloads page 1, and the adapter's load-more
 * listener asks for the next page. The page counter moves only after a successful load.
 */
package com.sw.swzs.module.djlb.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.sw.common.exception.dispatchClickIfDue
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.MVPFragmentImp
import com.sw.swzs.databinding.FragmentDayBillBinding
import com.sw.swzs.module.djlb.adapter.TeamRewardsAdapter
import com.sw.swzs.module.djlb.contract.MyEarningsC
import com.sw.swzs.module.djlb.presenter.MyEarningsP
import com.sw.swzs.net.bean.TeamRecordBean
import com.sw.swzs.widegt.dialogs.TeamRewardDialog

class TeamRewardsFragment : MVPFragmentImp<FragmentDayBillBinding, MyEarningsP>(), MyEarningsC.View {
    private var adapter: TeamRewardsAdapter? = null
    /**
     * Last page loaded. It stays 0 until the first success, is set to 1 on refresh and goes up by
     * one with each successful load-more.
     */
    private var page = 0
    /**
     * The adapter is built on this same list, so changes show after notifyDataSetChanged.
     */
    private val items: MutableList<TeamRecordBean.ListDTO> = ArrayList()
    private var pageSize = 20
    /**
     * The filters set by the dialog. getData sends them with every request, including load-more.
     */
    private var beginDate: String = ""
    private var endDate: String = ""
    private var keyword: String = ""

    // 统一加载数据的方法
    private fun getData(
        params: MutableMap<String, Any>,
        isRefresh: Boolean = false,
        success: (List<TeamRecordBean.ListDTO>) -> Unit = {},
        fail: () -> Unit = {}
    ) {
        // Callers put only the page into the map; page size and filters are added here under keys
        // from StringFog.
        params[StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")] = pageSize
        params[StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")] = beginDate
        params[StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")] = endDate
        params[StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")] = keyword
        presenter?.loadTeamRecords(params, { bean: TeamRecordBean ->
            if (isRefresh) items.clear()
            bean.list?.let { items.addAll(it) }
            if (items.size == 0) {
                adapter?.setEmptyView(R.layout.empty_liebian_recyview)
            }
            // Only this batch is passed on, so callers compare its size with pageSize. With
            // pageSize 20, 20 rows keep load-more on, while 7 turn it off.
            success(bean.list ?: emptyList())
            // The total is shown from every response, whether it was a refresh or a load-more.
            binding.billTotalAmount.setContentText("${bean.total} ")
        }, {
            if (items.size == 0) {
                adapter?.setEmptyView(R.layout.empty_liebian_recyview)
            }
            fail()
        })
    }

    /**
     * Reloads page 1. The page number is reset only when the request succeeds.
     */
    fun refreshData() {
        getData(mutableMapOf(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") to 1),
            isRefresh = true,
            success = {
                page = 1
                adapter?.notifyDataSetChanged()
                if (pageSize > it.size) {
                    adapter?.loadMoreModule?.isEnableLoadMore = false
                } else {
                    adapter?.loadMoreModule?.loadMoreComplete()
                }
            },
            fail = {

            })
    }

    override fun onInitView() {

        // The dialog opens with the current dates. On confirm all three filters are cleared first,
        // so any part missing from the result stays empty.
        binding.siftTv.dispatchClickIfDue {
            TeamRewardDialog(appCompatActivity, beginDate, endDate)
                .setConfirmListener { time ->
                    beginDate = ""
                    endDate = ""
                    keyword = ""
                    if (time != null) {
                        try {
                            // The first element is split into begin and end dates only if it holds
                            // the separator. The second element is the keyword. If an exception is
                            // thrown, the dates are reset and no request is made.
                            if (time[0].contains(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))) {
                                beginDate = time[0].split(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))[0]
                                endDate = time[0].split(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))[1]
                            }
                            keyword = time[1]
                            getData(
                                mutableMapOf(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") to 1),
                                isRefresh = true,
                                success = {
                                    page = 1
                                    adapter?.notifyDataSetChanged()
                                    if (pageSize > it.size) {
                                        adapter?.loadMoreModule?.isEnableLoadMore = false
                                    } else {
                                        adapter?.loadMoreModule?.loadMoreComplete()
                                    }
                                },
                                fail = {

                                })
                        } catch (e: Exception) {
                            beginDate = ""
                            endDate = ""
                        }
                    }
                }.show()
        }

    }

    override fun onResume() {
        super.onResume()
        // Loads only while the list is empty, so coming back to this screen keeps the pages
        // already loaded.
        if (items.size == 0) {
            refreshData()
        }
    }

    override fun initView() {
        super.initView()
        adapter = TeamRewardsAdapter(items)
        adapter?.run {
            animationEnable = true
            loadMoreModule.setOnLoadMoreListener {
                // Asks for page + 1. The page is advanced only on success, so after a failure the
                // same page is asked for again, and loadMoreComplete lets the user retry.
                getData(
                    params = mutableMapOf<String, Any>(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") to page + 1),
                    success = {
                        notifyDataSetChanged()
                        page += 1
                        if (pageSize > it.size) {
                            loadMoreModule.isEnableLoadMore = false
                        } else {
                            loadMoreModule.loadMoreComplete()
                        }
                    },
                    fail = {
                        loadMoreModule.loadMoreComplete()
                    }
                )
            }
            // Shown before any data has arrived.
            setEmptyView(R.layout.empty_liebian_recyview)
        }
        binding.dataRv.apply {
            layoutManager = LinearLayoutManager(appCompatActivity)
            adapter = this@TeamRewardsFragment.adapter
        }
    }

    companion object {
        fun newInstance() = TeamRewardsFragment()
    }
}
