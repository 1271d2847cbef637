/*
 * Shows one user's team members as a paged list in a RecyclerView, loaded through the MyTeamP
 * presenter. initView reads the user id and type from the arguments and builds the adapter over
 * teamList. onResume then starts the first refresh. getData adds the shared query fields to each
 * request and merges results into teamList. refreshData and the load-more listener track pageNum
 * and switch load-more off after the last page. Tapping a row opens OtherTeamActivity for that
 * member.
 */
package com.sw.swzs.module.djlb.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.MVPFragmentImp
import com.sw.swzs.databinding.FragmentOtherTeamBinding
import com.sw.swzs.extension.setThrottledItemClick
import com.sw.swzs.module.djlb.adapter.TeamItemAdapter
import com.sw.swzs.module.djlb.contract.MyTeamC
import com.sw.swzs.module.djlb.presenter.MyTeamP
import com.sw.swzs.module.djlb.ui.activity.ContactActivity
import com.sw.swzs.module.djlb.ui.activity.OtherTeamActivity
import com.sw.swzs.net.bean.TeamListBean
import com.sw.swzs.utils.IntentUtils

class OtherTeamFragment : MVPFragmentImp<FragmentOtherTeamBinding, MyTeamP>(), MyTeamC.View {

  var pageNum: Int = 0
  var type: Int = 0
  var adapter: TeamItemAdapter? = null
  var reserved: Int = 0
  val teamList = mutableListOf<TeamListBean.TeamAllListDTO>()
  var wxUserId = ""

  var pageSize = 20
  /**
   * On success, a refresh clears teamList before appending. The data callback receives only the
   * new page, or an empty list when the response list is null.
   */
  private fun getData(
    map: MutableMap<String, Any>, isRefresh: Boolean = false,
    data: (MutableList<TeamListBean.TeamAllListDTO>) -> Unit = {},
    fail: () -> Unit = {}
  ) {
    map[StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")] = pageSize
    map[StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")] = type
    map[StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")] = wxUserId
    presenter?.loadTeamList(map, {
      if (isRefresh) {
        teamList.clear()
      }
      it.list?.let {
        teamList.addAll(it)
      }
      // The empty view is set again after both success and failure whenever nothing is loaded.
      if (teamList.isEmpty()) adapter?.setEmptyView(R.layout.empty_liebian_recyview)
      data(it.list ?: arrayListOf())
    }, {
      if (teamList.isEmpty()) adapter?.setEmptyView(R.layout.empty_liebian_recyview)
      fail()
    })
  }

  fun refreshData() {
    val map = mutableMapOf<String, Any>().apply {
      put(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), 1)
    }
    getData(map, true, {
      // pageNum is set only after a successful load, so a failed refresh leaves the counter
      // unchanged.
      this.pageNum = 1
      adapter?.notifyDataSetChanged()
      // A page shorter than pageSize marks the end. For example, 12 items with pageSize 20 turns
      // load-more off.
      if (pageSize > it.size) {
        adapter?.loadMoreModule?.isEnableLoadMore = false
      } else {
        adapter?.loadMoreModule?.loadMoreComplete()
      }
    })
  }

  override fun readArguments(bundle: Bundle?) {
    super.readArguments(bundle)
  }

  override fun onInitView() {

  }

  override fun onResume() {
    super.onResume()
    // Refreshing only when the list is empty keeps already loaded pages when the user returns to
    // this screen.
    if (teamList.isEmpty()) {
      refreshData()
    }
  }

  override fun initView() {
    super.initView()
    wxUserId = arguments?.getString(ContactActivity.extraContactIdKey) ?: ""
    type = arguments?.getInt(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")) ?: 0

    adapter = TeamItemAdapter(teamList).apply {
      setAnimationEnable(true)
      loadMoreModule.setOnLoadMoreListener {
        val map = mutableMapOf<String, Any>().apply {
          // Asks for the page after the last loaded one. pageNum only advances on success, so a
          // failed load retries the same page.
          put(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), pageNum + 1)
        }
        getData(map, data = {
          notifyDataSetChanged()
          this@OtherTeamFragment.pageNum++
          if (pageSize > it.size) {
            loadMoreModule.isEnableLoadMore = false
          } else {
            loadMoreModule.loadMoreComplete()
          }
        }, fail = { loadMoreModule.loadMoreComplete() })
      }
      setEmptyView(R.layout.empty_liebian_recyview)
      setThrottledItemClick(onClickListener = { _, view, position ->
        if (position < teamList.size) {
          var intent = Intent(appCompatActivity, OtherTeamActivity::class.java)
          intent.putExtra(ContactActivity.tagKey, teamList[position].nickname)
          intent.putExtra(ContactActivity.extraContactIdKey, teamList[position].wxUserId)
          IntentUtils.startActivityForResultSafely(appCompatActivity, intent, 160008);
        }
      })
    }

    binding.dataRv.apply {
      layoutManager = LinearLayoutManager(appCompatActivity)
      adapter = this@OtherTeamFragment.adapter
    }
  }

  companion object {
    /**
     * Stores wxUserId and type in the arguments that initView reads back.
     */
    fun newInstance(type: Int, wxUserId: String): OtherTeamFragment {
      val fragment = OtherTeamFragment()
      val bundle = Bundle()
      bundle.putString(ContactActivity.extraContactIdKey, wxUserId)
      bundle.putInt(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), type)
      fragment.arguments = bundle
      return fragment
    }
  }
}
