/*
 * Event bus message carrying a nullable string, passed directly to EventBusMessage.
 */
package com.sw.swzs.ebus

import com.sw.common.bean.eventbus.EventBusMessage

class DetailFailEvent(message: String?) : EventBusMessage(message)
