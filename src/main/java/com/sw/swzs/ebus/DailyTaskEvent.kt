/*
 * Event bus message whose payload is a single integer passed unchanged.
 */
package com.sw.swzs.ebus

import com.sw.common.bean.eventbus.EventBusMessage

class DailyTaskEvent(msg: Int) : EventBusMessage(msg)
