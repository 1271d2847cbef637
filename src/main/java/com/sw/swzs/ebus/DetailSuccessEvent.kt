/*
 * Event bus message carrying a nullable HomeDetailBean as its payload.
 */
package com.sw.swzs.ebus

import com.sw.common.bean.eventbus.EventBusMessage
import com.sw.swzs.net.bean.HomeDetailBean

class DetailSuccessEvent(message: HomeDetailBean?) : EventBusMessage(message)
