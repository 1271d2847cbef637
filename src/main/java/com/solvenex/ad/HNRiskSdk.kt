/*
 * Gives Java and Kotlin callers one static entry point that forwards every call unchanged to
 * RiskSdkFacade, imported under the alias RiskSdkFacadeKt. The object keeps no state, so each
 * return value or callback comes straight from the facade. preInit passes only the Application,
 * while init also passes the key, the three ids and the success and failure callbacks.
 */
package com.solvenex.ad

import android.app.Application
import androidx.annotation.Keep
import risk.facade.RiskSdkFacade as RiskSdkFacadeKt

@Keep
object HNRiskSdk {

    /**
     * sdk 风控初始化
     */
    @JvmStatic
    fun init(
        application: Application,
        appKey: String,
        cid: String,
        subCid: String,
        sourceId: String,
        onSucces:() -> Unit,
        onFail:() -> Unit
    ) {
        RiskSdkFacadeKt.initRiskSdk(application, appKey, cid, subCid, sourceId,onSucces,onFail)
    }

    /**
     * sdk 风控预初始化
     */
    @JvmStatic
    fun preInit(application: Application) {
        RiskSdkFacadeKt.preInit(application)
    }


    @JvmStatic
    fun adDetailsUpdate(map: Map<String, Any>) {
        RiskSdkFacadeKt.updateAdDetails(map)
    }

    @JvmStatic
    fun adLoadStatusUpdate(bidInfo:Map<String,Any>) {
        RiskSdkFacadeKt.updateAdLoadStatus(bidInfo)
    }

    @JvmStatic
    fun addErrorInfoUpdate(bidInfo:Map<String,Any>) {
        RiskSdkFacadeKt.addErrorInfoUpdate(bidInfo)
    }

    @JvmStatic
    fun bindVipUser(memberId:String , onSuccess:() -> Unit,onFail:(String) -> Unit) {
        RiskSdkFacadeKt.bindVipUser(memberId,onSuccess,onFail)
    }

    /**
     * This overload, picked by its extra unionid argument, goes to bindVipUserWithUnionId rather
     * than bindVipUser.
     */
    @JvmStatic
    fun bindVipUser(memberId:String,unionid:String ,onSuccess:() -> Unit,onFail:(String) -> Unit) {
        RiskSdkFacadeKt.bindVipUserWithUnionId(memberId,unionid, onSuccess, onFail)
    }

    @JvmStatic
    fun checkRiskToast(): String {
        return RiskSdkFacadeKt.checkRiskToast()
    }

    @JvmStatic
    fun checkRiskType(): Int {
        return RiskSdkFacadeKt.checkRiskType()
    }

    @JvmStatic
    fun checkRiskWithdrawToast(): String {
        return RiskSdkFacadeKt.checkRiskWithdrawToast()
    }

    @JvmStatic
    fun getCheckDomainData(): String {
        return RiskSdkFacadeKt.getCheckDomainData()
    }

    @JvmStatic
    fun getDeviceId(): String {
        return RiskSdkFacadeKt.getDeviceId()
    }

    @JvmStatic
    fun getDeviceUid(): String {
        return RiskSdkFacadeKt.getDeviceUid()
    }

    @JvmStatic
    fun getRiskData(onBackData:(String) -> Unit) {
        // The data comes back through onBackData, not as a return value.
        RiskSdkFacadeKt.getRiskData(onBackData)
    }

    @JvmStatic
    fun getVersionCode(): String {
        return RiskSdkFacadeKt.getVersionCode()
    }

    @JvmStatic
    fun ignoreAdbOpen() {
        RiskSdkFacadeKt.ignoreAdbOpen()
    }

    @JvmStatic
    fun isInit(): Boolean {
        return RiskSdkFacadeKt.isInit()
    }

    @JvmStatic
    fun isRegister(): Boolean {
        return RiskSdkFacadeKt.isRegister()
    }

    @JvmStatic
    fun setAdOaid(adOaid: String) {
        // The public name differs from the facade call: setAdOaid forwards to setOAID.
        RiskSdkFacadeKt.setOAID(adOaid)
    }

    @JvmStatic
    fun setAdSDKVersion(version:String) {
        RiskSdkFacadeKt.setAdSDKVersion(version)
    }

    @JvmStatic
    fun setCustomExtra(customExtra:Map<String,String>) {
        // The map is handed to setRiskParams under a different name.
        RiskSdkFacadeKt.setRiskParams(customExtra)
    }

    @JvmStatic
    fun setDebug(isDebug: Boolean) {
        // The flag is passed to setDebugMode as it is.
        RiskSdkFacadeKt.setDebugMode(isDebug)
    }

    @JvmStatic
    fun adDataUpdate(riskAdBizInfo:Map<String,Any>) {
        RiskSdkFacadeKt.updateAdData(riskAdBizInfo)
    }

}
