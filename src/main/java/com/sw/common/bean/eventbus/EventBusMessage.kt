/*
 * Open base for event-bus messages, holding one mutable payload of any type, including null.
 */
package com.sw.common.bean.eventbus

open class EventBusMessage(var message: Any?)
