/*
 * Shows a paged, searchable list of fans in a RecyclerView, loaded through the presenter's
 * getFansExtend call. Refresh, search and load-more each build a request map holding a page number
 * and pass it to getData. getData adds the page size, type and search text, then fills the shared
 * fans list that the adapter displays. Refresh and search clear the list and restart at page 1,
 * while load-more appends rows. updateSuperior can pin a superior entry as the first row of a
 * refresh.
 */
package com.sw.swzs.module.djlb.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sw.common.exception.clicks
import com.sw.lib.xutil.common.StringUtils
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.MVPFragmentImp
import com.sw.swzs.databinding.FragmentMyExtendFansBinding
import com.sw.swzs.extension.setThrottledItemClick
import com.sw.swzs.module.djlb.adapter.FansAdapter
import com.sw.swzs.module.djlb.contract.MyTeamC
import com.sw.swzs.module.djlb.presenter.MyTeamP
import com.sw.swzs.module.djlb.ui.activity.ContactActivity
import com.sw.swzs.net.bean.FansBean
import com.sw.swzs.net.bean.MyInviteBean
import com.sw.swzs.utils.IntentUtils
import com.sw.swzs.widegt.dialogs.InviteRecordDialog
import sj.mblog.Logx

/***
扩展的推广用户
 */
class MyExtendFansFragment : MVPFragmentImp<FragmentMyExtendFansBinding, MyTeamP>(), MyTeamC.View {
    companion object {
        /**
         * Stores the type in the arguments Bundle so it survives fragment recreation; initView
         * reads it back under the same key.
         */
        fun newInstance(type: Int): MyExtendFansFragment {
            val fragment : MyExtendFansFragment =MyExtendFansFragment()
            val bundle: Bundle = Bundle();
            bundle.putInt(StringFog.decrypt("", ""), type);
            fragment.arguments = bundle;
            return fragment;
        }
    }


    var type : Int=0;
    @JvmField
    var adapter : FansAdapter?=null;
    @JvmField
    var superior :FansBean?=null
    /**
     * The adapter is built on this same list, so changes made here appear after
     * notifyDataSetChanged.
     */
    val fans :MutableList<FansBean> = ArrayList<FansBean>()

    /**
     * Last page loaded successfully; load-more requests page+1.
     */
    var page=1;
    /**
     * 展示数
     */
    var pageSize=20;

    fun refreshData() {
        var map=LinkedHashMap<String,Any>();
        map[StringFog.decrypt("", "")]=1;
        getData(map,1,{

            page=1;
            adapter?.notifyDataSetChanged()
            // A short page means there is no more data. With pageSize 20, a page of 12 items ends
            // loading more, while exactly 20 keeps it open.
            if(pageSize>it.size){
                adapter?.loadMoreModule?.loadMoreEnd(false);
            }else{
                adapter?.loadMoreModule?.loadMoreComplete();
            }
        })
    }


    override fun onInitView() {
        binding.searchBtn.clicks {
            onSearchClick(it)
        }
    }

    override fun initView() {
        super.initView()
        appCompatActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        if (arguments != null) {
            type = arguments?.getInt(StringFog.decrypt("", "")) ?: 0
        }

        adapter=FansAdapter(fans);
        val adapter1=adapter!!
        adapter1.type=type;

        // Load-more hands over this non-null adapter, so onLoadMore can call it without null
        // checks.
        adapter1.loadMoreModule.setOnLoadMoreListener{
            onLoadMore(adapter1);
        }
        adapter1.setEmptyView(R.layout.empty_liebian_recyview);


        adapter1.setThrottledItemClick({ adapter, view, i ->
              onItemClick(adapter,view,i);
        })

        binding.dataRv.layoutManager=LinearLayoutManager(appCompatActivity)
        binding.dataRv.adapter=adapter1;
    }

    fun updateSuperior(superList: FansBean?, isShow: Boolean) {
        // Marking the entry as superior makes onItemClick ignore taps on that row.
        superList?.isSuperior = true
        superior = superList
        // The list is refreshed only on the first call or when isShow is true. Later calls with
        // isShow false just store the superior for the next refresh.
        if (isShow || !superiorLoaded) refreshData();
        superiorLoaded=true
    }

    private var superiorLoaded=false

    /**
     * state: 1 刷新, 2 搜索, 3 加载更多; 1 和 2 时先清空列表
     */
    fun getData(map: MutableMap<String, Any>,state:Int, data:(MutableList<FansBean>)->Unit={},fail:()->Unit={}){
        // Every request carries the page size, type and current search text, so refresh and
        // load-more stay filtered by whatever is typed.
        map[StringFog.decrypt("", "")]=pageSize;
        map[StringFog.decrypt("", "")]=type;
        //搜索
        map[StringFog.decrypt("", "")]=binding.searchVipEt.text.toString();
        presenter?.getFansExtend(map,{
            if(state==1||state==2){
                fans.clear();
                val searchT=binding.searchVipEt.text.toString()
                //判断是否第一行是邀请人
                if(state==1&&superior!=null&&TextUtils.isEmpty(searchT)){
                    fans.add(superior!!);
                }
            }
            it.list?.let { list ->
                fans.addAll(list)
            }
            if(fans.size==0)  adapter?.setEmptyView(R.layout.empty_liebian_recyview);
            // Only the new page is passed on, not the merged list, so callers can compare its size
            // with pageSize.
            data(it.list?: ArrayList())
        },{
            if(fans.size==0)  adapter?.setEmptyView(R.layout.empty_liebian_recyview);
            fail()
        })
    }






    private fun onSearchClick(view: View) {
        var map=LinkedHashMap<String,Any>();
        map[StringFog.decrypt("", "")]=1;
        // Both the success and failure callbacks below hide this progress tip.
        showTimedTip(StringFog.decrypt("", ""), 100L);
        getData(map,2,{ it->
            page=1;
            adapter?.notifyDataSetChanged()
            if(pageSize>it.size){
                adapter?.loadMoreModule?.loadMoreEnd(false);
            }else{
                adapter?.loadMoreModule?.loadMoreComplete();
            }
            hideProgress()
        },{
            hideProgress()
        })
    }



    /**
     * 加载更多
     */
    private fun onLoadMore(adapter: FansAdapter) {
        var map=LinkedHashMap<String,Any>();
        map[StringFog.decrypt("", "")]=page+1;
        getData(map,3,{ it->
            adapter.notifyDataSetChanged()
            // The page advances only after a successful fetch. On failure, loadMoreComplete leaves
            // the same page to be requested again.
            page+=1;
            if(pageSize>it.size){
                adapter.loadMoreModule.loadMoreEnd(false);
            }else{
                adapter.loadMoreModule.loadMoreComplete();
            }
        },{
            adapter.loadMoreModule.loadMoreComplete();
        })
    }



    private fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int){
        // Type 1 opens the invite record dialog for the tapped fan; other types open the contact
        // details screen.
        if(type==1){
            val item = adapter?.getItem(i)!!;
            if(item.isSuperior) return;

            val params =HashMap<String,String>()
            params[StringFog.decrypt("", "")]=item.wxUserId;
            Logx.e(StringFog.decrypt("", ""), StringFog.decrypt("", "") + (params[StringFog.decrypt("", "")] as String?))
            showTimedTip(StringFog.decrypt("", ""), 100L)
            presenter!!.getInviteRecord(params,{
                hideProgress()
                val dto = MyInviteBean.AprtListDTO()
                // If the converted id is not a valid Long, 0 is used instead of throwing.
                dto.setWxUserId(StringUtils.convert(item.wxUserId).toLongOrNull() ?: 0L);
                dto.setUserName(item.nickname);
                dto.setAvatar(item.avatar);
                InviteRecordDialog(appCompatActivity, dto,it).show();
            },{
                hideProgress()
            })
        }else{
            //用户详情
            if (i < fans.size) {
                IntentUtils.startActivitySafely(appCompatActivity,Intent(appCompatActivity, ContactActivity::class.java).apply {
                    putExtra(ContactActivity.extraContactIdKey, fans[i].wxUserId)
                })

            }
        }
    }
}
