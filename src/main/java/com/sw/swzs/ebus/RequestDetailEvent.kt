/*
 * Event bus message with no constructor arguments and a fixed string payload.
 */
package com.sw.swzs.ebus

import com.sw.common.bean.eventbus.EventBusMessage

class RequestDetailEvent : EventBusMessage("")
