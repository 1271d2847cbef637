package com.sw.common.exception

/**
 * 本地错误码：请求未到达服务端或返回无法使用时交给界面的码和提示。
 */
enum class ErrorCodeEnum(val code: Int, val msg: String) {
    NO_NETWORK(1001, "网络连接失败，请检查网络"),
    JSON_ERROR(1002, "数据解析错误"),
    CONNECT_TIMEOUT(1003, "连接超时，请稍后重试"),
    DATA_ERROR(1004, "返回数据为空");
}
