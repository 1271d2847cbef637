/*
 * Fetches the class-room screen's data from the remote API service and hands each result back
 * through the caller's success or fail callbacks rather than through the view. Every method
 * follows the same path: it builds request parameters with HttpParamsUtil, calls one endpoint on
 * the shared Services instance, passes the stream through the base presenter's
 * autoDisposeConverter, and subscribes with a DefaultConsumer bound to attachedView. The presenter
 * keeps no state of its own, so the methods can be called in any order, and each call starts an
 * independent request. Successful results are logged with Logx before the callback runs, except in
 * loadCustomer.
 */
package com.sw.swzs.module.swkt.presenter

import com.sw.core.utils.HttpParamsUtil
import com.sw.lib.xutil.tip.ToastUtils
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.BasePresenterImpl
import com.sw.swzs.module.swkt.contract.ClassRoomMainContract
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.ClassGroupCfgBean
import com.sw.swzs.net.bean.CustomerBean
import com.sw.swzs.net.bean.TabContentBean
import com.sw.swzs.net.bean.TabListBean
import com.sw.swzs.net.bean.TabMoreBean
import sj.mblog.Logx

/**
 * Holds no fields of its own; each request reads attachedView when its consumer is built, so a
 * result is bound to whichever view was attached at that moment.
 */
class ClassRoomMainPresenter : BasePresenterImpl<ClassRoomMainContract.View>(),
    ClassRoomMainContract.Presenter {

    /**
     * Requests the tab list with empty parameters; this is the only tab loader that passes just
     * true to DefaultConsumer, without the 100 the other tab loaders add.
     */
    override fun loadTabList(
        success: (data: MutableList<TabListBean>) -> Unit,
        fail: (msg: String) -> Unit
    ) {
        Services.getInstance().api
            .getSchoolIndexTab(HttpParamsUtil.emptyParams())
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<MutableList<TabListBean>>(true,
                view = attachedView
            ) {

                override fun onFailure(code: String, msg: String?) {
                    // A null error message becomes an empty string, so the non-null fail callback
                    // can always be called.
                    fail(msg ?: "")
                }

                override fun onSuccess(data: MutableList<TabListBean>) {
                    // The list is logged with its toString form before it is handed on, so the log
                    // records the response before any caller code runs.
                    Logx.log(StringFog.decrypt("", ""), StringFog.decrypt("", "") + data)
                    success(data)
                }
            })

    }

    /**
     * Sends the caller's map unchanged through HttpParamsUtil.buildParams; the presenter adds no
     * keys, so the caller must supply every field the endpoint needs.
     */
    override fun loadTabMore(
        data: MutableMap<String, Any>,
        success: (data: TabMoreBean) -> Unit,
        fail: (msg: String) -> Unit
    ) {

        Services.getInstance().api
            .getSchoolIndexMore(HttpParamsUtil.buildParams(data))
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<TabMoreBean>(true,
                100,
                view = attachedView
            ) {

                override fun onFailure(code: String, msg: String?) {
                    fail(msg ?: "")
                }

                override fun onSuccess(data: TabMoreBean) {
                    Logx.log(StringFog.decrypt("", ""), StringFog.decrypt("", "") + data)
                    success(data)
                }
            })
    }

    override fun loadCustomer(
        success: (data: CustomerBean) -> Unit,
        fail: (msg: String) -> Unit
    ) {
        val map = mutableMapOf<String, Any>()
        // Exactly one parameter is sent, under a fixed key with the value 4, and callers have no
        // way to change it.
        map[StringFog.decrypt("", "")] = 4
        Services.getInstance().api
            .getCustomerCfg(HttpParamsUtil.buildParams(map))
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<CustomerBean>(view = attachedView
            ) {

                // Unlike the other loaders, a failure here never reaches fail; a non-null message
                // is shown as a toast, and a null message produces no feedback at all.
                override fun onFailure(code: String, msg: String?) {
                    if (msg != null) {
                        ToastUtils.toast(msg)
                    }
                }

                override fun onSuccess(data: CustomerBean) {
                    // The log text is built here but never written
                    StringFog.decrypt("", "")
                    StringFog.decrypt("", "") + data
                    success(data)
                }
            })

    }

    /**
     * Has the same shape as loadTabList but passes the DefaultConsumer arguments true and 100, and
     * returns the group configuration list.
     */
    override fun loadGroupCfg(
        success: (data: MutableList<ClassGroupCfgBean>) -> Unit,
        fail: (msg: String) -> Unit
    ) {
        Services.getInstance().api
            .getSchoolGroupCfg(HttpParamsUtil.emptyParams())
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<MutableList<ClassGroupCfgBean>>(true,
                100,
                view = attachedView
            ) {

                override fun onFailure(code: String, msg: String?) {
                    fail(msg ?: "")
                }

                override fun onSuccess(data: MutableList<ClassGroupCfgBean>) {
                    Logx.log(StringFog.decrypt("", ""), StringFog.decrypt("", "") + data)
                    success(data)
                }
            })
    }

    /**
     * Loads one tab's content; as in loadTabMore, the caller's map decides which content the
     * endpoint returns.
     */
    override fun loadTabContent(
        data: MutableMap<String, Any>,
        success: (data: TabContentBean) -> Unit,
        fail: (msg: String) -> Unit
    ) {
        Services.getInstance().api
            .getSchoolIndexContent(HttpParamsUtil.buildParams(data))
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<TabContentBean>(true,
                100,
                view = attachedView
            ) {

                override fun onFailure(code: String, msg: String?) {
                    fail(msg ?: "")
                }

                override fun onSuccess(data: TabContentBean) {
                    Logx.log(StringFog.decrypt("", ""), StringFog.decrypt("", "") + data)
                    success(data)
                }
            })
    }


    /**
     * Posts a record action and returns the server's reply as a plain String; like loadCustomer it
     * uses DefaultConsumer's default arguments rather than the true and 100 that the tab loaders
     * pass.
     */
    override fun submitForm(
        data: MutableMap<String, Any>,
        success: (data: String) -> Unit,
        fail: (msg: String) -> Unit
    ) {
        Services.getInstance().api
            .postSchoolRecordAction(HttpParamsUtil.buildParams(data))
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<String>(view = attachedView
            ) {

                override fun onFailure(code: String, msg: String?) {
                    fail(msg ?: "")
                }

                override fun onSuccess(data: String) {
                    Logx.log(StringFog.decrypt("", ""), StringFog.decrypt("", "") + data)
                    success(data)
                }
            })
    }

}
