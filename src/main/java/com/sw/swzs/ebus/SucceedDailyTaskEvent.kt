/*
 * Event bus message that forwards its integer argument to EventBusMessage.
 */
package com.sw.swzs.ebus

import com.sw.common.bean.eventbus.EventBusMessage

class SucceedDailyTaskEvent constructor(msg: Int) : EventBusMessage(msg)
