/*
 * Fetches one page of fund activity records and hands them to the caller as a list of IncomeBean
 * along with the server's has-next-page flag. The request parameters are built from the given map
 * by HttpParamsUtil. The subscription is bound to the presenter's lifecycle through
 * autoDisposeConverter, and DefaultConsumer shows a loading dialog on the attached view. On
 * success, each response record is copied field by field into a new IncomeBean; on error, only
 * onFailed runs.
 */
package com.sw.swzs.mvp.presenter

import com.sw.core.utils.HttpParamsUtil
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.BasePresenterImpl
import com.sw.swzs.mvp.contract.IncomeContract
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.IncomeBean
import com.sw.swzs.net.bean.IncomeTotalBean
import sj.mblog.Logx

/**
 * des:IncomePresenter
 */
class IncomePresenter : BasePresenterImpl<IncomeContract.View>(),
    IncomeContract.Presenter {

    override fun loadIncome(
        map: Map<String, Int>,
        onSuccess: (Boolean, list: List<IncomeBean>) -> Unit,
        onFailed: () -> Unit
    ) {
        Services.getInstance().getApi()
            .getFundActiveList(HttpParamsUtil.buildParams(map))
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<IncomeTotalBean>(isShowDialog = true, view = attachedView) {
                // The error code and message are not passed on, so the caller only learns that the
                // request failed.
                override fun onError(parentErrorCode: String, parentErrorMsg: String?) {
                    onFailed()
                }

                override fun onSuccess(data: IncomeTotalBean) {
                    Logx.log(StringFog.decrypt("", ""), StringFog.decrypt("", "") + data)
                    val mutableList : MutableList<IncomeBean> = mutableListOf<IncomeBean>()
                    // An empty response list still counts as success, with an empty list and the
                    // server's paging flag, so the caller can stop paging without treating it as
                    // an error.
                    if(data.list.size <= 0){
                        onSuccess(data.isHasNextPage, mutableList)
                        return
                    }
                    // Each record becomes its own IncomeBean in response order; for example, three
                    // records yield a three-element list.
                    for(itDto in data.list){
                        with(IncomeBean()){
                            userTotalAmount = itDto.userTotalAmount
                            fundType = itDto.fundType
                            currencyType = itDto.currencyType
                            amount = itDto.amount
                            showAmount = itDto.showAmount
                            title = itDto.title
                            desc = itDto.desc
                            createTime = itDto.createTime
                            mutableList.add(this)
                        }
                    }
                    onSuccess(data.isHasNextPage, mutableList)
                }

            })
    }
}
