package risk.facade

import android.app.Application
import com.solvenex.risk.core.RiskSDKIml

/**
 * 风控SDK门面类
 *
 * @description 所有方法都转发给 RiskSDKIml 的单例实现
 */
object RiskSdkFacade {

    /**
     * 风控SDK初始化方法
     *
     * @param application Application实例
     * @param appKey appKey
     * @param cid 渠道ID
     * @param subCid 子渠道ID
     * @param sourceId 母包ID
     * @param onSucces 初始化成功回调
     * @param onFail 初始化失败回调
     */
    @JvmStatic
    fun initRiskSdk(
        application: Application,
        appKey: String,
        cid: String,
        subCid: String,
        sourceId: String,
        onSucces: () -> Unit,
        onFail: () -> Unit
    ) {
        RiskSDKIml.riskSDKIml.init(application, appKey, cid, subCid, sourceId, onSucces, onFail)
    }

    /**
     * 获取设备UID
     *
     * @return 设备UID字符串
     */
    @JvmStatic
    fun getDeviceUid(): String {
        return RiskSDKIml.riskSDKIml.getDeviceUid()
    }

    /**
     * 设置是否为调试模式
     *
     * @param isDebug 是否为调试模式，true为开启，false为关闭
     */
    @JvmStatic
    fun setDebugMode(isDebug: Boolean) {
        RiskSDKIml.riskSDKIml.setDebug(isDebug)
    }

    /**
     * 获取风控SDK版本编号
     *
     * @return 风控SDK版本编号字符串
     */
    @JvmStatic
    fun getVersionCode(): String {
        return RiskSDKIml.riskSDKIml.getVersionCode()
    }

    /**
     * 预初始化方法
     *
     * @param application Application实例
     */
    @JvmStatic
    fun preInit(application: Application) {
        RiskSDKIml.riskSDKIml.preInit(application)
    }

    /**
     * 忽略ADB开启状态
     */
    @JvmStatic
    fun ignoreAdbOpen() {
        RiskSDKIml.riskSDKIml.ignoreAdbOpen()
    }

    /**
     * 更新广告详情信息
     *
     * @param map 广告详情参数
     */
    @JvmStatic
    fun updateAdDetails(map: Map<String, Any>) {
        RiskSDKIml.riskSDKIml.adDetailsUpdate(map)
    }

    /**
     * 更新广告数据信息
     *
     * @param riskAdBizInfo 广告业务信息
     */
    @JvmStatic
    fun updateAdData(riskAdBizInfo: Map<String, Any>) {
        RiskSDKIml.riskSDKIml.adDataUpdate(riskAdBizInfo)
    }

    /**
     * 更新广告加载状态信息
     *
     * @param bidInfo 广告加载状态信息
     */
    @JvmStatic
    fun updateAdLoadStatus(bidInfo: Map<String, Any>) {
        RiskSDKIml.riskSDKIml.adLoadStatusUpdate(bidInfo)
    }

    /**
     * 更新广告错误信息
     *
     * @param bidInfo 错误信息
     */
    @JvmStatic
    fun addErrorInfoUpdate(bidInfo: Map<String, Any>) {
        RiskSDKIml.riskSDKIml.addErrorInfoUpdate(bidInfo)
    }

    /**
     * 设置广告SDK版本
     *
     * @param version 广告SDK版本
     */
    @JvmStatic
    fun setAdSDKVersion(version: String) {
        RiskSDKIml.riskSDKIml.setAdSDKVersion(version)
    }

    /**
     * 设置OAID编号
     *
     * @param adOaid 需要设置的OAID值
     */
    @JvmStatic
    fun setOAID(adOaid: String) {
        RiskSDKIml.riskSDKIml.setAdOaid(adOaid)
    }

    /**
     * 绑定会员ID和联合ID
     *
     * @param memberId 会员ID
     * @param unionid 联合ID
     * @param onSuccess 绑定成功后的回调函数
     * @param onFail 绑定失败后的回调函数，返回错误信息
     */
    @JvmStatic
    fun bindVipUserWithUnionId(memberId: String, unionid: String, onSuccess: () -> Unit, onFail: (String) -> Unit) {
        RiskSDKIml.riskSDKIml.bindVipUser(memberId, unionid, onSuccess, onFail)
    }

    /**
     * 绑定会员ID
     *
     * @param memberId 会员ID
     * @param onSuccess 绑定成功后的回调函数
     * @param onFail 绑定失败后的回调函数，返回错误信息
     */
    @JvmStatic
    fun bindVipUser(memberId: String, onSuccess: () -> Unit, onFail: (String) -> Unit) {
        RiskSDKIml.riskSDKIml.bindVipUser(memberId, onSuccess, onFail)
    }

    /**
     * 获取风控数据
     *
     * @param onBackData 风控数据结果回调
     */
    @JvmStatic
    fun getRiskData(onBackData: (String) -> Unit) {
        RiskSDKIml.riskSDKIml.getRiskData(onBackData)
    }

    /**
     * 获取设备ID
     *
     * @return 设备ID字符串
     */
    @JvmStatic
    fun getDeviceId(): String {
        return RiskSDKIml.riskSDKIml.deviceId
    }

    /**
     * 获取过滤后的广告平台ID列表
     *
     * @param data 需要过滤的数据
     * @param onSuccess 过滤成功后的回调，返回过滤后的广告平台ID列表
     * @param onFail 获取失败回调，返回错误信息
     */
    @JvmStatic
    fun getFilterNetworkPlacementIds(data: Map<String, Any>, onSuccess: (List<String>) -> Unit, onFail: (String) -> Unit) {
        RiskSDKIml.riskSDKIml.getFilterNetworkPlacementIds(data, onSuccess, onFail)
    }

    /**
     * 获取校验域名数据
     *
     * @return 校验域名字符串
     */
    @JvmStatic
    fun getCheckDomainData(): String {
        return RiskSDKIml.riskSDKIml.getCheckDomainData()
    }

    /**
     * 判断SDK是否已经初始化
     *
     * @return SDK初始化状态，true为已初始化，false为未初始化
     */
    @JvmStatic
    fun isInit(): Boolean {
        return RiskSDKIml.riskSDKIml.isInit()
    }

    /**
     * 判断是否已注册
     *
     * @return 注册状态
     */
    @JvmStatic
    fun isRegister(): Boolean {
        return RiskSDKIml.riskSDKIml.isRegister()
    }

    /**
     * 检查风控提示
     *
     * @return 风控提示文本内容
     */
    @JvmStatic
    fun checkRiskToast(): String {
        return RiskSDKIml.riskSDKIml.checkRiskToast()
    }

    /**
     * 检查风控类型
     *
     * @return 风控类型
     */
    @JvmStatic
    fun checkRiskType(): Int {
        return RiskSDKIml.riskSDKIml.checkRiskType()
    }

    /**
     * 提现风控提示
     *
     * @return 提现风控文本内容
     */
    @JvmStatic
    fun checkRiskWithdrawToast(): String {
        return RiskSDKIml.riskSDKIml.checkRiskWithdrawToast()
    }

    /**
     * 设置自定义扩展参数
     *
     * @param customExtra 自定义扩展参数
     */
    @JvmStatic
    fun setRiskParams(customExtra: Map<String, String>) {
        RiskSDKIml.riskSDKIml.setCustomExtra(customExtra)
    }
}
