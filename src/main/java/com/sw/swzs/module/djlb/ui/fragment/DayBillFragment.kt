/*
 * Shows a paged list of daily bill entries and their total amount, loaded through the presenter's
 * loadDayBill. refreshData and the filter dialog reload from the first page and replace dataList,
 * while the adapter's load-more listener requests the next page and appends to it. Every load goes
 * through getData, which adds the page size and the current startDate and endDate, so the date
 * fields must be set before a reload starts. page records the last page loaded and changes only in
 * success callbacks.
 */
package com.sw.swzs.module.djlb.ui.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sw.common.exception.dispatchThrottledClick
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.MVPFragmentImp
import com.sw.swzs.databinding.FragmentDayBillBinding
import com.sw.swzs.module.djlb.adapter.DayBillItemAdapter
import com.sw.swzs.module.djlb.contract.MyEarningsC
import com.sw.swzs.module.djlb.presenter.MyEarningsP
import com.sw.swzs.net.bean.DayBillBean
import com.sw.swzs.widegt.dialogs.DayBillSiftDialog

/**
 * 日账单
 */
class DayBillFragment : MVPFragmentImp<FragmentDayBillBinding, MyEarningsP>(), MyEarningsC.View {
    /**
     * The adapter is built over this same list, so getData changes it in place and the callers
     * then call notifyDataSetChanged.
     */
    private val dataList = mutableListOf<DayBillBean.ListDTO>()
    private var adapter: DayBillItemAdapter? = null
    /**
     * Stays 0 until the first successful load sets it to 1.
     */
    private var page = 0
    /**
     * A page shorter than this ends paging: 12 items are fewer than 20 and call loadMoreEnd, while
     * 20 items call loadMoreComplete.
     */
    private var pageSize = 20

    /**
     * Empty dates are sent whenever no range is chosen or the chosen range fails to parse.
     */
    private var startDate = ""
    private var endDate = ""
    companion object {
        fun newInstance(): DayBillFragment {
            return DayBillFragment()
        }
    }

    override fun onInitView() {
        binding.siftTv.dispatchThrottledClick {
            showSiftDialog(it)
        }
    }

    override fun initView() {
        super.initView()
        val itemAdapter = DayBillItemAdapter(dataList)
        adapter = itemAdapter
        itemAdapter.apply {
            setAnimationEnable(true)
            loadMoreModule.setOnLoadMoreListener {
                val params = mutableMapOf<String, Any>()
                // Asks for the page after the last one loaded; page is incremented only after
                // success, so a failed load retries the same page.
                params[StringFog.decrypt("", "")] = page + 1
                getData(params, false, { list ->
                    notifyDataSetChanged()
                    page++
                    if (pageSize > list.size) loadMoreModule.loadMoreEnd(false)
                    else loadMoreModule.loadMoreComplete()
                }, {
                    loadMoreModule.loadMoreComplete()
                })
            }
            setEmptyView(R.layout.empty_liebian_recyview)
        }
        binding.dataRv.run {
            layoutManager = LinearLayoutManager(appCompatActivity)
            adapter = this@DayBillFragment.adapter
        }
    }

    /**
     * Adds the page size and date range to map and calls the presenter. On success it clears
     * dataList when isRefresh is set, appends bean.list, passes the new items to data and shows
     * bean.total; on failure it only calls fail.
     */
    private fun getData(
        map: MutableMap<String, Any>, isRefresh: Boolean = false,
        data: (List<DayBillBean.ListDTO>) -> Unit = {},
        fail: () -> Unit = {}
    ) {
        map[StringFog.decrypt("", "")] = pageSize
        map[StringFog.decrypt("", "")] = startDate
        map[StringFog.decrypt("", "")] = endDate
        presenter?.loadDayBill(map, { bean ->
            if (isRefresh) {
                dataList.clear()
            }
            if (bean.list != null) {
                dataList.addAll(bean.list!!)
            }
            // The empty view is set again whenever no entries are loaded, on success or failure.
            if (dataList.size == 0) {
                adapter?.setEmptyView(R.layout.empty_liebian_recyview)
            }
            data(bean.list ?: arrayListOf())
            binding.billTotalAmount.setContentText("${bean.total} ")
        }, {
            if (dataList.size == 0) {
                adapter?.setEmptyView(R.layout.empty_liebian_recyview)
            }
            fail()
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when nothing is loaded, so coming back to the screen keeps the pages
        // already shown.
        if (dataList.size == 0) {
            refreshData()
        }
    }

    fun refreshData() {
        val params = mutableMapOf<String, Any>()
        params[StringFog.decrypt("", "")] = 1
        getData(params, isRefresh = true, data = { list ->
            page = 1
            adapter?.notifyDataSetChanged()
            if (pageSize > list.size) adapter?.loadMoreModule?.loadMoreEnd(false)
            else adapter?.loadMoreModule?.loadMoreComplete()
        }, fail = {})
    }

    private fun showSiftDialog(v: View) {
        DayBillSiftDialog(appCompatActivity, startDate, endDate).setConfirmListener {
            // The range is cleared first, so a selection without the separator reloads with no
            // date filter.
            startDate = ""
            endDate = ""
            if (it != null) {
                try {
                    // the selected range is "start<separator>end"
                    if (it[0].contains(StringFog.decrypt("", ""))) {
                        val list = it[0].split(StringFog.decrypt("", ""))
                        startDate = list[0]
                        endDate = list[1]
                    }
                    val params = mutableMapOf<String, Any>()
                    params[StringFog.decrypt("", "")] = 1
                    getData(params, isRefresh = true, data = { list ->
                        page = 1
                        adapter?.notifyDataSetChanged()
                        if (pageSize > list.size) adapter?.loadMoreModule?.loadMoreEnd(false)
                        else adapter?.loadMoreModule?.loadMoreComplete()
                    }, fail = {})
                } catch (e: Exception) {
                    // Any exception while parsing or starting the load leaves the range cleared
                    // and triggers no reload.
                    startDate = ""
                    endDate = ""
                }
            }
        }.show()
    }
}
