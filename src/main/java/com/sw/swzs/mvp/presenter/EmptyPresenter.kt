package com.sw.swzs.mvp.presenter

import com.sw.swzs.base.mvp.BasePresenterImpl
import com.sw.swzs.mvp.contract.EmptyContract

/**
 *    描述 : 空白界面
 */
class EmptyPresenter : BasePresenterImpl<EmptyContract.View>(), EmptyContract.Presenter {
}
