/*
 * Defines the abstract API of a risk SDK and hands out one shared implementation, a RiskSDKUtils,
 * through its companion object. Callers fetch that instance, call init with the app key and ids
 * plus success and failure callbacks, then query its state, report ad and error data as maps, and
 * bind VIP users. Abstract members must be implemented, while open members default to empty bodies
 * or empty strings.
 */
package com.solvenex.risk.core

import android.app.Application
import com.solvenex.risk.core.utils.RiskSDKUtils
import java.io.File
import java.io.IOException
import java.io.InputStream

abstract class RiskSDKIml {

    /**
     * The instance is built once, when the companion is first used, and both the field and the
     * getter return that same object.
     */
    companion object {
        /**
         * Lets Java read it as a static field on RiskSDKIml, with no getter.
         */
        @JvmField
        val riskSDKIml : RiskSDKIml = RiskSDKUtils()

        /**
         * Lets Java call RiskSDKIml.getRiskSDKIml() directly.
         */
        @JvmStatic
        fun getRiskSDKIml(): RiskSDKIml = riskSDKIml
    }

    /**
     * 初始化
     *
     * @param application 上下文参数
     * @param appKey appKey
     * @param cid cid
     * @param onSucces 成功之后的返回
     * @param onFail 失败之后的返回
     */
    abstract fun init(application: Application, appKey: String, cid:String,subCid:String,sourceId:String, onSucces:()->Unit = {}, onFail:()->Unit = {})

    /** 获取配置的数据
     * @return 返回配置的所有的数据
     */
    abstract fun getCheckDomainData() : String

    /**
     * The base body never invokes onBackData, so callers get no data unless a subclass overrides
     * this.
     */
    open fun getRiskData(onBackData:(deficePriceBidPath:String)->Unit) {

    }

    abstract fun setCustomExtra(application: Map<String, String>)

    abstract fun setAdOaid(adOaid: String)

    @Throws(Exception::class)
    abstract fun addAssetFile(application: Application, file: File)

    /**
     * Declares IOException when the stream cannot be produced; the caller owns the returned stream
     * and should close it.
     */
    @Throws(IOException::class)
    abstract fun getAssetManager(application: Application, fileName: String) : InputStream

    /** 拓展使用
     * 获取过滤
     */
    abstract fun getFilterNetworkPlacementIds(
        data: Map<String, Any>,
        onSuccess: (List<String>) -> Unit,
        onFail: (String) -> Unit
    )

    /**
     * The base body is empty, so neither callback fires unless a subclass overrides it.
     */
    @Deprecated("请使用bindVipUser(memberId: String, unionid: String, onSuccess: () -> Unit, onFail: (String) -> Unit)方法")
    open fun bindVipUser(memberId: String, onSuccess: () -> Unit, onFail: (String) -> Unit) {
    }

    abstract fun bindVipUser(
        memberId: String,
        unionid: String,
        onSuccess: () -> Unit,
        onFail: (String) -> Unit
    )

    /** 填写数据的时候，都填写好数据。
     *  发送广告展示
     */
    open fun adDataUpdate(riskAdBizInfo: Map<String, Any>) {

    }

    /** 发送广告键入，加载成功，加载失败，都发送这个。
     */
    abstract fun adLoadStatusUpdate(bidInfo: Map<String, Any>)

    open fun adDetailsUpdate(map: Map<String, Any>) {

    }

    abstract fun addErrorInfoUpdate(adError: Map<String, Any>)

    /** 监测类型
     */
    abstract fun checkRiskType() : Int

    /** 获取Toast提醒
     */
    @Deprecated("通过后台提示")
    abstract fun checkRiskWithdrawToast(): String

    /** 获取Toast提醒
     */
    @Deprecated("使用状态参数返回")
    abstract fun checkRiskToast(): String

    /** 判断是否初始化完成
     * @return 是否初始化完成
     */
    abstract fun isInit() : Boolean

    /** 判断是否完成注册
     * @return 是否完成注册
     */
    abstract fun isRegister() : Boolean

    /**
     * These three members return an empty string in the base class.
     */
    open val deviceId : String
        get() = ""

    open fun getDeviceUid() : String = ""

    open fun getVersionCode() : String = ""

    /** adb调试工具伪装
     */
    open fun ignoreAdbOpen() {

    }

    /**
     * Like the other open setters below, this does nothing unless a subclass overrides it.
     */
    open fun setDebug(isDebug: Boolean) {

    }

    /**
     * 设置 AD SDK的版本
     */
    open fun setAdSDKVersion(version: String) {

    }

    /**
     * 预初始化策略
     */
    open fun preInit(application: Application) {
    }
}
