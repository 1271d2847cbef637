/*
 * Shows a paged list of invite records, fetched through the presenter's loadInviteRecords, with
 * the response total shown in billTotalAmount. The first page loads lazily, and again on resume
 * while the list is still empty. Scrolling to the end asks for page mPage + 1 and appends it.
 * Confirming TeamRewardDialog stores name, avatar and id filter fields, which loadData adds to
 * every request, then reloads page one. mData is shared with the adapter, so each callback changes
 * it in place and then notifies the adapter.
 */
package com.sw.swzs.module.djlb.ui.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sw.common.exception.singleClick
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.MVPFragmentImp
import com.sw.swzs.databinding.FragmentDayBillBinding
import com.sw.swzs.module.djlb.adapter.InviteNewItemAdapter
import com.sw.swzs.module.djlb.contract.MyEarningsC
import com.sw.swzs.module.djlb.presenter.MyEarningsP
import com.sw.swzs.net.bean.EarningsInviteRecordBean
import com.sw.swzs.widegt.dialogs.TeamRewardDialog

class InviteNewFragment : MVPFragmentImp<FragmentDayBillBinding, MyEarningsP>(), MyEarningsC.View{

    companion object {
        fun newInstance(): InviteNewFragment {
            return InviteNewFragment()
        }
    }

    /**
     * Last page loaded successfully; load-more requests mPage + 1 and increments it only in the
     * success callback, so a failed request retries the same page.
     */
    private var mPage = 0
    private var adapter: InviteNewItemAdapter? = null
    /**
     * This instance is handed to the adapter, so it must be changed in place and never reassigned.
     */
    private val mData = mutableListOf<EarningsInviteRecordBean.ListDTO>()
    /**
     * A page shorter than this is treated as the last one: 13 items, which is fewer than 20,
     * disable load-more.
     */
    var PAGE_SIZE = 20  //每页加载个数

    override fun initView() {
        super.initView()
        adapter = InviteNewItemAdapter(mData)
        adapter?.let { adapter ->
            adapter.animationEnable = true
            adapter.loadMoreModule.setOnLoadMoreListener {
                loadData(mutableMapOf<String, Any>().apply {
                put(StringFog.decrypt("", ""), mPage + 1)
                }, false, {
                    adapter?.notifyDataSetChanged()
                    mPage++
                    if (PAGE_SIZE > it.size) {
                        adapter.loadMoreModule.isEnableLoadMore = false
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }, {
                    // On failure only the loading state ends; mPage is unchanged.
                    adapter.loadMoreModule.loadMoreComplete()
                })

            }
            adapter.setEmptyView(R.layout.empty_liebian_recyview)
            binding.dataRv.layoutManager = LinearLayoutManager(appCompatActivity)
            binding.dataRv.adapter = adapter
        }
    }



    override fun onInitView() {
        binding.siftTv.singleClick { view ->
            showTeamRewardDialog(view)
        }
    }
    override fun onLazyInit() {
        super.onLazyInit()
        loadData(mutableMapOf<String, Any>().apply {
            put(StringFog.decrypt("", ""), 1)
        }, true, {
            // A refresh always restarts the counter at page one.
            mPage=1
            adapter?.notifyDataSetChanged()
            if (PAGE_SIZE > it.size) {
                adapter?.loadMoreModule?.isEnableLoadMore = false
            } else {
                adapter?.loadMoreModule?.loadMoreComplete()
            }
        }, {

        })
    }
    override fun onResume() {
        super.onResume()
        // While nothing is shown, for example after a failed or empty first load, every resume
        // retries page one.
        if (mData.size == 0) {
            onLazyInit()
        }
    }
    var inviteName = ""
    var inviteAvatar = ""
    var inviteId = ""
    private fun showTeamRewardDialog(view: View) {
        TeamRewardDialog(appCompatActivity, 1 ,inviteName ,inviteAvatar).setConfirmListener {
            onRewardConfirm(it) // 直接回调方法
        }.show()
    }
    private fun onRewardConfirm(array: Array<String>?) {
        // The filters are cleared before parsing, so a null result or a parse error leaves all
        // three empty for later requests.
        inviteName = ""
        inviteAvatar = ""
        inviteId = ""
        if (array != null) {
            try {
                // The first element may hold name and avatar joined by a separator and is split
                // only when that separator is present; the second element is the id.
                if (array[0].contains(StringFog.decrypt("", ""))) {
                    val dd = array[0].split(StringFog.decrypt("", ""))
                    inviteName = dd[0]
                    inviteAvatar = dd[1]

                }
                inviteId = array[1]
                loadData(mutableMapOf<String, Any>().apply {
                    put(StringFog.decrypt("", ""), 1)
                }, true, {
                    mPage=1
                    adapter?.notifyDataSetChanged()
                    if (PAGE_SIZE > it.size) {
                        adapter?.loadMoreModule?.isEnableLoadMore = false
                    } else {
                        // Re-enabled here because an earlier short page may have switched
                        // load-more off.
                        adapter?.loadMoreModule?.isEnableLoadMore = true
                        adapter?.loadMoreModule?.loadMoreComplete()
                    }
                }, {

                })
            } catch (e: Exception) {
                // Index errors from a short array or split land here; the filters stay empty and
                // no reload runs.
                inviteName = ""
                inviteAvatar = ""
            }
        }
    }
    private fun loadData(
        params: MutableMap<String, Any>,
        isRefresh: Boolean = false,
        data: (List<EarningsInviteRecordBean.ListDTO>) -> Unit= {},
        fail: () -> Unit = {}
    ) {
        // Every request gets the page size and the current filter fields, overwriting any entries
        // in params with the same keys.
        params[StringFog.decrypt("", "")] = PAGE_SIZE
        params[StringFog.decrypt("", "")] = inviteName
        params[StringFog.decrypt("", "")] = inviteAvatar
        params[StringFog.decrypt("", "")] = inviteId
        presenter?.loadInviteRecords(
            params,
            success = {
                if (isRefresh) {
                    // On refresh the old rows are dropped, so page one replaces rather than
                    // appends.
                    mData.clear()
                }
                it.list?.let { it1 -> mData.addAll(it1) }
                if (mData.size == 0) {
                     adapter?.setEmptyView(R.layout.empty_liebian_recyview)
                }
                data.invoke(it.list ?: mutableListOf())
                binding.billTotalAmount.setContentText("${it.total} ")
            },
            fail = {
                if (mData.size == 0) {
                     adapter?.setEmptyView(R.layout.empty_liebian_recyview)
                }
                fail.invoke()
            })

    }

}
