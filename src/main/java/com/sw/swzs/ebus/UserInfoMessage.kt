/*
 * Event bus message carrying a nullable MineInfo as its payload.
 */
package com.sw.swzs.ebus

import com.sw.common.bean.eventbus.EventBusMessage
import com.sw.swzs.net.bean.MineInfo

class UserInfoMessage constructor(msg: MineInfo?) : EventBusMessage(msg)
