/*
 * Contract through which presenters send messages, errors, error details and no-network notices to
 * a view.
 */
package com.game.cytk.base.mvp.dialog

interface IBaseView {

    fun showMessage(msg: String)
    /**
     * 错误信息
     */
    fun onError(error: String)

    /**
     * 错误信息 详情
     */
    fun onErrorDetail(error: String)

    /**
     * 显示网络不可用
     */
    fun showNoNetwork()

}
