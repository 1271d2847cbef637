/*
 * Event bus message carrying a Boolean visibility flag as its payload.
 */
package com.sw.swzs.ebus

import com.sw.common.bean.eventbus.EventBusMessage

class VideoEvent(visibility: Boolean) : EventBusMessage(visibility)
