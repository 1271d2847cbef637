/*
 * View contract for presenter-driven screens, covering toasts, timed tips, loading, messages and
 * the host Activity. The default dismissDialog just calls hideProgress, so implementing
 * hideProgress serves both.
 */
package com.sw.swzs.base.mvp.imp;

import android.app.Activity;

/**
 * view 层接口
 */

public interface IBaseView {

    /**
     * 设置布局
     */
    default void setContentLayout(int layoutID) {
    }

    /**
     * 显示吐司
     */
    void showToast(String text);

    /**
     * 延迟吐司
     */
    void showTimedTip(String text, long millis);

    /**
     * 加载
     */
    void showLoading();

    /**
     * 得到Activity实例
     */
    Activity getActivity();

    /**
     * 关闭弹窗
     */
    default void dismissDialog() {
        hideProgress();
    }

    /**
     * 显示信息
     */
    void showMessage(String message);

    /**
     * 隐藏progress
     */
    void hideProgress();
}
