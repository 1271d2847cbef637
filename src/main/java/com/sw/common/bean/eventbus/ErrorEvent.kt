/*
 * Error event with code, title and detail fields, all initially empty strings.
 */
package com.sw.common.bean.eventbus

class ErrorEvent : EventBusMessage("") {
    var code = ""
    var title = ""
    var detail = ""
}
