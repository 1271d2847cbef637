/*
 * Sends any event object to the subscribers of the default EventBus.
 */
package com.sw.common.utils

import org.greenrobot.eventbus.EventBus

object EventBusUtils {


    fun post(any: Any) {
        EventBus.getDefault().post(any)
    }
}
