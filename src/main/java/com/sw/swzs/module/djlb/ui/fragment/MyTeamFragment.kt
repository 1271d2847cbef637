/*
 * Shows a paged, searchable list of team entries and opens a contact screen for a tapped entry.
 * initView wraps the shared teamList in the adapter. onLazyInit and the search button fetch page 1
 * and replace the list. The adapter's load-more callback fetches page + 1 and appends to it. Every
 * fetch goes through getData, which adds the shared request fields and updates teamList before
 * running the caller's callback, which then moves page forward and decides whether more pages can
 * load.
 */
package com.sw.swzs.module.djlb.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sw.common.exception.setOnClick
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.MVPFragmentImp
import com.sw.swzs.databinding.FragmentMyTeamBinding
import com.sw.swzs.extension.setThrottledItemClick
import com.sw.swzs.module.djlb.adapter.TeamItemAdapter
import com.sw.swzs.module.djlb.contract.MyTeamC
import com.sw.swzs.module.djlb.presenter.MyTeamP
import com.sw.swzs.module.djlb.ui.activity.ContactActivity
import com.sw.swzs.net.bean.TeamListBean
import com.sw.swzs.utils.IntentUtils

class MyTeamFragment : MVPFragmentImp<FragmentMyTeamBinding, MyTeamP>(), MyTeamC.View {


    companion object {
        /**
         * The type is stored in arguments under the same key that initView reads it back with, and
         * it defaults to 0 when absent.
         */
        fun newInstance(type: Int): MyTeamFragment {
            val fragment = MyTeamFragment()
            val bundle = Bundle()
            bundle.putInt(StringFog.HxMXg6Ā("", ""), type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var type = 0
    private var adapter: TeamItemAdapter? = null
    /**
     * Holds the last page loaded successfully; it is set to 1 by a refresh and raised by 1 after
     * each successful load-more.
     */
    private var page: Int = 0
    private val teamList: MutableList<TeamListBean.TeamAllListDTO> = ArrayList()
    /**
     * A reply shorter than this counts as the last page, for example 12 items when 20 were asked
     * for, so load-more is turned off.
     */
    private var pageSize: Int = 20

    override fun initView() {
        super.initView()
        if (arguments != null) {
            type = arguments?.getInt(StringFog.HxMXg6Ā("", "")) ?: 0
        }
        // The adapter holds teamList itself, so changing that list and calling
        // notifyDataSetChanged redraws the rows.
        adapter = TeamItemAdapter(teamList)
        adapter?.run {
            animationEnable = true
            loadMoreModule.setOnLoadMoreListener { loadMore(this) }
            setEmptyView(R.layout.empty_liebian_recyview)
            setThrottledItemClick({ _: BaseQuickAdapter<*, *>, _: View, position: Int -> onItemClick(position) })
            binding.dataRv.layoutManager = LinearLayoutManager(appCompatActivity)
            binding.dataRv.adapter = adapter
        }
    }

    override fun onInitView() {
        binding.run {
            searchBtn.setOnClick { onRefreshClick(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // A fetch runs here only while nothing has loaded yet, so coming back to a filled list
        // keeps its pages.
        if (teamList.size == 0) {
            onLazyInit()
        }
    }

    override fun onLazyInit() {
        super.onLazyInit()
        val map = LinkedHashMap<String, Any>()
        map[StringFog.HxMXg6Ā("", "")] = 1
        getData(map = map, isRefresh = true, data = {
            page = 1
            adapter?.notifyDataSetChanged()
            if (pageSize > it.size) adapter?.loadMoreModule?.isEnableLoadMore = false else adapter?.loadMoreModule?.loadMoreComplete()
        })
    }

    /**
     * 加载更多
     */
    private fun loadMore(adapter: TeamItemAdapter) {
        val map = LinkedHashMap<String, Any>()
        // The next page number is sent, but page itself rises only on success, so a failed load
        // asks for the same page again.
        map[StringFog.HxMXg6Ā("", "")] = page + 1
        getData(map = map, data = {
            adapter.notifyDataSetChanged()
            page += 1
            if (pageSize > it.size) adapter.loadMoreModule.isEnableLoadMore = false else adapter.loadMoreModule.loadMoreComplete()
        }, fail = { adapter.loadMoreModule.loadMoreComplete() })
    }

    private fun getData(map:MutableMap<String, Any>, isRefresh:Boolean = false, data:(List<TeamListBean.TeamAllListDTO>)->Unit = {}, fail:()->Unit = {}) {
        // The page size, type and current search text are added to every request.
        map[StringFog.HxMXg6Ā("", "")] = pageSize
        map[StringFog.HxMXg6Ā("", "")] = type
        map[StringFog.HxMXg6Ā("", "")] = binding.searchVipEt.text.toString()
        presenter?.loadTeamList(map, {
            // The list is cleared inside the success callback, so a failed refresh keeps the old
            // rows.
            if (isRefresh) teamList.clear()
            if(it.list!=null)teamList.addAll(it.list!!)
            if (teamList.size == 0) adapter?.setEmptyView(R.layout.empty_liebian_recyview)
            // A null list is passed on as empty, so the caller sees size 0 and turns off
            // load-more.
            data((it.list?: arrayListOf()))
        }, { if (teamList.size == 0) adapter?.setEmptyView(R.layout.empty_liebian_recyview); fail() })
    }

    private fun onRefreshClick(view: View?) {
        val map = LinkedHashMap<String, Any>()
        map[StringFog.HxMXg6Ā("", "")] = 1
        // The progress shown here is hidden in both the success and the failure callback.
        showTimedTip(StringFog.HxMXg6Ā("", ""), 100L)
        getData(map = map, isRefresh = true, data = {
            page = 1
            adapter?.notifyDataSetChanged()
            if (pageSize > it.size) adapter?.loadMoreModule?.isEnableLoadMore = false else adapter?.loadMoreModule?.loadMoreComplete()
            hideProgress()
        }, fail = { hideProgress() })
    }


    private fun onItemClick(position: Int) {
        // The bounds check skips taps whose position lies past the current list.
        if(position<teamList.size)IntentUtils
            .startActivitySafely(appCompatActivity, Intent(appCompatActivity,ContactActivity::class.java).apply { putExtra(ContactActivity.extraContactIdKey,teamList[position].wxUserId) })
    }
}
