/*
 * Wraps an integer value in an EventBusMessage for posting on the event bus.
 */
package com.sw.swzs.ebus

import com.sw.common.bean.eventbus.EventBusMessage

class BackMainMessage constructor(msg: Int) : EventBusMessage(msg)
