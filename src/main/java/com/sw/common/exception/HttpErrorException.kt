package com.sw.common.exception

/**
 * 服务端返回的失败码（或本地错误码）与提示。
 */
class HttpErrorException(val code: String?, val msg: String?) : Exception("$code: $msg")
