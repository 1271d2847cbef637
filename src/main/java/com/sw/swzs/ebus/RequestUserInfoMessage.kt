/*
 * Event bus message wrapping an integer value for the event bus.
 */
package com.sw.swzs.ebus

import com.sw.common.bean.eventbus.EventBusMessage

class RequestUserInfoMessage(msg: Int) : EventBusMessage(msg)
