/*
 * Shows a paged list of outlay records in a RecyclerView, loaded through the presenter's cash-list
 * call ten records at a time. readArguments wires the adapter to the shared dataList and issues
 * the first load. The load-more listener advances page before it requests. onRefresh resets page
 * to 1, and the list is cleared only when results arrive. Each response either completes or ends
 * paging, stops the refresh spinner and switches between the list and the empty view.
 */
package com.sw.swzs.mvp.ui.fragment.gold

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.sw.lib.xutil.tip.ToastUtils
import com.sw.swzs.StringFog
import com.sw.swzs.adapter.GoldOutlayAdapter
import com.sw.swzs.base.mvp.MVPFragmentImp
import com.sw.swzs.databinding.FragmentGoldIncomeBinding
import com.sw.swzs.mvp.contract.CashContract
import com.sw.swzs.mvp.presenter.CashPresenter
import com.sw.swzs.net.bean.CashListTotalBean

class GoldOutlayFragment : MVPFragmentImp<FragmentGoldIncomeBinding, CashPresenter>(), CashContract.View {
    companion object {
	    fun newInstance() = GoldOutlayFragment()
    }

    private var adapter: GoldOutlayAdapter? = null
    private var swipeRefresh: SwipeRefreshLayout? = null
    /**
     * The 1-based page number sent with each request. It is incremented before a load-more and
     * rolled back on failure, so the same page is asked for again next time.
     */
    private var page = 1
    /**
     * The adapter holds this same list, so it is changed in place and the adapter is then notified
     * with notifyDataSetChanged.
     */
    private val dataList = mutableListOf<CashListTotalBean>()

    private fun updateEmptyView() {
        if (dataList.size == 0) {
            binding.rvList.visibility = View.INVISIBLE
            binding.llNone.visibility = View.VISIBLE
        } else {
            binding.rvList.visibility = View.VISIBLE
            binding.llNone.visibility = View.GONE
        }
    }

    private fun hideRefreshing() {
        if (swipeRefresh?.isRefreshing == true) {
            swipeRefresh?.isRefreshing = false
        }
    }

    private fun requestData(isRefresh: Boolean) {
        val map = HashMap<String, Int>()
        // The page size of 10 must match the it.size < 10 check below, or paging would end early
        // or never end.
        map[StringFog.decrypt("", "")] = 10
        map[StringFog.decrypt("", "")] = page
        presenter!!.loadCashList(map,{
            if (isRefresh) {
                dataList.clear()
            }
            dataList.addAll(it)
            adapter?.notifyDataSetChanged()

            // fewer items than one page means there is nothing more to load
            if (it.size < 10) {
                adapter?.loadMoreModule?.loadMoreEnd()
                ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""))
            } else {
                adapter?.loadMoreModule?.loadMoreComplete()
            }
            hideRefreshing()
            updateEmptyView()
        },{
            // Only pages above 1 roll back. Example: a load-more moves page from 2 to 3, that
            // request fails, and page returns to 2. After a failed refresh, page stays at 1.
            if (page > 1) page--
            hideRefreshing()
            updateEmptyView()
            adapter?.loadMoreModule?.loadMoreFail()
        })
    }

    /**
     * The layout is stored so that hideRefreshing can stop its spinner. The old items stay visible
     * until the response clears them.
     */
    fun onRefresh(swipeRefresh: SwipeRefreshLayout) {
        page = 1
        this.swipeRefresh = swipeRefresh
        requestData(true)
    }

    @SuppressLint("NotifyDataSetChanged", "")
    override fun readArguments(bundle: Bundle?) {
        super.readArguments(bundle)
        binding.rvList.layoutManager = LinearLayoutManager(context)
        adapter = GoldOutlayAdapter(appCompatActivity, dataList)
        binding.rvList.adapter = adapter

        // Load-more is not triggered when the first page does not fill the screen.
        adapter?.loadMoreModule?.setEnableLoadMoreIfNotFullPage(false)
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            page++
            requestData(false)
        }

        // The first load passes isRefresh false. dataList is still empty here, so appending gives
        // the same result as a refresh.
        requestData(false)
    }
}
