package com.sw.common.params

/**
 * activity结果回调code
 */
object ActivityCode {

}
