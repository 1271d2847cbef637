package com.sw.swzs.base.mvp.dialog;

/**
 * view 层接口
 */

public interface IBaseView {

    /**
     * 提示
     */
    void showToast(String text);

    /**
     * 错误提示
     */
    void onError(String text);

    /**
     * 警告提示
     */
    void onWarning(String text);

    /**
     * 默认提示
     */
    void showDefaultToast();

}
