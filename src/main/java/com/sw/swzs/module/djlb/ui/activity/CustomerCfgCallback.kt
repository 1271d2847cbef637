/*
 * Stores the type 2 entry in WithDActivity.zfbCustomer and the type 4 entry in
 * WithDActivity.wxCustomer, then broadcasts the whole list as a CustomerEvent.
 */
package com.sw.swzs.module.djlb.ui.activity

import com.sw.common.utils.EventBusUtils
import com.sw.swzs.ebus.CustomerEvent
import com.sw.swzs.mvp.ui.activity.WithDActivity
import com.sw.swzs.net.bean.CustomerBean

object CustomerCfgCallback : (List<CustomerBean>) -> Unit {
    override fun invoke(list: List<CustomerBean>) {
        // An empty list changes nothing and posts no event; if a type repeats, the later entry
        // wins.
        if (list.isNotEmpty()) {
            list.forEach {
                when (it.type) {
                    2 -> WithDActivity.zfbCustomer = it
                    4 -> WithDActivity.wxCustomer = it
                    else -> {

                    }
                }
            }
            EventBusUtils.post(CustomerEvent(list))
        }
    }
}
