/*
 * Groups the MVP interfaces for the class room main screen. Model and View declare nothing beyond
 * their base interfaces. Presenter declares six operations. Each one reports its outcome through a
 * success lambda and a fail lambda that takes a message string, not through a return value.
 */
package com.sw.swzs.module.swkt.contract

import com.sw.swzs.base.mvp.imp.IBaseModel
import com.sw.swzs.base.mvp.imp.IBasePresenter
import com.sw.swzs.base.mvp.imp.IBaseView
import com.sw.swzs.net.bean.ClassGroupCfgBean
import com.sw.swzs.net.bean.CustomerBean
import com.sw.swzs.net.bean.TabContentBean
import com.sw.swzs.net.bean.TabListBean
import com.sw.swzs.net.bean.TabMoreBean

class ClassRoomMainContract {

    interface Model : IBaseModel {

    }

    interface View : IBaseView {

    }

    interface Presenter : IBasePresenter {

        fun loadTabList(success: (MutableList<TabListBean>) -> Unit, fail: (msg: String) -> Unit)

        fun loadTabContent(
                params: MutableMap<String, Any>,
                success: (TabContentBean) -> Unit,
                fail: (msg: String) -> Unit
        )

        fun loadCustomer(success: (CustomerBean) -> Unit, fail: (msg: String) -> Unit)

        fun loadGroupCfg(success: (MutableList<ClassGroupCfgBean>) -> Unit, fail: (msg: String) -> Unit)

        /**
         * Unlike the loads, a successful submit hands back only a message string, not a bean.
         */
        fun submitForm(
                params: MutableMap<String, Any>,
                success: (msg: String) -> Unit,
                fail: (msg: String) -> Unit
        )

        fun loadTabMore(params: MutableMap<String, Any>, success: (TabMoreBean) -> Unit, fail: (msg: String) -> Unit)

    }

}
