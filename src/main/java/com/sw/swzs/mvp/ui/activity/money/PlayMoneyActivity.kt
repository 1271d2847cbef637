/*
 * Shows a paged money-record history, grouped by date, with a sticky date header, pull-to-refresh,
 * load-more, a date filter, a customer-service button and a banner. initView builds the adapter
 * over the shared items list, and handleIntent starts the first load. onDataReq sends page and
 * dateFilter to the presenter. On success, addItems appends grouped rows, the load-more state is
 * set, and finishRefresh redraws the list. Picking a date or pulling to refresh resets page to 1
 * and replaces the list, while load-more appends to it.
 */
package com.sw.swzs.mvp.ui.activity.money

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sw.common.exception.dispatchThrottledClick
import com.sw.core.utils.HttpParamsUtil
import com.sw.lib.xutil.data.DateUtils
import com.sw.lib.xutil.tip.ToastUtils
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.adapter.PlayMoneyAdapter2
import com.sw.swzs.base.mvp.BannerActivityImpl
import com.sw.swzs.databinding.ActivityPayMoneyBinding
import com.sw.swzs.module.djlb.widget.OnStickyChangeListener
import com.sw.swzs.module.djlb.widget.StickyItemDecoration
import com.sw.swzs.mvp.contract.CashContract
import com.sw.swzs.mvp.presenter.CashPresenter
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.CustomerBean
import com.sw.swzs.net.bean.PlayMoneyBean
import com.sw.swzs.utils.IntentUtils
import com.sw.swzs.widegt.dialogs.DateSelectDialog
import sj.mblog.Logx

class PlayMoneyActivity:BannerActivityImpl<ActivityPayMoneyBinding, CashPresenter>(), CashContract.View {
    var customer:CustomerBean? = null
    var adapter: PlayMoneyAdapter2?=null
    /**
     * Position of the next record inside its current date group; addItems resets it to 0 each time
     * it inserts a header.
     */
    var index:Int = 0
    /**
     * The adapter holds this same list, so it is changed in place and then shown through
     * notifyDataSetChanged.
     */
    val items = mutableListOf<PlayMoneyBean>()
    /**
     * One-based page number sent with every request; load-more raises it first, and a failed
     * request lowers it again.
     */
    var page = 1
    /**
     * Empty until a date is picked; sent unchanged with every request.
     */
    var dateFilter = ""

    private fun initDateClick() {
        binding.tvPictureMonth.dispatchThrottledClick { showDatePicker() }
    }
    private fun showDatePicker() {
        DateSelectDialog(this)
            .setConfirmListener {
                // Joins the first picked value with an encoded suffix and uses the result as both
                // the request filter and the label text.
                dateFilter = it[0] + StringFog.decrypt("", "")
                binding.tvPictureMonth.setText(dateFilter)
                // A refresh request replaces the list instead of appending to it.
                page = 1
                showLoadingDialog()
                onDataReq(true)
            }
            .show()
    }
    // 按日期分组，日期变化时先插入一条标题项（itemType = 1）
    private fun addItems(list:List<PlayMoneyBean>){
        for(item in list){
            // Compares with the last row already in the list, so a new page that continues the
            // same date gets no second header and index keeps counting; for example, if the list
            // ends on day A and the page starts on day A, no header is added.
            val currTime = if (items.size > 0) {
                DateUtils.formatDate(items[items.lastIndex].createTime)
            } else {
                ""
            }
            val time = DateUtils.formatDate(item.createTime)
            if(items.size == 0 || currTime != time){
                // The header copies the group's first createTime and showAmount so the sticky view
                // can display them.
                val header = PlayMoneyBean()
                header.createTime = item.createTime
                header.showAmount = item.showAmount
                header.itemType = 1
                items.add(header)
                index = 0
            }
            item.index = index
            items.add(item)
            index ++
        }
    }

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        showLoadingDialog()
        // The first load appends page 1.
        onDataReq(false)
    }

    private fun finishRefresh(){
        binding.refreshLayout.isRefreshing = false
        // The empty view and the total reset apply only when no rows exist.
        if (items.size == 0) {
            adapter?.setEmptyView(R.layout.empty_recyview_center)
            binding.monthTotalTv.setSuffixText(StringFog.decrypt("", ""))
        }
        adapter?.notifyDataSetChanged();
        dismissLoadingDialog()
    }
    override fun initView() {
        super.initView()
        val stickyItemDecoration: StickyItemDecoration =
            StickyItemDecoration(binding.dateTimeShc, 1)
        stickyItemDecoration.setOnStickyChangeListener(object: OnStickyChangeListener{
            // The sticky view is hidden only when the list has rows.
            override fun onStickyHidden() {
                if(items.size > 0) {
                    binding.dateTimeShc.hide()
                    binding.dateTimeShc.visibility = View.INVISIBLE
                }
            }

            override fun onStickyOffset(offset: Int) {
                binding.dateTimeShc.setOffset(offset)
                binding.dateTimeShc.visibility = View.VISIBLE
            }
        })
        // Receives an adapter position and shows that row's date and amount; the size check skips
        // positions past the end.
        binding.dateTimeShc.setDataCallback {
            // Before the adapter exists, the empty list makes the size check fail, so nothing is
            // updated.
            val list = if(adapter == null){
                mutableListOf<PlayMoneyBean>()
            }else{
                adapter?.data
            }
            if(list!!.size > it){
                binding.tvPictureMonth.setText(DateUtils.formatDate(list[it].createTime))
                binding.monthTotalTv.setContentText(list[it].showAmount)
            }
        }
        adapter = PlayMoneyAdapter2(items)
        adapter!!.run {
            animationEnable = true
            addChildClickViewIds(R.id.tv_picture_month)
            // Tapping any row opens the date picker.
            setOnItemClickListener { adapter, view, position ->
                showDatePicker()
            }
            // Advances the page before requesting, so the failure handler can roll it back.
            loadMoreModule.setOnLoadMoreListener {
                page++
                onDataReq(false)
            }
        }
        // Pull-to-refresh goes back to page 1 and replaces the list.
        binding.refreshLayout.setOnRefreshListener {
            Logx.logInfo(StringFog.decrypt("", ""))
            page = 1;
            onDataReq(true)
        }
        binding.refreshLayout.setColorSchemeColors(
            Color.RED, Color.GREEN, Color.BLUE
        )
        binding.rvHistory.layoutManager = LinearLayoutManager(this)
        binding.rvHistory.addItemDecoration(stickyItemDecoration)
        binding.rvHistory.adapter = adapter
        initDateClick()
        // The label shows today's date until a filter or the sticky callback changes it.
        binding.tvPictureMonth.setText(DateUtils.formatDate(System.currentTimeMillis()))
        binding.ivService.setOnClickListener {
            // Fetches customer config on every tap, stores it in customer, then opens it.
            getCustomer {
                customer = it
                IntentUtils.clickCustomer(this, it, true)
            }
        }
        setBannerView(binding.bannerLayout)
    }

    fun getAdCode(): String {
        return StringFog.decrypt("", "")
    }

    fun isBannerEnabled(): Boolean {
        return true
    }

    fun onDataReq(isRefresh:Boolean){
        val params = HashMap<String, Any>()
        // Page size 20, matching the end-of-data check below.
        params[StringFog.decrypt("", "")] = 20
        params[StringFog.decrypt("", "")] = page
        params[StringFog.decrypt("", "")] = dateFilter
        presenter?.onPlayMoeny(params, {
            if(isRefresh){
                items.clear()
            }
            addItems(it)
            // A short page means there is no more data; for example, 12 records calls loadMoreEnd,
            // while 20 keeps load-more enabled.
            if(it.size < 20){
                adapter?.loadMoreModule?.loadMoreEnd()
            }else{
                adapter?.loadMoreModule?.loadMoreComplete()
            }
            finishRefresh()
        },{
            // Undoes the load-more increment so a retry asks for the same page; page never drops
            // below 1.
            if (page > 1) page--
            Logx.logInfo(StringFog.decrypt("", ""))
            ToastUtils.showToastIfNotEmpty(it)
            adapter?.loadMoreModule?.loadMoreFail()
            finishRefresh()
        })
    }

    private fun getCustomer(callback:((data:CustomerBean)->Unit)?){
        val param = HashMap<String, Any>()
        // Builds a single-parameter request with value 4; the callback runs only from onSuccess.
        param[StringFog.decrypt("", "")] = 4
        Services.getInstance().api.getCustomerCfg(HttpParamsUtil.encodeParams((param)))
            .subscribe(object : DefaultConsumer<CustomerBean>() {
                override fun onSuccess(data: CustomerBean) {
                    callback?.invoke(data)
                }
            })
    }
}
