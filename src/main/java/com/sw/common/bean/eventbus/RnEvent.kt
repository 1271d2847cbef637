/*
 * Event-bus message subclass adding no fields; its payload starts as an empty string.
 */
package com.sw.common.bean.eventbus

class RnEvent : EventBusMessage("")
