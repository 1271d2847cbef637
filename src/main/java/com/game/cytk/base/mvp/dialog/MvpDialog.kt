/*
 * Base dialog implementing the view contract: messages and the no-network notice become toasts,
 * while both error callbacks do nothing unless a subclass overrides them.
 */
package com.game.cytk.base.mvp.dialog

import android.app.Dialog
import android.content.Context
import com.sw.lib.xutil.tip.ToastUtils

abstract class MvpDialog(context: Context, themeResId: Int) : Dialog(context, themeResId),
    IBaseView {
    override fun showMessage(msg: String) {
        ToastUtils.toast(msg)
    }

    override fun onError(error: String) {
    }

    override fun onErrorDetail(error: String) {
    }

    override fun showNoNetwork() {
        ToastUtils.toast("无法连接网络，请检查网络")
    }
}
