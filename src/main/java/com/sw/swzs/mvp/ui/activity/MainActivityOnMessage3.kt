/*
 * Callback for loaded HomeDetailBean data that stores it in MainActivity.homeDetail, derives
 * MainActivity.waitTimeMs from its maxAmount through GlobalUtils.moneyStringToInt, then posts a
 * DetailSuccessEvent through EventBusUtils.
 */
package com.sw.swzs.mvp.ui.activity

import com.sw.common.utils.EventBusUtils
import com.sw.common.utils.GlobalUtils
import com.sw.swzs.ebus.DetailSuccessEvent
import com.sw.swzs.net.bean.HomeDetailBean

object  MainActivityOnMessage3 : ((HomeDetailBean) -> Unit) {
     override     fun  invoke(data:HomeDetailBean) {
        MainActivity.homeDetail = data
        MainActivity.waitTimeMs = GlobalUtils.moneyStringToInt(MainActivity.homeDetail?.maxAmount)
        // A parsed value of zero or below falls back to 5000.
        if (MainActivity.waitTimeMs <= 0) {
            MainActivity.waitTimeMs = 5000
        }
        EventBusUtils.post(DetailSuccessEvent(data))
    }
}
