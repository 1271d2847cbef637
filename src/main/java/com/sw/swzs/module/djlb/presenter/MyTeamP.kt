/*
 * Fetches fan, invite and team data plus share settings from the backend, each through the shared
 * Services api client. Every request goes through the same chain: build params with
 * HttpParamsUtil, pass the stream through autoDisposeConverter(), then subscribe with a
 * DefaultConsumer tied to attachedView. Results go to the caller's lambdas rather than to the
 * view, so each screen decides what to do with the data. On failure, every method except
 * loadShareConfig drops the code and message and calls a no-argument callback.
 */
package com.sw.swzs.module.djlb.presenter

import com.sw.core.utils.HttpParamsUtil
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.BasePresenterImpl
import com.sw.swzs.module.djlb.contract.MyTeamC
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.FansDataBean
import com.sw.swzs.net.bean.InviteRecordBean
import com.sw.swzs.net.bean.MyFansBean
import com.sw.swzs.net.bean.ShareConfigBean
import com.sw.swzs.net.bean.TeamDetailInfoBean
import com.sw.swzs.net.bean.TeamInfoBean
import com.sw.swzs.net.bean.TeamListBean

class MyTeamP:BasePresenterImpl<MyTeamC.View>(),MyTeamC.Presenter {




    /**
     * 获取粉丝档案
     */
    fun getFansData(onSuccess: (FansDataBean) -> Unit,onFailed: () -> Unit){
        // Sends only the common parameters, with no caller input, and asks DefaultConsumer to show
        // its dialog for this request.
        Services.getInstance().api.getFansStat(HttpParamsUtil.getCommonParams())
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<FansDataBean>(isShowDialog = true,view = attachedView){
                override fun onSuccess(data: FansDataBean) {
                    onSuccess.invoke(data)
                }

                override fun onFailure(code: String, msg: String?) {
                    onFailed()
                }

            })
    }

    /**
     * 获取粉丝档案下的具体粉丝列表
     */
    fun getFansExtend(map: Map<String, Any?>,success: (MyFansBean) -> Unit,fail: () -> Unit){
        // Picks the request path from one map entry: only an Int equal to 0 gives the first path,
        // and any other non-null value, of any type, gives the second. A missing key or a null
        // value falls through the elvis to the third path.
        val type=map.get(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))?.let {
            if (it == 0) StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
            else StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
        }?:StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
        // Sends the whole map as parameters, including the entry used to pick the path. No
        // isShowDialog is passed here, so DefaultConsumer uses its default for that flag.
        Services.getInstance().api.postUrl(type,HttpParamsUtil.getParams(map))
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<MyFansBean>(view = attachedView){
                override fun onSuccess(data: MyFansBean) {
                    success(data)
                }

                override fun onFailure(code: String, msg: String?) {
                    fail()
                }

            })
    }


    /**
     * 获取邀请记录
     */
    fun getInviteRecord(map: Map<String,String>,onSuccess: (InviteRecordBean) -> Unit,onFailed: () -> Unit){
        // Unlike the Any-typed maps elsewhere, this map takes only String values, so callers must
        // format numbers such as page indexes as text.
        Services.getInstance().api.getIncomeInviteRecord(HttpParamsUtil.getParams(map))
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<InviteRecordBean>(isShowDialog = true,view = attachedView){
                override fun onSuccess(data: InviteRecordBean) {
                    onSuccess.invoke(data)
                }

                override fun onFailure(code: String, msg: String?) {
                    onFailed()
                }

            })
    }


    override fun loadTeamInfo(success: (TeamInfoBean) -> Unit, fail: () -> Unit) {
        // Like getFansData, this request sends only the common parameters and shows the dialog.
        Services.getInstance().api.getSpreadUserInfo(HttpParamsUtil.getCommonParams())
            .`as`(autoDisposeConverter())
            .subscribe(object :DefaultConsumer<TeamInfoBean>(isShowDialog = true,view = attachedView){
                override fun onSuccess(data: TeamInfoBean) {
                    success(data)
                }

                override fun onFailure(code: String, msg: String?) {
                    fail()
                }
            })
    }

    override fun loadTeamList(map: Map<String, Any>, success: (TeamListBean) -> Unit, fail: () -> Unit) {
        // This omits isShowDialog, as getFansExtend does, while the team info and team detail
        // loads set it to true.
        Services.getInstance().api.getUserMyFans(HttpParamsUtil.getParams(map))
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<TeamListBean>(view = attachedView){
                override fun onSuccess(data: TeamListBean) {
                    success(data)
                }

                override fun onFailure(code: String, msg: String?) {
                    fail()
                }

            })
    }

    override fun loadTeamDetail(
        map: Map<String, Any>,
        success: (TeamDetailInfoBean) -> Unit,
        fail: () -> Unit
    ) {
        // Every map value is handed to HttpParamsUtil.getParams, so the map holds all the
        // request's fields, and the dialog flag is set.
        Services.getInstance().api.getTeamDetailInfo(HttpParamsUtil.getParams(map))
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<TeamDetailInfoBean>(isShowDialog = true,view = attachedView){
                override fun onSuccess(data: TeamDetailInfoBean) {
                    success(data)
                }

                override fun onFailure(code: String, msg: String?) {
                    fail()
                }

            })

    }

    override fun loadShareConfig(
        onSuccess: (ShareConfigBean) -> Unit,
        onFailed: (String?) -> Unit
    ) {
        Services.getInstance().api.getShareCfg(HttpParamsUtil.getCommonParams())
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<ShareConfigBean>(isShowDialog = true,view = attachedView){
                override fun onSuccess(data: ShareConfigBean) {
                    onSuccess.invoke(data)
                }

                // The only failure handler that passes anything on: it forwards msg, which may be
                // null, to the caller, but still drops the code.
                override fun onFailure(code: String, msg: String?) {
                    onFailed(msg)
                }

            })
    }
}
