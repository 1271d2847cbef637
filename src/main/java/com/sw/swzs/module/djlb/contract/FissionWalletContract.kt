/*
 * Declares the wallet contract: loadWallet takes no arguments and pairs with View.showWallet or
 * showError.
 */
package com.sw.swzs.module.djlb.contract

import com.sw.swzs.base.mvp.imp.IBasePresenter
import com.sw.swzs.base.mvp.imp.IBaseView
import com.sw.swzs.net.bean.FissionWalletBean

interface FissionWalletContract {

    interface View : IBaseView {
        fun showWallet(data: FissionWalletBean)
        fun showError(msg: String?)
    }

    interface Presenter : IBasePresenter {
        fun loadWallet()
    }
}
