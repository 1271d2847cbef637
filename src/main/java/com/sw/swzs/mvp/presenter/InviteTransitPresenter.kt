/*
 * Loads the invite summary and reports ad show and click events, each as a single request bound to
 * the presenter's lifecycle. loadInviteTotal passes its result to callbacks. The two report
 * methods build the same five-entry parameter map, with ecpm encrypted by AesUtils, and send it to
 * different endpoints. Their replies go to the view: a reward has its gold filled from its amount
 * before showReward, and errors reach showError after DefaultConsumer's own handling.
 */
package com.sw.swzs.mvp.presenter

import com.sw.common.utils.GlobalUtils
import com.sw.core.utils.AesUtils
import com.sw.core.utils.HttpParamsUtil
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.BasePresenterImpl
import com.sw.swzs.mvp.contract.InviteTransitContract
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.HomeRewardBean
import com.sw.swzs.net.bean.InviteTotalBean
import sj.mblog.Logx

/**
 * des:InviteTransitPresenter
 */
class InviteTransitPresenter : BasePresenterImpl<InviteTransitContract.View>(),
    InviteTransitContract.Presenter {

    override fun loadInviteTotal(
        onSuccess: (InviteTotalBean) -> Unit,
        onFailed: () -> Unit
    ) {
        Services.getInstance().getApi()
            .getWxIvtDetailV2(HttpParamsUtil.buildDefaultParams())
            .`as`(autoDisposeConverter())
            .subscribe(object :
                DefaultConsumer<InviteTotalBean>(isShowDialog = true, view = attachedView) {
                // The error code and message are not forwarded; the caller only learns that the
                // request failed.
                override fun onError(parentErrorCode: String, parentErrorMsg: String?) {
                    onFailed?.let { it() }
                }

                override fun onSuccess(data: InviteTotalBean) {
                    onSuccess?.let { it(data) }
                }
            })
    }

    override fun reportAdShow(
        ecpm: String?,
        uuid: String?,
        placeId: String?,
        errorCount: Int,
        adProviderKey: String?
    ) {
        val map = HashMap<String, Any?>()
        // ecpm is turned into text by string interpolation before encryption, so a null ecpm is
        // encrypted as the text "null" rather than left out.
        map[StringFog.decrypt("", "")] = AesUtils.encrypt("$ecpm", "")
        map[StringFog.decrypt("", "")] = uuid
        map[StringFog.decrypt("", "")] = placeId
        map[StringFog.decrypt("", "")] = errorCount
        map[StringFog.decrypt("", "")] = adProviderKey
        Services.getInstance().getApi()
            .checkBeforeAct(HttpParamsUtil.buildParams(map))
            .`as`(autoDisposeConverter())
            .subscribe(object :
                DefaultConsumer<HomeRewardBean?>(isShowDialog = true, view = attachedView) {
                override fun onError(parentErrorCode: String, parentErrorMsg: String?) {
                    // The base error handling in DefaultConsumer runs before the view is given the
                    // message.
                    super.onError(parentErrorCode, parentErrorMsg)
                    getView().showError(parentErrorMsg)
                }

                override fun onSuccess(data: HomeRewardBean?) {
                    // A null response body is ignored, so the view gets neither a reward nor an
                    // error.
                    data?.let {
                        // The bean is changed in place: its amount is read as a double and turned
                        // into gold by GlobalUtils.doubleMoneyToInt before the view shows it.
                        it.gold = GlobalUtils.doubleMoneyToInt(it.amount.toDouble())
                        Logx.log(StringFog.decrypt("", ""), it)
                        getView().showReward(it)
                    }
                }
            })
    }

    override fun reportAdClick(
        ecpm: String?,
        uuid: String?,
        placeId: String?,
        errorCount: Int,
        adProviderKey: String?
    ) {
        // This map is the same as in reportAdShow, but it is sent to rewardBeforeAct instead of
        // checkBeforeAct.
        val map = HashMap<String, Any?>()
        map[StringFog.decrypt("", "")] = AesUtils.encrypt("$ecpm", "")
        map[StringFog.decrypt("", "")] = uuid
        map[StringFog.decrypt("", "")] = placeId
        map[StringFog.decrypt("", "")] = errorCount
        map[StringFog.decrypt("", "")] = adProviderKey
        Services.getInstance().getApi()
            .rewardBeforeAct(HttpParamsUtil.buildParams(map))
            .`as`(autoDisposeConverter())
            .subscribe(object :
                DefaultConsumer<HomeRewardBean?>(isShowDialog = true, view = attachedView) {
                override fun onError(parentErrorCode: String, parentErrorMsg: String?) {
                    super.onError(parentErrorCode, parentErrorMsg)
                    getView().showError(parentErrorMsg)
                }

                override fun onSuccess(data: HomeRewardBean?) {
                    data?.let {
                        // Unlike reportAdShow, only the amount is logged, and this happens before
                        // gold is filled in.
                        Logx.log(StringFog.decrypt("", ""), it.amount)
                        it.gold = GlobalUtils.doubleMoneyToInt(it.amount.toDouble())
                        getView().showReward(it)
                    }
                }
            })
    }
}
