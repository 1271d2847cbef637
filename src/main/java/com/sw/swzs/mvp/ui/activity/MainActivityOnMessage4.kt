/*
 * Callback that wraps a failure message in a DetailFailEvent and posts it through EventBusUtils.
 */
package com.sw.swzs.mvp.ui.activity

import com.sw.common.utils.EventBusUtils
import com.sw.swzs.ebus.DetailFailEvent

object MainActivityOnMessage4 : ((String) -> Unit) {
     override     fun  invoke(msg:String) {

              EventBusUtils.post(DetailFailEvent(msg))
            }

}
