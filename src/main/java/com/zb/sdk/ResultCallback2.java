package com.zb.sdk;

/**
 * 结果回调接口
 * 定义异步操作的成功和失败回调方法
 * @param <T> 回调数据类型
 */
public interface ResultCallback2<T> {
    /**
     * 操作成功时的回调方法
     * @param data 操作结果数据
     */
    void onSuccess(T data);

    /**
     * 操作失败时的回调方法
     * @param errorCode 错误码
     * @param errorMessage 错误信息
     */
    void fail(int errorCode, String errorMessage);
}
