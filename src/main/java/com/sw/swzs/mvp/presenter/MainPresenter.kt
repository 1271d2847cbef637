package com.sw.swzs.mvp.presenter

import com.sw.core.utils.HttpParamsUtil
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.BasePresenterImpl
import com.sw.swzs.mvp.contract.MainContract
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.AppBean
import com.sw.swzs.net.bean.AppInfo
import com.sw.swzs.net.bean.CommunityInfoBean
import com.sw.swzs.net.bean.CustomerBean
import com.sw.swzs.net.bean.DownLoadBean
import com.sw.swzs.net.bean.GoodsBean
import com.sw.swzs.net.bean.HomeDetailBean
import com.sw.swzs.net.bean.InviteTotalBean
import com.sw.swzs.net.bean.MineInfo
import com.sw.swzs.net.bean.RecommendActivityBean
import com.sw.swzs.net.bean.ShareConfigBean
import com.sw.swzs.net.bean.SignBean

/**
 * The main shell's presenter: loads what the bottom-tab page shows (user, invite totals, home
 * detail, community, recommended apps and activity) and reports the installed apps.
 */
class MainPresenter : BasePresenterImpl<MainContract.View>(), MainContract.Presenter {

    override fun loadShareConfig(isShowLoading: Boolean, onSuccess: (ShareConfigBean) -> Unit, onFailed: () -> Unit) {
        Services.getInstance().api.getShareCfg(HttpParamsUtil.getCommonParams())
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<ShareConfigBean>(isShowLoading, view = attachedView) {
                override fun onSuccess(data: ShareConfigBean) = onSuccess.invoke(data)
                override fun onFailed(code: String, msg: String?) = onFailed.invoke()
            })
    }

    override fun reportInstalledApps(appInfos: List<AppInfo>, onSuccess: () -> Unit, oFail: (String) -> Unit) {
        val map = mutableMapOf<String, Any>(StringFog.decrypt("", "") to appInfos)
        Services.getInstance().api.installPackage(HttpParamsUtil.buildParams(map))
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<Any?>(view = attachedView) {
                override fun onSuccess(data: Any?) = onSuccess.invoke()
                override fun onFailed(code: String, msg: String?) = oFail.invoke(msg ?: "")
            })
    }

    override fun loadHomeDetail(onSuccessCallBack: (HomeDetailBean) -> Unit, onFailCallBack: (String) -> Unit) {
        Services.getInstance().api.getSingleActivityDetail(HttpParamsUtil.getCommonParams())
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<HomeDetailBean>(view = attachedView) {
                override fun onSuccess(data: HomeDetailBean) = onSuccessCallBack.invoke(data)
                override fun onFailed(code: String, msg: String?) = onFailCallBack.invoke(msg ?: "")
            })
    }

    override fun loadInviteTotal(onSuccess: (InviteTotalBean) -> Unit, onFailed: () -> Unit) {
        Services.getInstance().api.getWxIvtDetailV2(HttpParamsUtil.getCommonParams())
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<InviteTotalBean>(view = attachedView) {
                override fun onSuccess(data: InviteTotalBean) = onSuccess.invoke(data)
                override fun onFailed(code: String, msg: String?) = onFailed.invoke()
            })
    }

    override fun loadAppInfo(isShowLoading: Boolean, name: String, onSuccess: (AppBean) -> Unit, oFail: (String?) -> Unit) {
        val map = mutableMapOf<String, Any>(StringFog.decrypt("", "") to name)
        Services.getInstance().api.getDistRecOne(HttpParamsUtil.buildParams(map))
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<AppBean>(isShowLoading, view = attachedView) {
                override fun onSuccess(data: AppBean) = onSuccess.invoke(data)
                override fun onFailed(code: String, msg: String?) = oFail.invoke(msg)
            })
    }

    override fun loadRecommendActivity(onSuccess: (RecommendActivityBean) -> Unit, onFailed: () -> Unit) {
        Services.getInstance().api.getPushActivityList(HttpParamsUtil.getCommonParams())
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<RecommendActivityBean>(view = attachedView) {
                override fun onSuccess(data: RecommendActivityBean) = onSuccess.invoke(data)
                override fun onFailed(code: String, msg: String?) = onFailed.invoke()
            })
    }

    override fun loadCustomerInfo(map: Map<String, Any>, onSuccess: (CustomerBean) -> Unit) {
        Services.getInstance().api.getCustomerCfg(HttpParamsUtil.buildParams(map))
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<CustomerBean>(view = attachedView) {
                override fun onSuccess(data: CustomerBean) = onSuccess.invoke(data)
            })
    }

    override fun loadAppList(data: String, onSuccess: (List<AppBean>) -> Unit, oFail: (String) -> Unit) {
        Services.getInstance().api.getDistRecList(HttpParamsUtil.buildHttpParams(data))
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<List<AppBean>>(view = attachedView) {
                override fun onSuccess(data: List<AppBean>) = onSuccess.invoke(data)
                override fun onFailed(code: String, msg: String?) = oFail.invoke(msg ?: "")
            })
    }

    override fun loadSignInfo(onSuccess: (SignBean) -> Unit, onFailed: (String?) -> Unit) {
        Services.getInstance().api.getSignConfig(HttpParamsUtil.getCommonParams())
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<SignBean>(view = attachedView) {
                override fun onSuccess(data: SignBean) = onSuccess.invoke(data)
                override fun onFailed(code: String, msg: String?) = onFailed.invoke(msg)
            })
    }

    override fun loadCommunityInfo(onSuccess: (CommunityInfoBean) -> Unit, oFail: (String?) -> Unit) {
        Services.getInstance().api.getAgentWx(HttpParamsUtil.getCommonParams())
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<CommunityInfoBean>(view = attachedView) {
                override fun onSuccess(data: CommunityInfoBean) = onSuccess.invoke(data)
                override fun onFailed(code: String, msg: String?) = oFail.invoke(msg)
            })
    }

    override fun loadMineInfo(onSuccess: (MineInfo) -> Unit, onFailed: (String?) -> Unit) {
        Services.getInstance().api.getUserInfo(HttpParamsUtil.getCommonParams())
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<MineInfo>(view = attachedView) {
                override fun onSuccess(data: MineInfo) = onSuccess.invoke(data)
                override fun onFailed(code: String, msg: String?) = onFailed.invoke(msg)
            })
    }

    override fun loadGoods(key: String, onSuccess: (GoodsBean) -> Unit, onFailed: () -> Unit) {
        val map = mutableMapOf<String, Any>(StringFog.decrypt("", "") to key)
        Services.getInstance().api.parseClipboard(HttpParamsUtil.buildParams(map))
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<GoodsBean>(view = attachedView) {
                override fun onSuccess(data: GoodsBean) = onSuccess.invoke(data)
                override fun onFailed(code: String, msg: String?) = onFailed.invoke()
            })
    }

    override fun loadDownloadList(sceneType: Int, onSuccess: (MutableList<DownLoadBean>) -> Unit, oFail: (String?) -> Unit) {
        val map = mutableMapOf<String, Any>(StringFog.decrypt("", "") to sceneType)
        Services.getInstance().api.getDistNewRecList(HttpParamsUtil.buildParams(map))
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<MutableList<DownLoadBean>>(view = attachedView) {
                override fun onSuccess(data: MutableList<DownLoadBean>) = onSuccess.invoke(data)
                override fun onFailed(code: String, msg: String?) = oFail.invoke(msg)
            })
    }
}
