/*
 * Declares the presenter calls behind the main screens, ranging from share and home data to app
 * lists, sign info, community, goods and downloads. Each call delivers its result through an
 * onSuccess lambda rather than a return value. The failure callbacks differ: some take no
 * arguments, some a non-null message and some a nullable message, so callers must match each
 * signature.
 */
package com.sw.swzs.mvp.contract

import com.sw.swzs.base.mvp.imp.IBasePresenter
import com.sw.swzs.base.mvp.imp.IBaseView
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

interface MainContract {
    interface Presenter : IBasePresenter {
        /**
         * The default for isShowLoading lives on the interface, so overriding implementations may
         * not restate it. To omit it, callers must pass onSuccess by name, as in
         * loadShareConfig(onSuccess = { }) { }.
         */
        fun loadShareConfig(
            isShowLoading: Boolean = false,
            onSuccess: (ShareConfigBean) -> Unit,
            onFailed: () -> Unit
        )

        /**
         * Takes the app list to send. onSuccess carries nothing, and oFail receives a non-null
         * message.
         */
        fun reportInstalledApps(
            appInfos: List<AppInfo>,
            onSuccess: () -> Unit,
            oFail: (String) -> Unit
        )

        fun loadHomeDetail(onSuccessCallBack: (HomeDetailBean) -> Unit, onFailCallBack: (String) -> Unit)

        fun loadInviteTotal(onSuccess: (InviteTotalBean) -> Unit, onFailed: () -> Unit)

        /**
         * Unlike loadShareConfig, isShowLoading has no default here, so every caller passes it
         * along with the app name.
         */
        fun loadAppInfo(
            isShowLoading: Boolean,
            name: String,
            onSuccess: (AppBean) -> Unit,
            oFail: (String?) -> Unit
        )

        fun loadRecommendActivity(onSuccess: (RecommendActivityBean) -> Unit, onFailed: () -> Unit)

        /**
         * Only a success callback is declared, and the map values may be of any type.
         */
        fun loadCustomerInfo(map: Map<String, Any>, onSuccess: (CustomerBean) -> Unit)

        /**
         * The request data is passed as a single string rather than a parameter map.
         */
        fun loadAppList(data: String, onSuccess: (List<AppBean>) -> Unit, oFail: (String) -> Unit)
        fun loadSignInfo(onSuccess: (SignBean) -> Unit, onFailed: (String?) -> Unit)
        fun loadCommunityInfo(onSuccess: (CommunityInfoBean) -> Unit, oFail: (String?) -> Unit)
        fun loadMineInfo(onSuccess: (MineInfo) -> Unit, onFailed: (String?) -> Unit)
        fun loadGoods(key: String, onSuccess: (GoodsBean) -> Unit, onFailed: () -> Unit)
        /**
         * sceneType is an integer, and MySettingContract declares the same call with an identical
         * signature.
         */
        fun loadDownloadList(sceneType:Int,onSuccess: (MutableList<DownLoadBean>) -> Unit, oFail: (String?) -> Unit)
    }

    interface View : IBaseView
}
