/*
 * Shows a paged list of cash records with pull-to-refresh and load-more, loading pages through the
 * presenter's loadCashList with a map of two integer entries: one fixed at 10, one set to the
 * current page. readArguments attaches the adapter over cashList, registers the listeners and
 * requests the first page. Each reply is appended to newItems, and its last response.size entries
 * are copied into cashList, which the adapter displays. A refresh clears both lists and resets
 * page to 1; load-more increments page and decrements it again when the reply is empty or fails.
 */
package com.sw.swzs.mvp.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.sw.lib.xutil.common.NumberFormatUtils
import com.sw.lib.xutil.tip.ToastUtils
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.adapter.CashAdapter
import com.sw.swzs.base.mvp.MVPFragmentImp
import com.sw.swzs.databinding.FragmentCashBinding
import com.sw.swzs.listener.DialogOkOrNotListener
import com.sw.swzs.mvp.contract.CashContract
import com.sw.swzs.mvp.presenter.CashPresenter
import com.sw.swzs.net.bean.CashListTotalBean
import com.sw.swzs.widegt.dialogs.WithdrawalFailedDialog

class CashingFragment : MVPFragmentImp<FragmentCashBinding, CashPresenter>(), CashContract.View {
    /**
     * Set true when a load-more request starts and false on refresh or on any load-more reply.
     */
    private var isLoading = false
    private var adapter: CashAdapter? = null
    /**
     * Page number sent with the next request; it stays at the last page that returned rows.
     */
    private var page = 1
    /**
     * The list the adapter is built over in readArguments, so changes here appear after a notify
     * call.
     */
    private val cashList: MutableList<CashListTotalBean> = ArrayList()
    /**
     * Holds every page received since the last refresh, in order; cashList is filled from its
     * tail.
     */
    private val newItems: MutableList<CashListTotalBean> = ArrayList()

    // 把 newItems 末尾新加入的一页数据追加到 cashList
    private fun addTailItems(cashListBeans: List<CashListTotalBean>) {
        // The loop runs from newItems.size - cashListBeans.size up to newItems.size, so the caller
        // must append the same page to newItems first; e.g. 10 items plus a page of 7 copies
        // indexes 10 to 16.
        for (i in newItems.size - cashListBeans.size until newItems.size) {
            cashList.add(newItems[i])
        }
    }

    @SuppressLint("NotifyDataSetChanged", "")
    private fun initListener() {
        binding.swipeRefresh.setOnRefreshListener {  //下拉刷新
            // Resetting page to 1 makes the next load-more ask for page 2.
            isLoading = false
            page = 1
            val map: MutableMap<String, Int> = HashMap()
            map[StringFog.decode("", "")] = 10
            map[StringFog.decode("", "")] = page
            presenter?.loadCashList(
                map,
                { response ->
                    if (binding.swipeRefresh.isRefreshing) {
                        binding.swipeRefresh.isRefreshing = false
                    }
                    //更新数据
                    if (response.isNotEmpty()) {
                        binding.rvList.visibility = View.VISIBLE
                        binding.iconNone.visibility = View.GONE
                        binding.tvNone.visibility = View.GONE
                        // Clearing both lists before appending leaves newItems and cashList each
                        // equal to the fresh first page.
                        cashList.clear()
                        newItems.clear()
                        newItems.addAll(response)
                        addTailItems(response)
                        adapter!!.notifyDataSetChanged()
                        // The amount label shows the first record's withdrawAmount formatted to
                        // two decimals.
                        binding.tvAmount.text =
                            NumberFormatUtils.formatDecimal(
                                cashList[0].withdrawAmount.toString(),
                                2
                            ) + ""
                        // A reply with fewer than 10 rows ends paging: a reply of 7 rows calls
                        // loadMoreEnd and shows a toast, while a reply of exactly 10 calls
                        // loadMoreComplete so more pages can load.
                        if (response.size < 10) {
                            adapter!!.loadMoreModule.loadMoreEnd()
                            ToastUtils.showToastIfNotEmpty(StringFog.decode("", ""))
                        } else {
                            adapter!!.loadMoreModule.loadMoreComplete()
                        }
                    } else {
                        // An empty refresh shows the empty-state icon and text but leaves the old
                        // rows in cashList.
                        binding.rvList.visibility = View.GONE
                        binding.iconNone.visibility = View.VISIBLE
                        binding.tvNone.visibility = View.VISIBLE
                        adapter!!.loadMoreModule.loadMoreEnd()
                    }
                },
                { //错误处理
                    if (binding.swipeRefresh.isRefreshing) {
                        binding.swipeRefresh.isRefreshing = false
                    }
                    binding.rvList.visibility = View.GONE
                    binding.iconNone.visibility = View.VISIBLE
                    binding.tvNone.visibility = View.VISIBLE
                }
            )
        }
        initAdapter()
    }

    @SuppressLint("")
    private fun initAdapter() {
        // Load-more starts disabled on the adapter's load-more module; the listener below is
        // registered anyway.
        adapter!!.loadMoreModule.isEnableLoadMore = false
        adapter!!.loadMoreModule.setOnLoadMoreListener {
            isLoading = true
            page++
            val map: MutableMap<String, Int> = HashMap()
            map[StringFog.decode("", "")] = 10
            map[StringFog.decode("", "")] = page
            presenter!!.loadCashList(
                map,
                { response ->
                    if (binding.swipeRefresh.isRefreshing) {
                        binding.swipeRefresh.isRefreshing = false
                    }
                    isLoading = false
                    //更新数据
                    if (response.isNotEmpty()) {
                        binding.rvList.visibility = View.VISIBLE
                        binding.rlContent.visibility = View.VISIBLE
                        binding.iconNone.visibility = View.GONE
                        binding.tvNone.visibility = View.GONE
                        // The size before appending is the insert position, so
                        // notifyItemRangeInserted(10, 7) is sent when 7 rows arrive after 10.
                        val size = cashList.size
                        newItems.addAll(response)
                        addTailItems(response)
                        adapter!!.notifyItemRangeInserted(size, cashList.size - size)
                        binding.tvAmount.text =
                            NumberFormatUtils.formatDecimal(
                                cashList[0].withdrawAmount.toString(),
                                2
                            ) + ""
                        if (response.size < 10) {
                            adapter!!.loadMoreModule.loadMoreEnd()
                            ToastUtils.showToastIfNotEmpty(StringFog.decode("", ""))
                        } else {
                            adapter!!.loadMoreModule.loadMoreComplete()
                        }
                    } else {
                        // An empty page undoes the increment, so page again names the last page
                        // that had rows.
                        page--
                        adapter!!.loadMoreModule.loadMoreEnd()
                    }
                },
                { //错误处理
                    if (binding.swipeRefresh.isRefreshing) {
                        binding.swipeRefresh.isRefreshing = false
                    }
                    isLoading = false
                    // Undoing the increment makes a retry request the same page: page 2 fails,
                    // page returns to 1, and the next attempt sends 2 again.
                    page--
                    adapter!!.loadMoreModule.loadMoreFail()
                }
            )
        }
        adapter!!.addChildClickViewIds(R.id.icon_problem)
        // The click opens the failure dialog with the row's desc only for records whose status is
        // 3; other rows do nothing.
        adapter!!.setOnItemClickListener { _, _, position ->
            if (cashList.size > 0) {
                if (cashList[position].status == 3) {
                    WithdrawalFailedDialog(
                        appCompatActivity,
                        cashList[position].desc,
                        object : DialogOkOrNotListener {
                            override fun onNotOk() {}
                            override fun onCancel() {}
                        })
                        .show()
                }
            }
        }
    }

    @SuppressLint("", "NotifyDataSetChanged")
    override fun readArguments(bundle: Bundle?) {
        super.readArguments(bundle)
        // The layout manager and adapter are set before initListener, because initAdapter
        // dereferences adapter with !!.
        binding.rvList.layoutManager = LinearLayoutManager(context)

        //设置下拉的图标颜色
        binding.swipeRefresh.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE)
        adapter = CashAdapter(appCompatActivity, cashList)
        binding.rvList.adapter = adapter
        initListener()

        val map: MutableMap<String, Int> = HashMap()
        map[StringFog.decode("", "")] = 10
        map[StringFog.decode("", "")] = page
        // The first load appends to the lists without clearing them, and unlike refresh it calls
        // no loadMoreComplete when a full page of 10 arrives.
        presenter!!.loadCashList(map, { response ->
            //更新数据
            if (response.isNotEmpty()) {
                binding.rvList.visibility = View.VISIBLE
                binding.iconNone.visibility = View.GONE
                binding.tvNone.visibility = View.GONE
                newItems.addAll(response)
                addTailItems(response)
                adapter?.notifyDataSetChanged()

                // A negative first withdrawAmount shows a fixed text instead of a formatted
                // number.
                if (cashList.isEmpty() || cashList[0].withdrawAmount < 0) {
                    binding.tvAmount.text = StringFog.decode("", "")
                } else {
                    binding.tvAmount.text =
                        NumberFormatUtils.formatDecimal(
                            cashList[0].withdrawAmount.toString(),
                            2
                        ) + ""
                }
                if (response.size < 10) {
                    adapter!!.loadMoreModule.loadMoreEnd()
                    ToastUtils.showToastIfNotEmpty(StringFog.decode("", ""))
                }
            } else {
                ToastUtils.showToastIfNotEmpty(StringFog.decode("", ""))
                binding.rvList.visibility = View.GONE
                binding.iconNone.visibility = View.VISIBLE
                binding.tvNone.visibility = View.VISIBLE
                adapter!!.loadMoreModule.loadMoreEnd()
            }
        }, {
            // A failed first load only switches to the empty state; it does not touch page or the
            // load-more state.
            binding.rvList.visibility = View.GONE
            binding.iconNone.visibility = View.VISIBLE
            binding.tvNone.visibility = View.VISIBLE
        })
    }

    companion object {
        /**
         * Returns a fragment with no arguments bundle set; readArguments does all setup.
         */
        fun newInstance(): CashingFragment {
            return CashingFragment()
        }
    }
}
