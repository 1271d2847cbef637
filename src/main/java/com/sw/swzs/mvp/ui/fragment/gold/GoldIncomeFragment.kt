/*
 * Shows income records in a RecyclerView with paging, 10 records per page. readArguments builds
 * the adapter over incomeList and loads the first page. refresh resets to page 1 and replaces the
 * list, and load-more appends the next page. Each request goes through the presenter. Success and
 * failure both stop any refresh spinner and switch between the list and the empty placeholder.
 */
package com.sw.swzs.mvp.ui.fragment.gold

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.sw.lib.xutil.tip.ToastUtils
import com.sw.swzs.StringFog
import com.sw.swzs.adapter.GoldIncomeAdapter
import com.sw.swzs.base.mvp.MVPFragmentImp
import com.sw.swzs.databinding.FragmentGoldIncomeBinding
import com.sw.swzs.mvp.contract.IncomeContract
import com.sw.swzs.mvp.presenter.IncomePresenter
import com.sw.swzs.net.bean.IncomeBean

/**
 * 描述:收益明细
 */
class GoldIncomeFragment : MVPFragmentImp<FragmentGoldIncomeBinding, IncomePresenter>(), IncomeContract.View {
    /**
     * Stays null until refresh is called, so cancelRefresh does nothing for the first load or for
     * load-more.
     */
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var adapter: GoldIncomeAdapter? = null
    /**
     * Page numbers start at 1. Load-more raises it, and refresh resets it to 1.
     */
    private var pageIndex = 1
    /**
     * Handed to the adapter. requestData changes it in place and then calls notifyDataSetChanged.
     */
    private val incomeList: MutableList<IncomeBean> = mutableListOf()
    companion object {
        fun newInstance(): GoldIncomeFragment {
            return GoldIncomeFragment()
        }
    }

    fun updateEmptyView() {
        if (incomeList.size == 0) {
            // INVISIBLE rather than GONE, so the list keeps its layout space while the placeholder
            // shows.
            binding.rvList.visibility = View.INVISIBLE
            binding.llNone.visibility = View.VISIBLE
        } else {
            binding.rvList.visibility = View.VISIBLE
            binding.llNone.visibility = View.GONE
        }
    }

    private fun cancelRefresh() {
        if (swipeRefreshLayout?.isRefreshing == true) {
            swipeRefreshLayout?.isRefreshing = false
        }
    }


    fun refresh(swipeRefresh: SwipeRefreshLayout) {
        pageIndex = 1
        swipeRefreshLayout = swipeRefresh
        requestData(true)

    }

    @SuppressLint("NotifyDataSetChanged", "")
    override fun readArguments(bundle: Bundle?) {
        super.readArguments(bundle)

        binding.rvList.layoutManager = LinearLayoutManager(context)
        adapter = GoldIncomeAdapter(appCompatActivity, incomeList)
        binding.rvList.adapter = adapter

        // Load-more starts disabled. The listener below moves to the next page and fetches it
        // without clearing the list.
        adapter?.loadMoreModule?.isEnableLoadMore = false
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            pageIndex++
            requestData(false)
        }
        requestData(false)

    }

    private fun requestData(isRefresh: Boolean) {

        val map: MutableMap<String, Int> = HashMap()
        map[StringFog.decrypt("", "")] = 10
        map[StringFog.decrypt("", "")] = pageIndex
        // The non-null assertion throws if the presenter isn't set before the first request.
        presenter!!.loadIncome(
            map, { _, list ->
                if (isRefresh) incomeList.clear()
                this.incomeList.addAll(list)
                adapter?.notifyDataSetChanged()
                // A short page, say 7 records, marks load-more as ended and shows a toast. A full
                // page of exactly 10 allows another page.
                if (list.size < 10) {
                    adapter?.loadMoreModule?.loadMoreEnd()
                    ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""))
                } else
                    adapter?.loadMoreModule?.loadMoreComplete()
                cancelRefresh()
                updateEmptyView()
            }, {
                // Rolls back the page that failed and never goes below 1. For example, if page 3
                // fails the index returns to 2, so the next load-more asks for page 3 again.
                if (pageIndex > 1) pageIndex--
                cancelRefresh()
                updateEmptyView()
                adapter?.loadMoreModule?.loadMoreFail()
            }
        )

    }

}
