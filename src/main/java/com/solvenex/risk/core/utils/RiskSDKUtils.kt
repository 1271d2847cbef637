package com.solvenex.risk.core.utils

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils

import androidx.loader.core.GoogleUtils

import com.solvenex.compass.CompassManager
import com.solvenex.risk.core.RiskSDKIml
import com.solvenex.risk.core.api.RiskConfigM
import com.solvenex.risk.core.api.base.RiskAPIUtils
import com.solvenex.risk.core.sdk.entity.RiskDynamicConfig
import com.solvenex.risk.core.sdk.entity.ServiceRiskData
import com.solvenex.risk.core.stat.bean.CompassInfo
import com.solvenex.risk.core.task.RiskTaskManager
import com.solvenex.risk.core.utils.net.RiskHZParameter
import com.lanlara.solvenex.R

import app.risk.BatchRiskConfig
import app.risk.RiskConfigAlt
import app.risk.RiskConfigMain
import app.risk.DefaultRiskConfig
import app.risk.DomainPoolManager
import app.risk.AppListCollector
import app.risk.util.EnvironmentRiskChecker
import app.deviceid.DeviceIdStore
import app.io.AssetZipUtils
import app.io.DeviceInfoCollector
import app.io.NativeEnvChecker
import app.io.ReflectionUtils2
import config.store.DeviceIdProvider
import compass.CompassListener
import codec.StringDecoder

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.ref.SoftReference
import java.util.concurrent.atomic.AtomicBoolean

class RiskSDKUtils : CompassListener, RiskSDKIml() {
    var compassManager: CompassManager? = null


    companion object {
        lateinit var mContext: SoftReference<Context>
        var riskBean: String? = null
        var init = false

        var appKey = ""
        var sourceId = ""
        var cid = ""
        var subCid = ""
        var mCustomExtra: Map<String, String>? = null
        var adSDKVersion: String = ""
        var isRegister = AtomicBoolean(false)
        var dynamicConfig: RiskDynamicConfig? = null

        fun setTempContext(tempContext: Context) {
            this.mContext = SoftReference(tempContext)
        }

        fun getUrlDynamicConfig(url: String): RiskDynamicConfig.UserRulesDTO? {
            return dynamicConfig?.userRules?.firstOrNull {
                url == it.path
            }
        }
    }

    private var count = 0
    private fun register(onSuccess: () -> Unit, onFail: () -> Unit) {
        // OAID 未就绪时每 200ms 重试，最多 5 次
        if (RiskDeviceIdConfig.oaidData.isNullOrEmpty() && count < 5) {
            RiskLogUtils.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "count：$count")
            Handler(Looper.getMainLooper()).postDelayed({
                RiskHZParameter.getOaid()
                count++
                register(onSuccess, onFail)
            }, 200)
            return
        }

        DeviceIdProvider.requestDeviceIdAsync(mContext.get())
        if (compassManager == null) {
            // 第一次初始化, 请先获取对象
            // 再添加磁吸监听器
            compassManager = CompassManager(mContext.get())
            compassManager!!.addListener(this)
            // 开始监听磁吸
            compassManager?.startListening()
        }
        RiskTaskManager.getInstance().runOnThreadPool {
            DeviceIdStore.prefetch()
            SystemClock.sleep(200)
            RiskAPIUtils.registerUser({
                isRegister.set(true)
                AppListCollector.instance.refreshAppList {
                    RiskAPIUtils.uploadOpenBarrierFree()
                }
                val riskSDK = RiskConfigM.getInstance()
                riskSDK.init()
                onSuccess.invoke()
                RiskLogUtils.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "易盾注册成功   ${getDeviceUid()}")
                try {
                    ReflectionUtils2.invokeStaticMethod(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),// method 名称
                        RiskHZParameter.token
                    )
                } catch (t: Throwable) {
                    RiskLogUtils.e("" + t.message)
                }
                RiskAPIUtils.updateDeviceInfo(true)//更新设备信息
            }, {
                init = false
                onFail.invoke()
            })
        }
    }

    /**
     * 用户Vip等级
     **/
    override fun bindVipUser(
        memberId: String,
        onSuccess: () -> Unit,
        onFail: (errorMsg: String) -> Unit
    ) {
        if (!isRegister.get()) {
            onFail.invoke(noInitMes())
            return
        }
        RiskSPUtils.getInstance().put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), memberId
        )
        RiskAPIUtils.userVipBind(memberId, "", onSuccess, onFail)
    }

    /**
     * 用户vip等级回调
     *
     * @memberId 用户ID，非空参数
     * @unionid  微信unionId，非空参数
     *
     */
    override fun bindVipUser(
        memberId: String,
        unionid: String,
        onSuccess: () -> Unit,
        onFail: (errorMsg: String) -> Unit
    ) {
        if (!isRegister.get()) {
            onFail.invoke(noInitMes())
            return
        }
        RiskSPUtils.getInstance().put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), memberId
        )
        RiskAPIUtils.userVipBind(memberId, unionid, onSuccess, onFail)
    }

    override fun isInit(): Boolean {
        return init
    }

    override fun isRegister(): Boolean {
        return isRegister.get()
    }

    private fun noInitMes(): String {
        val toJson = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        RiskLogUtils.d(toJson)
        return toJson
    }

    /**
     * 广告数据相关更新
     */
    override fun adDataUpdate(riskAdBizInfo: Map<String, Any>) {
        if (!isRegister.get()) {
            return
        }
        if (TextUtils.isEmpty(RiskHZParameter.token)) {
            return
        }
        BatchRiskConfig.instance.addRecord(riskAdBizInfo)
    }

    /**
     * 广告数据详情相关更新
     */
    override fun adDetailsUpdate(map: Map<String, Any>) {
        if (!isRegister.get()) {
            return
        }
        RiskLogUtils.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "hzAdInfo feedInfo ===>" + RiskJsonUtil.toJson(map))
        if (TextUtils.isEmpty(RiskHZParameter.token)) {
            return
        }
        RiskConfigAlt.getInstance().addRecord(map)
    }


    /**
     * 广告加载状态相关更新
     */
    override fun adLoadStatusUpdate(bidInfo: Map<String, Any>) {
        if (!isRegister.get()) {
            return
        }
        if (TextUtils.isEmpty(RiskHZParameter.token)) {
            return
        }
        DefaultRiskConfig.instance.addRecord(bidInfo)
    }


    /**
     * 广告数据加载错误相关更新
     */
    override fun addErrorInfoUpdate(bidInfo: Map<String, Any>) {
        if (!isRegister.get()) {
            return
        }
        if (TextUtils.isEmpty(RiskHZParameter.token)) {
            return
        }
        RiskConfigMain.getInstance().addRecord(bidInfo)
    }


    /**
     * 中高危等级返回
     */
    override fun checkRiskType(): Int {
        return EnvironmentRiskChecker.instance.checkRiskType()
    }


    /**
     * 中高危环境提示语
     */
    override fun checkRiskToast(): String {
        val riskSummary = EnvironmentRiskChecker.instance.getRiskSummary()
        return riskSummary.ifEmpty { StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
    }

    /**
     * 已经废弃使用后台直接提示语
     */
    @Deprecated("通过后台直接提示")
    override fun checkRiskWithdrawToast(): String {
        val riskSummary = EnvironmentRiskChecker.instance.getRiskSummary()
        return riskSummary.ifEmpty { StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
    }

    /**
     * 域名数据缓存
     */
    override fun getCheckDomainData(): String {
        return RiskSPUtils.getInstance().getString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * SDK版本号
     */
    override fun getVersionCode(): String {
        return if (mContext.get() != null) {
            mContext.get()!!.getString(R.string.sdk_version_name).replace(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""
            )
        } else {
            ""
        }
    }

    override val deviceId: String get() {
        try {
            return RiskSPUtils.getInstance().getString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return ""
    }

    override fun getDeviceUid(): String {
        try {
            return RiskSPUtils.getInstance().getString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return ""
    }

    override fun getRiskData(onBackData: (String) -> Unit) {
        if (!isRegister.get()) {
            onBackData.invoke(noInitMes())
            return
        }
        RiskAPIUtils.updateDeviceInfo()
        RiskAPIUtils.brushParameter({ data: ServiceRiskData? ->
            RiskLogUtils.d("ServiceRiskData：" + RiskJsonUtil.toJson(data))
            try {
                riskBean = RiskJsonUtil.toJson(data)
                onBackData.invoke(riskBean ?: "")
            } catch (e: java.lang.Exception) {
                onBackData.invoke(riskBean ?: "")
            }
        })
    }

    override fun getFilterNetworkPlacementIds(
        data: Map<String, Any>,
        onSuccess: (filteredIds: List<String>) -> Unit,
        onFail: (errorMsg: String) -> Unit
    ) {
        if (!isRegister.get()) {
            onFail.invoke(noInitMes())
            return
        }
        RiskAPIUtils.getFilterNetworkPlacementIds(
            data,
            { filteredIds: List<String> ->
                RiskLogUtils.d("getFilterNetworkPlacementIds：" + RiskJsonUtil.toJson(filteredIds))
                onSuccess.invoke(filteredIds)
            }
        )
        { errorMsg: String ->
            onFail.invoke(
                errorMsg
            )
        }
    }

    @Throws(Exception::class)
    override fun addAssetFile(application: Application, file: File) {
        AssetZipUtils.addAssetFile(application, file)
    }

    @Throws(IOException::class)
    override fun getAssetManager(application: Application, fileName: String): InputStream {
        return application.assets.open(fileName)
    }

    override fun init(
        application: Application,
        appKey: String,
        cid: String,
        subCid: String,
        sourceId: String,
        onSucces: () -> Unit,
        onFail: () -> Unit
    ) {
        RiskLogUtils.i(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        if (init) {
            return
        }
        init = true
        mContext = SoftReference(application)
        NativeEnvChecker.initNativeEnv()
        RiskHZParameter.getOaid()
        DeviceInfoCollector.prepare()
        RiskSDKUtils.appKey = appKey
        RiskSDKUtils.cid = cid
        RiskSDKUtils.subCid = subCid
        RiskSDKUtils.sourceId = sourceId
        DomainPoolManager.getInstance().refreshDomainPool()
        //初始化拉取动态配置
        RiskAPIUtils.getDynamicConfig {
            try {
                dynamicConfig = RiskJsonUtil.fromJson(it, RiskDynamicConfig::class.java)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        register(onSucces, onFail)
    }

    override fun setAdOaid(adOaid: String) {
        RiskDeviceIdConfig.setOaidSP(adOaid)
    }

    override fun setAdSDKVersion(version: String) {
        adSDKVersion = version
    }

    override fun setCustomExtra(customExtra: Map<String, String>) {
        mCustomExtra = customExtra
    }


    override fun onCompassChanged(compass: CompassInfo) {
    }

    override fun onCompassException(e: Exception) {
    }


    override fun preInit(application: Application) {
        mContext = SoftReference(application)
        GoogleUtils.init(application, false)
        try {
            application.registerActivityLifecycleCallbacks(RiskApplicationLifecycleListener())
        } catch (throwable: Throwable) {
            RiskLogUtils.e(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), throwable
            )
        }
    }

    override fun setDebug(isDebug: Boolean) {
        RiskLogUtils.isDebug = isDebug
    }

    override fun ignoreAdbOpen() {
        EnvironmentRiskChecker.instance.ignoreAdbOpen()
    }
}
