/*
 * Shows feedback entries from the presenter in a paged RecyclerView list. handleIntent builds the
 * adapter on the shared feedbackList, wires the back button and load-more listener, then requests
 * page 1. Later pages come from loadNextPage when the adapter's load-more module fires. Every
 * successful page is appended to feedbackList before notifyDataSetChanged. An empty or failed
 * first load hides the list and shows the empty-state icon and text.
 */
package com.sw.swzs.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sw.common.utils.ClickRepeat
import com.sw.swzs.StringFog
import com.sw.swzs.adapter.FeedbackListAdapter
import com.sw.swzs.base.mvp.MVPActivityImpl
import com.sw.swzs.databinding.ActivityFeedbackListBinding
import com.sw.swzs.mvp.contract.FeedbackListContract
import com.sw.swzs.mvp.presenter.FeedbackListPresenter
import com.sw.swzs.net.bean.FeedbackListBean

class FeedbackListActivity:
    MVPActivityImpl<ActivityFeedbackListBinding, FeedbackListPresenter>(), FeedbackListContract.View {


    lateinit var adapter: FeedbackListAdapter

    /**
     * Page number of the last request that returned data. It starts at 1 to match the first
     * request in handleIntent and is rolled back when a later page comes back empty or fails.
     */
    private var page: Int = 1
    /**
     * The adapter is built on this list, which is filled in place and then refreshed with
     * notifyDataSetChanged, so replacing it would disconnect the adapter.
     */
    var feedbackList:MutableList<FeedbackListBean> = mutableListOf()



    override fun isFullScreen(): Boolean {
        return false
    }
    override fun initView() {
        super.initView()
        setStatusBar(true, true, Color.parseColor(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")))

    }

    override fun isImmersiveMode(): Boolean {
        return true
    }

    override fun getPageName(): String {
        return StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
    }
    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)

        // The adapter must exist before initListener runs, because that method uses its
        // loadMoreModule.
        adapter = FeedbackListAdapter(feedbackList)
        binding.rvList.adapter = adapter
        binding.rvList.layoutManager = LinearLayoutManager(this)
        initListener()

        val params = mutableMapOf<String, Int>()
        params[StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")] = 10
        params[StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")] = 1
        presenter?.loadFeedbackList(
            params,
            onSuccess = { bean ->
                if (bean.isNotEmpty()){
                    binding.rvList.visibility = View.VISIBLE
                    binding.iconNone.visibility = View.GONE
                    binding.tvNone.visibility = View.GONE
                    feedbackList.addAll(bean)
                    adapter.notifyDataSetChanged()
                    // A page shorter than the 10 sent in params means there is no more data. For
                    // example, 7 items ends load-more at once.
                    if (bean.size < 10){
                        adapter.loadMoreModule.loadMoreEnd()
                    }
                }else{
                    binding.rvList.visibility = View.GONE
                    binding.iconNone.visibility = View.VISIBLE
                    binding.tvNone.visibility = View.VISIBLE
                }
            },
            onFailed = {
                binding.rvList.visibility = View.GONE
                binding.iconNone.visibility = View.VISIBLE
                binding.tvNone.visibility = View.VISIBLE
                adapter.loadMoreModule.loadMoreFail()
            }
        )


    }

    override fun isNetworkCheckEnabled(): Boolean {
        return true
    }

    override fun onNetworkRestored() {
        super.onNetworkRestored()

    }

    fun initListener() {
        binding.iconBack.setOnClickListener(object : ClickRepeat() {
            override fun onSingleClick(v: View?) {
                onBackPressed()
            }
        })

        // 设置加载更多监听
        adapter.loadMoreModule.setEnableLoadMoreIfNotFullPage(false)
        adapter.loadMoreModule.setOnLoadMoreListener { loadNextPage() }
    }

    private fun loadNextPage() {
        // The page number goes up before the request so params carry the new page. For example, 1
        // becomes 2.
        page++

        val params = mutableMapOf<String, Int>()
        params[StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")] = 10
        params[StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")] = page
        presenter?.loadFeedbackList(
            params,
            onSuccess = { bean ->
                if(bean.isNotEmpty()){
                    feedbackList.addAll(bean)
                    adapter.notifyDataSetChanged()
                    if(bean.size < 10){
                        adapter.loadMoreModule.loadMoreEnd()
                    }else{
                        adapter.loadMoreModule.loadMoreComplete()

                    }
                }else{
                    // After an empty result, step back so page stays at the last page that
                    // returned data, and stop load-more.
                    page--
                    adapter.loadMoreModule.loadMoreEnd()
                }
            },
            onFailed = {
                page--
                adapter.loadMoreModule.loadMoreFail()
            }
        )
    }
    override fun onResume() {
        super.onResume()
    }
    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


}
