/*
 * Shows a paged list of income records and a running total, using results from the presenter's
 * loadIncome callbacks. Setup binds the adapter to incomeList and requests page 1.
 * Swipe-to-refresh starts over at page 1 and replaces the list, and the adapter's load-more module
 * asks for the next page. Each response is added to pageData first, and appendToList then copies
 * that tail into incomeList for the adapter. The page counter goes up before a load-more request
 * and back down when that request returns nothing or fails.
 */
package com.sw.swzs.mvp.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sw.lib.xutil.common.NumberFormatUtils
import com.sw.lib.xutil.tip.ToastUtils
import com.sw.swzs.StringFog
import com.sw.swzs.adapter.IncomeAdapter
import com.sw.swzs.base.mvp.MVPFragmentImp
import com.sw.swzs.databinding.FragmentIncomeBinding
import com.sw.swzs.mvp.contract.IncomeContract
import com.sw.swzs.mvp.presenter.IncomePresenter
import com.sw.swzs.net.bean.IncomeBean

class IncomingFragment : MVPFragmentImp<FragmentIncomeBinding, IncomePresenter>(), IncomeContract.View {

    private var adapter: IncomeAdapter? = null
    /**
     * Number of the page last requested; first load and refresh both use 1.
     */
    private var page = 1
    /**
     * The adapter holds this same list object, so change it in place and follow each change with a
     * notify call.
     */
    private val incomeList = mutableListOf<IncomeBean>()
    /**
     * Every record received so far, in order; appendToList reads its last entries, so new data
     * must be added here before appendToList runs.
     */
    private val pageData = mutableListOf<IncomeBean>()

    private var isLoading = false

    override fun readArguments(bundle: Bundle?) {
        super.readArguments(bundle)

        binding.total.text = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.swipeRefresh.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE)
        adapter = IncomeAdapter(appCompatActivity, incomeList)
        binding.rvList.adapter = adapter
        initListener()

        // The first key always gets 10, the same count a short response is compared against below;
        // the second gets the current page.
        val params = hashMapOf<String, Int>()
        params[StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")] = 10
        params[StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")] = page
        presenter!!.loadIncome(params, { status, data ->
            if (data.isNotEmpty()) {
                binding.rvList.visibility = View.VISIBLE
                binding.iconNone.visibility = View.GONE
                binding.tvNone.visibility = View.GONE
                // The total shown comes from the first record of the page, not from a sum over the
                // list.
                var amount = data[0].userTotalAmount
                binding.total.text = "${StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")}${NumberFormatUtils.formatDecimal(amount ?: StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), 2)}元"

                pageData.addAll(data)
                appendToList(data)

                adapter?.notifyDataSetChanged()

                // Fewer than 10 records means there is no further page, so a page of 7 records
                // stops load-more and shows a toast.
                if (data.size < 10) {
                    adapter?.loadMoreModule?.loadMoreEnd()
                    ToastUtils.showToastIfNotEmpty(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))
                }
            } else {
                ToastUtils.showToastIfNotEmpty(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))
                binding.rvList.visibility = View.INVISIBLE
                binding.iconNone.visibility = View.VISIBLE
                binding.tvNone.visibility = View.VISIBLE
            }
        }, {
            binding.rvList.visibility = View.INVISIBLE
            binding.iconNone.visibility = View.VISIBLE
            binding.tvNone.visibility = View.VISIBLE
            adapter?.loadMoreModule?.loadMoreEnd()
        })
    }

    private fun appendToList(data: List<IncomeBean>) {
        // Copies the last data.size entries of pageData; e.g. with 10 old records and 10 new ones,
        // pageData has 20 and indices 10 to 19 are copied.
        for (index in pageData.size - data.size until pageData.size) {
            incomeList.add(pageData[index])
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initListener() {
        // 设置下拉刷新监听器
        binding.swipeRefresh.setOnRefreshListener { refreshData() }

        setLoadMore()
    }

    private fun setLoadMore() {
        // Stops load-more from firing while the list is shorter than one screen.
        adapter?.loadMoreModule?.setEnableLoadMoreIfNotFullPage(false)
        // 上拉加载监听
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            loadMore()
        }
    }

    private fun loadMore() {
        isLoading = true
        // The page is raised before the request, so the empty and failure branches below lower it
        // again.
        page ++
        val params = hashMapOf<String, Int>()
        params[StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")] = 10
        params[StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")] = page
        presenter!!.loadIncome(params, { status, data ->
            binding.swipeRefresh.let {
                if (it.isRefreshing) it.isRefreshing = false
            }
            isLoading = false

            if (data.isNotEmpty()) {
                binding.rvList.visibility = View.VISIBLE
                binding.iconNone.visibility = View.GONE

                // Records the insert start before appending; e.g. 10 existing plus 10 new gives an
                // inserted range of 10 items starting at 10.
                val posStart = incomeList.size
                pageData.addAll(data)
                appendToList(data)
                adapter!!.notifyItemRangeInserted(posStart, incomeList.size - posStart)

                if (data.size < 10) {
                    adapter?.loadMoreModule?.loadMoreEnd()
                    ToastUtils.showToastIfNotEmpty(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))
                } else adapter?.loadMoreModule?.loadMoreComplete()
            } else {
                // Nothing came back, so the counter returns to the last page that had data.
                page --
                adapter?.loadMoreModule?.loadMoreEnd()
            }
        }, {
            binding.swipeRefresh.let {
                if (it.isRefreshing) it.isRefreshing = false
            }
            isLoading = false
            // On failure the page goes back down, so a retry asks for the same page again.
            page --
            adapter?.loadMoreModule?.loadMoreFail()
        })
    }


    private fun refreshData() {
        isLoading = false
        // Refresh restarts paging from the first page whatever was loaded before.
        page = 1
        val params = hashMapOf<String, Int>()
        params[StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")] = 10
        params[StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")] = page
        presenter!!.loadIncome(params, { status, data ->
            binding.swipeRefresh.let {
                if (it.isRefreshing) it.isRefreshing = false
            }

            if (data.isNotEmpty()) {
                binding.rvList.visibility = View.VISIBLE
                binding.iconNone.visibility = View.GONE
                binding.tvNone.visibility = View.GONE
                binding.total.text = "${StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")}${NumberFormatUtils.formatDecimal(data[0].userTotalAmount ?: StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), 2)}元"

                // Both lists are emptied so the tail that appendToList copies is exactly the new
                // data.
                incomeList.clear()
                pageData.clear()
                adapter!!.notifyItemRangeRemoved(0, incomeList.size)
                pageData.addAll(data)
                appendToList(data)
                adapter?.notifyDataSetChanged()
                // Registers the load-more listener again after the list is replaced.
                setLoadMore()

                if (data.size < 10) {
                    adapter?.loadMoreModule?.loadMoreEnd()
                    ToastUtils.showToastIfNotEmpty(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))
                } else adapter!!.loadMoreModule.loadMoreComplete()
            } else {
                binding.rvList.visibility = View.INVISIBLE
                binding.iconNone.visibility = View.VISIBLE
                binding.tvNone.visibility = View.VISIBLE
                // An empty refresh leaves nothing to page through, so load-more is ended.
                adapter?.loadMoreModule?.loadMoreEnd()
            }

        }, {
            binding.swipeRefresh.let {
                if (it.isRefreshing) it.isRefreshing = false
            }
            binding.rvList.visibility = View.INVISIBLE
            binding.iconNone.visibility = View.VISIBLE
        })
    }

    companion object{
        /**
         * Factory for the fragment; it takes no arguments.
         */
        fun newInstance(): IncomingFragment {
            return IncomingFragment()
        }
    }
}
