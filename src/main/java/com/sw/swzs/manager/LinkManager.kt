/*
 * Turns a product record into a promotion link. A caller sets the mode, product details and
 * callbacks with configure. Then dispatchByType shows a waiting view and sends the request that
 * mode needs. Replies go to handleLinkResult, which closes the view and either hands the reply as
 * JSON to the success callback or opens the link by platform; failures go to handleErrorCode,
 * which shows an authorization dialog or a toast. All state lives in one shared instance, so type,
 * product, platform and the cached share address carry over between calls until replaced.
 */
package com.sw.swzs.manager

import android.app.Activity
import android.os.Parcel
import android.text.TextUtils
import com.sw.core.utils.HttpParamsUtil
import com.sw.lib.xutil.net.JsonUtil
import com.sw.lib.xutil.tip.ToastUtils
import com.sw.swzs.CommonCallback
import com.sw.swzs.StringFog
import com.sw.swzs.base.BaseActivity
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.GoodsCountBean
import com.sw.swzs.net.bean.GoodsDetailsBean
import com.sw.swzs.net.bean.GoodsRecordBean
import com.sw.swzs.net.bean.LinkBean
import com.sw.swzs.net.bean.ShareBean
import com.sw.swzs.net.bean.ShareConfigBean
import com.sw.swzs.utils.ActivityUtils
import com.sw.swzs.utils.SPUtilsApp
import com.sw.swzs.widegt.dialogs.AccreditDialog
import com.sw.swzs.widegt.dialogs.LinkDialog
import com.sw.swzs.widegt.dialogs.LinkQuickDialog
import com.sw.swzs.widegt.dialogs.WelfareDialog
import sj.mblog.Logx

class LinkManager {

    /**
     * Kept after showLinkDialog creates it so that dismissDialog and getDialogCommission reach the
     * dialog now on screen; each new show replaces the reference.
     */
    private var linkDialog: LinkDialog? = null
    private var quickDialog: LinkQuickDialog? = null
    /**
     * Mode keys compared against type in dispatchByType, showLinkDialog, dismissDialog and the
     * request builders; each one selects a flow.
     */
    private val typeDefault = StringFog.decrypt("", "")
    private val typeQuickDialog = StringFog.decrypt("", "")
    private val typeLinkDialog = StringFog.decrypt("", "")
    private val typeQuick = StringFog.decrypt("", "")
    private val typeSource = StringFog.decrypt("", "")
    private val typeMall = StringFog.decrypt("", "")
    private val typeConfig = StringFog.decrypt("", "")

    /**
     * Product being linked, set by configure or setGoodsDetails and read with !! by most request
     * builders, so it must be set before dispatchByType runs.
     */
    private var GoodsDetails: GoodsDetailsBean? = null
    private var successCallback: CommonCallback? = null
    private var errorCallback: CommonCallback? = null
    private var type: String? = null
    var isLoading = false
    /**
     * Share address cached after the first successful config fetch in requestShareLink; later
     * calls reuse it with no network request for as long as this shared instance lives.
     */
    private var shareUrl: String? = null
    /**
     * Platform key taken from the product's shop type in configure or replaced by setPlatformType;
     * handleLinkResult and handleErrorCode branch on it.
     */
    private var platformType: String? = null
    /**
     * Computed once, when the shared instance is built, by comparing a stored preference to a
     * constant; a later change to that preference is seen only through setCommissionEnabled.
     */
    private var commissionEnabled = StringFog.decrypt("", "") == SPUtilsApp.getString(StringFog.decrypt("", ""), StringFog.decrypt("", ""))

    fun isCommissionEnabled(): Boolean {
        return commissionEnabled
    }

    /**
     * Both branches end in the same next step: the mall mode goes to shareWithoutLink and every
     * other mode to uploadGoodsDetails. A config fetch is made only while no share address is
     * cached.
     */
    fun requestShareLink() {
        if (!TextUtils.isEmpty(shareUrl)) {
            Logx.logDebug(StringFog.decrypt("", ""), shareUrl)
            if (typeMall == type) {
                shareWithoutLink()
            } else {
                uploadGoodsDetails()
            }
            return
        }
        Services.getInstance().api.getShareCfg(HttpParamsUtil.getCommonParams())
                .subscribe(object : DefaultConsumer<ShareConfigBean?>(false) {
                    // On failure the waiting view closes at once, the server message is shown, and
                    // the next step is not run.
                    override fun onError(code: String, msg: String?) {
                        Logx.logDebug(StringFog.decrypt("", ""), StringFog.decrypt("", "") + msg)
                        dismissDialog(false)
                        ToastUtils.showToastIfNotEmpty(msg)
                    }

                    override fun onSuccess(data: ShareConfigBean?) {
                        Logx.logDebug(StringFog.decrypt("", ""), StringFog.decrypt("", "") + data)
                        shareUrl = data?.shareUrl
                        Logx.logDebug(StringFog.decrypt("", ""), shareUrl)
                        if (typeMall == type) {
                            shareWithoutLink()
                        } else {
                            uploadGoodsDetails()
                        }
                    }
                })

    }

    /**
     * Stored as is; submitConfigDetail, uploadGoodsDetails and handleLinkResult invoke it when a
     * flow succeeds.
     */
    fun setSuccessCallback(CancelCallback: CommonCallback?) {
        successCallback = CancelCallback
    }

    fun getGoodsDetails(): GoodsDetailsBean? {
        return GoodsDetails
    }

    fun setGoodsDetails(bean: GoodsDetailsBean?) {
        GoodsDetails = bean
    }

    fun setErrorCallback(CancelCallback: CommonCallback?) {
        errorCallback = CancelCallback
    }

    fun getSuccessCallback(): CommonCallback? {
        return successCallback
    }

    fun getErrorCallback(): CommonCallback? {
        return errorCallback
    }

    /**
     * Returns the remaining time in milliseconds of whichever dialog the current mode shows. A
     * mode with no dialog, or a dialog not yet created, yields 0.
     */
    fun getDialogCommission(): Long {
        val value = if (type == typeDefault || type == typeLinkDialog) {
            linkDialog?.getRemainingMillis()
        } else if (type == typeQuickDialog || type == typeQuick) {
            quickDialog?.getRemainingMillis()
        } else {
            0L
        }
        return value ?: 0L
    }

    companion object {
        /**
         * The instance lives in ManagerHolder, so it is created on first access and every caller
         * shares the same state.
         */
        @JvmStatic
        fun obtainInstance(): LinkManager {
            return ManagerHolder.holder
        }

        // the manager's private members as its dialog listener reaches them
        fun getLinkType(manager: LinkManager): String? = manager.type
        fun handleLinkResult(manager: LinkManager, data: LinkBean?) = manager.handleLinkResult(data)
        fun submitConfigDetailFor(manager: LinkManager, qbId: String?) = manager.submitConfigDetail(qbId)
    }

    object ManagerHolder {
        val holder: LinkManager = LinkManager()
    }

    /**
     * Changes only the mode, leaving product, platform and callbacks from the last configure call
     * in place.
     */
    fun setType(type: String?) {
        this.type = type
    }

    fun setCommissionEnabled(commissionEnabled: Boolean) {
        this.commissionEnabled = commissionEnabled
    }

    /**
     * Each mode shows its waiting view first and then starts its request, so the reply handlers
     * always have a view to close. A type matching no key does nothing.
     */
    fun dispatchByType() {
        if (typeDefault == type) {
            showLinkDialog()
            uploadGoodsDetails()
        } else if (typeConfig == type) {
            // Config mode shows the config name as the product name when one is set, before the
            // dialog and the count request read it.
            if (!TextUtils.isEmpty(GoodsDetails?.configName)) {
                GoodsDetails!!.goodsName = GoodsDetails!!.configName
            }
            showLinkDialog()
            requestGoodsCount()
        } else if (typeQuickDialog == type) {
            showLinkDialog()
            requestShareLink()
        } else if (typeLinkDialog == type) {
            showLinkDialog()
            requestMaterialLink()
        } else if (typeQuick == type) {
            showLinkDialog()
            requestGoodsInfo()
        } else if (typeSource == type) {
            // Source mode overwrites the product's source type and refreshes the platform from the
            // shop type, because the link request and handleLinkResult branch on them.
            GoodsDetails!!.sourceType = StringFog.decrypt("", "")
            platformType = GoodsDetails!!.getShopType()
            showLinkDialog()
            submitFuncParams()
        } else if (typeMall == type) {
            showLinkDialog()
            requestShareLink()
        }
    }

    /**
     * Asks the server how many claims remain for the product's config detail id, then shows the
     * welfare dialog, whose listener may call submitConfigDetail through the companion helpers.
     */
    fun requestGoodsCount() {
        // 配置Id
        val qbId = GoodsDetails!!.configDetailId
        Services.getInstance().api.postUrl(StringFog.decrypt("", "") + qbId, HttpParamsUtil.getCommonParams())
                .subscribe(object : DefaultConsumer<GoodsCountBean?>(false) {
                    override fun onError(code: String, msg: String?) {
                        Logx.logDebug(StringFog.decrypt("", ""), StringFog.decrypt("", "") + msg)
                        dismissDialog(null)
                        ToastUtils.showToastIfNotEmpty(msg)
                    }

                    override fun onSuccess(data: GoodsCountBean?) {
                        Logx.logDebug(StringFog.decrypt("", ""), StringFog.decrypt("", "") + data)
                        dismissDialog(null)
                        // A null reply or a count of zero or less ends the flow with the error
                        // callback and a toast; for example, remainNum 0 never reaches the welfare
                        // dialog.
                        if (data == null || data.remainNum <= 0) {
                            errorCallback?.invoke()
                            ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""))
                            return
                        }
                        val recordVO: GoodsRecordBean? = data.recordVO
                        // Fills gaps in the record before the dialog uses it: name stands in for
                        // an empty goodsName, and a non-empty goodsSn becomes both goodsSign and
                        // materialId.
                        if (recordVO != null) {
                            if (TextUtils.isEmpty(recordVO.goodsName)) {
                                recordVO.goodsName = recordVO.name
                            }
                            if (!TextUtils.isEmpty(recordVO.goodsSn)) {
                                recordVO.goodsSign = recordVO.goodsSn
                                recordVO.materialId = recordVO.goodsSign
                            }
                        }
                        // With no current activity the dialog cannot be shown, and the flow stops
                        // silently after the loading view has already closed.
                        val currentActivity = getActivity() ?: return

                        WelfareDialog(currentActivity, recordVO, GoodsDetails, WelfareDialogListener(this@LinkManager)).show()
                    }
                })
    }

    /**
     * Posts the chosen config detail id. On success the callback runs before the loading view
     * closes and a fixed toast appears.
     */
    fun submitConfigDetail(qbId: String?) {
        val detail = StringFog.decrypt("", "") + qbId
        Services.getInstance().api.postUrl(detail, HttpParamsUtil.getCommonParams())
                .subscribe(object : DefaultConsumer<Any?>(false) {
                    override fun onError(code: String, msg: String?) {
                        Logx.logDebug(StringFog.decrypt("", ""), StringFog.decrypt("", "") + msg)
                        dismissDialog(null)
                        ToastUtils.showToastIfNotEmpty(msg)
                    }

                    override fun onSuccess(data: Any?) {
                        successCallback?.invoke()
                        Logx.logDebug(StringFog.decrypt("", ""), StringFog.decrypt("", "") + data)
                        dismissDialog(null)
                        ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""))
                    }
                })
    }

    /**
     * Sends only the non-empty function parameter, activity name and order scene. The reply goes
     * through the same result and error handlers as the other link requests.
     */
    private fun submitFuncParams() {
        val paramsMap: MutableMap<String, Any> = HashMap()
        if (!TextUtils.isEmpty(GoodsDetails!!.funcParam)) {
            paramsMap[StringFog.decrypt("", "")] = GoodsDetails!!.funcParam
        }
        if (!TextUtils.isEmpty(GoodsDetails!!.activityName)) {
            paramsMap[StringFog.decrypt("", "")] = GoodsDetails!!.activityName
        }
        if (!TextUtils.isEmpty(GoodsDetails!!.orderScene)) {
            paramsMap[StringFog.decrypt("", "")] = GoodsDetails!!.orderScene
        }
        val finalParams = HttpParamsUtil.encodeParams(paramsMap)
        Services.getInstance().api.transferHomeZl(finalParams)
                .subscribe(object : DefaultConsumer<LinkBean?>(false) {
                    override fun onError(code: String, msg: String?) {
                        Logx.logDebug(StringFog.decrypt("", ""), StringFog.decrypt("", "") + msg)
                        handleErrorCode(code, msg)
                    }

                    override fun onSuccess(data: LinkBean?) {
                        Logx.logDebug(StringFog.decrypt("", ""), StringFog.decrypt("", "") + data)
                        handleLinkResult(data)
                    }
                })
    }

    /**
     * Builds the request from every non-empty product field, so blank fields are left out rather
     * than sent empty. goodsId is put in without a check, and the default and quick dialog modes
     * add a fixed flag.
     */
    fun uploadGoodsDetails() {
        val paramsMap: MutableMap<String, Any> = HashMap()
        if (!TextUtils.isEmpty(GoodsDetails!!.getMaterialId())) {
            paramsMap[StringFog.decrypt("", "")] = GoodsDetails!!.getMaterialId()
        }
        paramsMap[StringFog.decrypt("", "")] = GoodsDetails!!.goodsId
        if (typeDefault == type) {
            paramsMap[StringFog.decrypt("", "")] = StringFog.decrypt("", "")
        }
        if (typeQuickDialog == type) {
            paramsMap[StringFog.decrypt("", "")] = StringFog.decrypt("", "")
        }
        if (!TextUtils.isEmpty(GoodsDetails!!.goodsName)) {
            paramsMap[StringFog.decrypt("", "")] = GoodsDetails!!.goodsName
        }
        if (!TextUtils.isEmpty(GoodsDetails!!.cids)) {
            paramsMap[StringFog.decrypt("", "")] = GoodsDetails!!.cids
        }
        if (!TextUtils.isEmpty(GoodsDetails!!.cidName)) {
            paramsMap[StringFog.decrypt("", "")] = GoodsDetails!!.cidName
        }
        if (!TextUtils.isEmpty(GoodsDetails!!.sales)) {
            paramsMap[StringFog.decrypt("", "")] = GoodsDetails!!.sales
        }
        if (!TextUtils.isEmpty(GoodsDetails!!.originPrice)) {
            paramsMap[StringFog.decrypt("", "")] = GoodsDetails!!.originPrice
        }
        if (!TextUtils.isEmpty(GoodsDetails!!.couponPrice)) {
            paramsMap[StringFog.decrypt("", "")] = GoodsDetails!!.couponPrice
        }
        if (!TextUtils.isEmpty(GoodsDetails!!.actualPrice)) {
            paramsMap[StringFog.decrypt("", "")] = GoodsDetails!!.actualPrice
        }
        if (!TextUtils.isEmpty(GoodsDetails!!.commissionRate)) {
            paramsMap[StringFog.decrypt("", "")] = GoodsDetails!!.commissionRate
        }
        if (!TextUtils.isEmpty(GoodsDetails!!.ebayCommission)) {
            paramsMap[StringFog.decrypt("", "")] = GoodsDetails!!.ebayCommission
        }
        if (!TextUtils.isEmpty(GoodsDetails!!.mallName)) {
            paramsMap[StringFog.decrypt("", "")] = GoodsDetails!!.mallName
        }
        if (!TextUtils.isEmpty(GoodsDetails!!.mainPic)) {
            paramsMap[StringFog.decrypt("", "")] = GoodsDetails!!.mainPic
        }
        if (!TextUtils.isEmpty(GoodsDetails!!.mallType)) {
            paramsMap[StringFog.decrypt("", "")] = GoodsDetails!!.mallType
        }
        if (!TextUtils.isEmpty(GoodsDetails!!.getSkuId())) {
            paramsMap[StringFog.decrypt("", "")] = GoodsDetails!!.getSkuId()
        }
        if (!TextUtils.isEmpty(GoodsDetails!!.getItemId())) {
            paramsMap[StringFog.decrypt("", "")] = GoodsDetails!!.getItemId()
        }
        if (!TextUtils.isEmpty(GoodsDetails!!.searchId)) {
            paramsMap[StringFog.decrypt("", "")] = GoodsDetails!!.searchId
        }
        if (!TextUtils.isEmpty(GoodsDetails!!.goodsSign)) {
            paramsMap[StringFog.decrypt("", "")] = GoodsDetails!!.goodsSign
        }
        if (!TextUtils.isEmpty(GoodsDetails!!.sourceType)) {
            paramsMap[StringFog.decrypt("", "")] = GoodsDetails!!.sourceType
        }
        if (!TextUtils.isEmpty(GoodsDetails!!.dtkId)) {
            paramsMap[StringFog.decrypt("", "")] = GoodsDetails!!.dtkId
        }
        if (!TextUtils.isEmpty(GoodsDetails!!.couponLink)) {
            paramsMap[StringFog.decrypt("", "")] = GoodsDetails!!.couponLink
        }
        if (!TextUtils.isEmpty(GoodsDetails!!.orderScene)) {
            paramsMap[StringFog.decrypt("", "")] = GoodsDetails!!.orderScene
        }
        if (!TextUtils.isEmpty(GoodsDetails!!.orderSceneParam)) {
            paramsMap[StringFog.decrypt("", "")] = GoodsDetails!!.orderSceneParam
        }
        if (!TextUtils.isEmpty(GoodsDetails!!.couponUrl)) {
            paramsMap[StringFog.decrypt("", "")] = GoodsDetails!!.couponUrl
        }
        if (!TextUtils.isEmpty(GoodsDetails!!.productId)) {
            paramsMap[StringFog.decrypt("", "")] = GoodsDetails!!.productId
        }
        if (!TextUtils.isEmpty(GoodsDetails!!.distance)) {
            paramsMap[StringFog.decrypt("", "")] = GoodsDetails!!.distance
        }
        if (!TextUtils.isEmpty(GoodsDetails!!.distance)) {
            paramsMap[StringFog.decrypt("", "")] = GoodsDetails!!.distance
        }
        if (!TextUtils.isEmpty(GoodsDetails!!.latitude)) {
            paramsMap[StringFog.decrypt("", "")] = GoodsDetails!!.latitude
        }
        if (!TextUtils.isEmpty(GoodsDetails!!.longitude)) {
            paramsMap[StringFog.decrypt("", "")] = GoodsDetails!!.longitude
        }
        if (!TextUtils.isEmpty(GoodsDetails!!.saleTags)) {
            paramsMap[StringFog.decrypt("", "")] = GoodsDetails!!.saleTags
        }
        val finalParams = HttpParamsUtil.encodeParams(paramsMap)
        Services.getInstance().api.transferZl(finalParams)
                .subscribe(object : DefaultConsumer<LinkBean?>(false) {
                    override fun onError(code: String, msg: String?) {
                        Logx.logDebug(StringFog.decrypt("", ""), StringFog.decrypt("", "") + msg)
                        handleErrorCode(code, msg)
                    }

                    override fun onSuccess(data: LinkBean?) {
                        Logx.logDebug(StringFog.decrypt("", ""), StringFog.decrypt("", "") + data)
                        // A non-empty returnInvoke means the caller wants the raw reply: the
                        // dialog closes now, the reply goes to the success callback as JSON, and
                        // no link is opened.
                        if (!TextUtils.isEmpty(GoodsDetails!!.returnInvoke)) {
                            dismissDialog(null)
                            val result = JsonUtil.toJson(data)
                            successCallback?.invoke(result)
                        } else {
                            // For one order scene the success callback also runs, with no
                            // arguments, before the link is handled.
                            if (GoodsDetails!!.orderScene == StringFog.decrypt("", "")) {
                                successCallback?.invoke()
                            }
                            handleLinkResult(data)
                        }

                    }
                })
    }

    /**
     * Maps server error codes to a kind of authorization dialog. For one code the platform chooses
     * between kind 1 and kind 2; two other codes fix the kind; any other code closes the waiting
     * view and shows the message.
     */
    private fun handleErrorCode(code: String, msg: String?) {
        when (code) {
            StringFog.decrypt("", "") -> {
                if (StringFog.decrypt("", "") == platformType) showAccreditDialog(1)
                if (StringFog.decrypt("", "") == platformType) showAccreditDialog(2)
            }
            StringFog.decrypt("", "") -> showAccreditDialog(2)
            StringFog.decrypt("", "") -> showAccreditDialog(1)
            else -> {
                dismissDialog(null)
                ToastUtils.showToastIfNotEmpty(msg)
            }
        }
    }

    /**
     * Closes the waiting view first so it does not stay under the authorization dialog. It needs a
     * current activity, since the activity is unwrapped with !!.
     */
    fun showAccreditDialog(type: Int) {
        dismissDialog(null)
        AccreditDialog(getActivity()!!, type, AccreditDialogListener()).show()
    }

    /**
     * Builds the activity-link request from the non-empty activity fields only; dispatchByType
     * uses it for the link dialog mode.
     */
    fun requestMaterialLink() {
        val paramsMap: MutableMap<String, Any> = HashMap()
        if (!TextUtils.isEmpty(GoodsDetails!!.getMaterialId())) {
            paramsMap[StringFog.decrypt("", "")] = GoodsDetails!!.getMaterialId()
        }
        if (!TextUtils.isEmpty(GoodsDetails!!.activityMaterialId)) {
            paramsMap[StringFog.decrypt("", "")] = GoodsDetails!!.activityMaterialId
        }
        if (!TextUtils.isEmpty(GoodsDetails!!.activityName)) {
            paramsMap[StringFog.decrypt("", "")] = GoodsDetails!!.activityName
        }
        if (!TextUtils.isEmpty(GoodsDetails!!.url)) {
            paramsMap[StringFog.decrypt("", "")] = GoodsDetails!!.url
        }
        if (!TextUtils.isEmpty(GoodsDetails!!.sourceType)) {
            paramsMap[StringFog.decrypt("", "")] = GoodsDetails!!.sourceType
        }
        if (!TextUtils.isEmpty(GoodsDetails!!.dtkId)) {
            paramsMap[StringFog.decrypt("", "")] = GoodsDetails!!.dtkId
        }
        if (!TextUtils.isEmpty(GoodsDetails!!.orderScene)) {
            paramsMap[StringFog.decrypt("", "")] = GoodsDetails!!.orderScene
        }
        val finalParams = HttpParamsUtil.encodeParams(paramsMap)
        Services.getInstance().api.transferActivityZl(finalParams)
                .subscribe(object : DefaultConsumer<LinkBean?>(false) {
                    override fun onError(code: String, msg: String?) {
                        Logx.logDebug(StringFog.decrypt("", ""), StringFog.decrypt("", "") + msg)
                        handleErrorCode(code, msg)
                    }

                    override fun onSuccess(data: LinkBean?) {
                        Logx.logDebug(StringFog.decrypt("", ""), StringFog.decrypt("", "") + data)
                        handleLinkResult(data)
                    }
                })
    }

    fun requestGoodsInfo() {
        val paramsMap: MutableMap<String, Any> = HashMap()
        // The product's content text is sent without a check, with the order scene when present.
        paramsMap[StringFog.decrypt("", "")] = GoodsDetails!!.content
        if (!TextUtils.isEmpty(GoodsDetails!!.orderScene)) {
            paramsMap[StringFog.decrypt("", "")] = GoodsDetails!!.orderScene
        }
        val finalParams = HttpParamsUtil.encodeParams(paramsMap)
        Services.getInstance().api.getPddPromotion(finalParams)
                .subscribe(object : DefaultConsumer<LinkBean?>(false) {
                    override fun onError(code: String, msg: String?) {
                        Logx.logDebug(StringFog.decrypt("", ""), StringFog.decrypt("", "") + msg)
                        handleErrorCode(code, msg)
                    }

                    override fun onSuccess(data: LinkBean?) {
                        // A null reply, or one that reports itself empty, counts as a failure and
                        // goes to handleErrorCode with a fixed message, so the user still gets
                        // feedback.
                        if (data != null && !data.isEmpty()) {
                            Logx.logDebug(StringFog.decrypt("", ""), StringFog.decrypt("", "") + data.toString())
                            handleLinkResult(data)
                            return
                        }
                        handleErrorCode("", StringFog.decrypt("", ""))
                    }
                })
    }

    /**
     * Closes the dialog first, passing true as isDelay for every mode except the default one. The
     * quick mode then only hands the reply as JSON to the success callback; other modes act by
     * platform.
     */
    fun handleLinkResult(data: LinkBean?) {
        dismissDialog(typeDefault != type)
        if (typeQuick == type) {
            val json: String = JsonUtil.toJson(data)
            successCallback?.invoke(json)
            Logx.logDebug(StringFog.decrypt("", ""), json)
        } else {
            Logx.logDebug(StringFog.decrypt("", ""), StringFog.decrypt("", "") + platformType)
            // In each platform branch, the quick dialog mode builds share data while the default
            // and link dialog modes open the link. A platform matching no branch gets only the
            // dismissal.
            when (platformType) {
                StringFog.decrypt("", "") -> {
                    if (typeQuickDialog == type) prepareShareBean(data)
                    if (typeDefault == type || typeLinkDialog == type || typeSource == type) {
                        data!!
                        // A reply without a long URL falls back to the short one before opening.
                        // The second flag passed to openUrlInApp is true only in the link dialog
                        // mode.
                        if (TextUtils.isEmpty(data.longUrl)) {
                            data.longUrl = data.shortUrl
                        }
                        OpenAppManager.instance.openUrlInApp(false, typeLinkDialog == type, data.longUrl)
                    }
                }
                StringFog.decrypt("", "") -> {
                    if (typeQuickDialog == type) prepareShareBean(data)
                    if (typeDefault == type || typeLinkDialog == type) {
                        data!!
                        if (TextUtils.isEmpty(data.longUrl)) {
                            data.longUrl = data.shortUrl
                        }
                        OpenAppManager.instance.openByUrlType(false, data.longUrl)
                    }
                }
                // These platforms open with the app URL plus short URL, or the short URL alone,
                // and never use the long URL.
                StringFog.decrypt("", "") -> {
                    if (typeQuickDialog == type) prepareShareBean(data)
                    if (typeDefault == type || typeLinkDialog == type) {
                        OpenAppManager.instance.openAppOrGoods(false, data!!.appUrl, data.shortUrl)
                    }
                }
                StringFog.decrypt("", "") -> {
                    if (typeQuickDialog == type) prepareShareBean(data)
                    if (typeDefault == type || typeLinkDialog == type) {
                        OpenAppManager.instance.openEncodedUrl(false, data!!.shortUrl)
                    }
                }
                StringFog.decrypt("", "") -> {
                    if (typeQuickDialog == type) prepareShareBean(data)
                    if (typeDefault == type || typeLinkDialog == type) {
                        OpenAppManager.instance.openAppOrGoodsUrl(false, data!!.appUrl, data.shortUrl)
                    }
                }
            }
        }
    }

    /**
     * Used by the mall mode, which has no link reply. Share data is built from product fields and
     * the cached share address alone.
     */
    private fun shareWithoutLink() {
        dismissDialog(false)
        prepareShareBean(null)
    }

    /**
     * Copies link data, where present, and product fields into a new ShareBean. The link dialog
     * mode uses the activity name as the title and its own goods type; other modes carry the name
     * and both prices.
     */
    private fun prepareShareBean(data: LinkBean?) {
        val shareBean = ShareBean(Parcel.obtain())
        shareBean.tpwd = data?.tpwd
        shareBean.longTpwd = data?.longTpwd
        shareBean.shortUrl = data?.shortUrl
        shareBean.platformType = platformType
        shareBean.couponEndTime = GoodsDetails?.couponEndTime
        shareBean.couponPrice = GoodsDetails?.couponPrice
        shareBean.sales = GoodsDetails?.sales
        shareBean.mallType = GoodsDetails?.mallType
        shareBean.couponStyle = GoodsDetails?.couponStyle
        if (typeLinkDialog == type) {
            shareBean.goodsName = GoodsDetails!!.activityName
            shareBean.goodsType = StringFog.decrypt("", "")
        } else {
            shareBean.goodsName = GoodsDetails!!.goodsName
            shareBean.goodsPrice = GoodsDetails!!.originPrice
            shareBean.goodsPriceDiscount = GoodsDetails!!.actualPrice
            shareBean.goodsType = StringFog.decrypt("", "")
        }
        val imgs = GoodsDetails?.imgs
        // The image list is one string split on a separator; a null or empty string leaves imgs
        // unset.
        if (!TextUtils.isEmpty(imgs)) {
            shareBean.imgs = imgs!!.split(StringFog.decrypt("", ""))
        }
        shareBean.shearUrl = shareUrl
    }

    /**
     * Sets every piece of state a flow needs in one step and returns the instance for chaining, as
     * in obtainInstance().configure(...).dispatchByType().
     */
    fun configure(type: String, goodsDetails: GoodsDetailsBean, success: CommonCallback?, error: CommonCallback?): LinkManager {
        this.type = type
        GoodsDetails = goodsDetails
        successCallback = success
        errorCallback = error
        platformType = goodsDetails.getShopType()
        return this
    }

    /**
     * Closes any view from the last flow at once, then shows the one this mode uses. The choice
     * for each mode must match dismissDialog.
     */
    private fun showLinkDialog() {
        dismissDialog(false)
        val activity = getActivity()
        when (type) {
            typeConfig -> {
                showLoading()
            }
            typeDefault -> {
                // A non-empty returnInvoke switches the default mode to the quick dialog. This
                // matches the raw-reply path in uploadGoodsDetails and the same check in
                // dismissDialog.
                if (!TextUtils.isEmpty(GoodsDetails!!.returnInvoke)) {
                    quickDialog = LinkQuickDialog(activity!!)
                    quickDialog!!.show()
                } else {
                    linkDialog = LinkDialog(activity!!, platformType!!)
                    linkDialog!!.show()
                    // With commission off the dialog shows 0 instead of the product's estimated
                    // commission.
                    if (!commissionEnabled) {
                        linkDialog?.setPrice(0f)
                    } else {
                        val estimateCommission = GoodsDetails?.estimateCommission
                        linkDialog?.setPrice(estimateCommission)
                    }
                }
            }
            typeLinkDialog, typeSource -> {
                linkDialog = LinkDialog(activity!!, platformType!!)
                linkDialog!!.show()
                if (!commissionEnabled) {
                    linkDialog?.setPrice(0f)
                } else {
                    val estimateCommission = GoodsDetails?.estimateCommission
                    linkDialog?.setPrice(estimateCommission)
                }
            }
            typeQuickDialog, typeQuick -> {
                quickDialog = LinkQuickDialog(activity!!)
                quickDialog!!.show()
            }
            typeMall -> {
                // The mall mode uses the activity's own message view instead of a dialog, and only
                // on a BaseActivity; on any other activity nothing is shown.
                val currentActivity = ActivityUtils.currentActivity
                if (currentActivity == null || currentActivity !is BaseActivity<*>) {
                    return
                }
                currentActivity.showMessageWithDelay(StringFog.decrypt("", ""), 0L)
            }
        }
    }

    /**
     * Returns the activity that ActivityUtils tracks as current, so dialogs attach to whatever
     * screen is on top when the reply arrives.
     */
    private fun getActivity(): Activity? {
        return ActivityUtils.currentActivity
    }

    /**
     * 释放window
     */
    fun dismissDialog(isDelay: Boolean?) {
        // Closes whatever showLinkDialog opened for the current mode and passes isDelay to the
        // dialog as is. The default mode reads GoodsDetails with !!, so product details must be
        // set.
        when (type) {
            typeConfig -> {
                dismissLoadingIfShown()
            }
            typeDefault -> {
                if (!TextUtils.isEmpty(GoodsDetails!!.returnInvoke)) {
                    quickDialog?.dismissDelayed(isDelay)
                } else {
                    linkDialog?.dismissDelayed(isDelay)
                }
            }
            typeLinkDialog, typeSource -> {
                linkDialog?.dismissDelayed(isDelay)
            }
            typeQuickDialog, typeQuick -> {
                quickDialog?.dismissDelayed(isDelay)
            }
            typeMall -> {
                // Mall mode closes the activity's loading view, and only when the current activity
                // is a BaseActivity.
                val currentActivity = ActivityUtils.currentActivity
                if (currentActivity == null || currentActivity !is BaseActivity<*>) {
                    return
                }
                currentActivity.dismissLoadingDialog()
            }
        }
    }

    /**
     * Config mode's loading view lives on the activity, so it closes only when the current
     * activity is a BaseActivity.
     */
    private fun dismissLoadingIfShown() {
        val activity = getActivity()
        if (activity == null || activity !is BaseActivity<*>) {
            return
        }
        activity.dismissLoadingDialog()
    }

    /**
     * Counterpart to dismissLoadingIfShown; only the config mode in showLinkDialog calls it.
     */
    private fun showLoading() {
        val activity = getActivity()
        if (activity == null || activity !is BaseActivity<*>) {
            return
        }
        activity.showDelayedMessage()
    }

    /**
     * Replaces the platform chosen by configure; handleLinkResult and handleErrorCode read the new
     * value on the next reply.
     */
    fun setPlatformType(platformName: String?) {
        platformType = platformName
    }

    fun getPlatformType(): String? {
        return platformType
    }

    fun getType(): String? {
        return type
    }
}
