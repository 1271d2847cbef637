package com.sw.stat.base;

/**
 * 统计上报结果
 */
public interface IEventListener {

    void onSuccess(String response);

    void onFail(String message);
}
