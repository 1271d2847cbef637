package com.solvenex.ad

import android.app.Application
import android.content.Context
import text.codec.StringFogDecoder
import com.solvenex.ad.taku.SHNAdManagerHolder
import com.solvenex.utils.ReflectionUtils2
import java.util.stream.Collectors
import kotlin.jvm.functions.Function0

object HNAdSdk {


    /**
     * 初始化广告sdk
     * @param application Application 传递application
     * @param appId String app的id 必填
     * @param appKey String app的key
     * @param callbackSuccess Function0<Unit> 初始化成功回调
     */
    fun init(application: Application, appId: String, appKey: String, callbackSuccess: () -> Unit = {}) {
        init(application, appId, appKey,"", "", callbackSuccess)
    }

    /**
     * 初始化广告区域id对应的其他配置
     *
     * @param placementId String?  广告区位id
     * @param rule String?  配置字符串
     */
    fun initPlacementCustomMap(placementId: String?, rule: String?) {
        try {
            placementId?.let { id ->
                rule?.let {
                    SHNAdManagerHolder.initPlacementCustomMap(
                        id,
                        it.replace(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                    )
                }
            }

        } catch (e: Exception) {
        }
    }

    /**
     * 初始化广告sdk
     * @param application Application 传递application
     * @param appId String app的id 必填
     * @param appKey String app的key
     * @param channel 渠道
     * @param subChannel 子渠道，可传null
     * @param callbackSuccess Function0<Unit> 初始化成功回调
     */
    fun init(
        application: Application,
        appId: String,
        appKey: String,
        channel: String?,
        subChannel: String?,
        callbackSuccess: () -> Unit = {}
    ) {
        try {
            // 通过反射调用SHNAdManagerHolder
            ReflectionUtils2.invokeStaticMethod(
                SHNAdManagerHolder::class.java, StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), arrayOf(
                    Context::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Function0::class.java
                ), application, appId, appKey, channel, subChannel, callbackSuccess
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 初始化广告区域id对应的其他配置
     *
     * @param placementId String   广告区位id
     * @param customMap Map<String, Any>  区位id对应的配置map
     */
    fun initPlacementCustomMap(placementId: String, customMap: Map<String, Any>) {
        try {
            SHNAdManagerHolder.initPlacementCustomMap(placementId, customMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 删除广告区位对应的广告源过滤
     *
     * @param adSpaceId String  广告区位id
     */
    fun clearFilterAdSourceIdList(adSpaceId: String) {
        SHNAdManagerHolder.clearFilterAdSourceIdList(adSpaceId)
    }

    /**
     * 删除广告区位对应的广告网络过滤
     *
     * @param adSpaceId String  广告区位id
     */
    fun clearFilterNetworkFirmIdList(adSpaceId: String) {
        SHNAdManagerHolder.clearFilterNetworkFirmIdList(adSpaceId)
    }

    /**
     * 删除广告区位对应的广告位过滤
     *
     * @param adSpaceId String  广告区位id
     */
    fun clearFilterNetworkPlacementIds(adSpaceId: String) {
        SHNAdManagerHolder.clearFilterNetworkPlacementIds(adSpaceId)
    }

    /**
     * 删除广告区位对应的广告网络展示过滤
     *
     * @param adSpaceId String  广告区位id
     */
    fun clearForbidShowNetworkFirmIdList(adSpaceId: String) {
        SHNAdManagerHolder.clearForbidShowNetworkFirmIdList(adSpaceId)
    }

    /**
     * 获取当前比价失败次数
     */
    fun getBiddingFailCounts(): Map<String, Int> {
        return SHNAdManagerHolder.getBiddingFailCounts()
    }

    /**
     * 初始化自定义参数字符串
     * 方法过时不建议使用，推荐initPlacementCustomMap
     *
     * @param rule  自定义参数字符串
     */
    @Deprecated("方法过时不建议使用，推荐initPlacementCustomMap")
    fun initCustomMap(rule: String?) {
        try {
            rule?.let {
                SHNAdManagerHolder.initPlacementCustomMap(
                    "",
                    it.replace(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 是否广告展示
     */
    fun isAdShow() = SHNAdManagerHolder.isAdShowStatus()

    /**
     * sdk 是否初始化成功
     */
    fun isInitSuccess() = SHNAdManagerHolder.isInitStatus()

    /**
     * 设置App的唯一token
     * @param token appToken
     */
    fun setAppToken(token: String) {
        try {
            // 通过反射调用SHNAdManagerHolder
            ReflectionUtils2.invokeStaticMethod(
                SHNAdManagerHolder::class.java, StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), arrayOf(
                    String::class.java
                ), token
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 打开日志
     *
     * @param debug  是否打开debug日志
     */
    fun setDebug(debug: Boolean) {
        SHNAdManagerHolder.setDebug(debug)
    }

    /**
     * 设置广告区位对应的广告源过滤
     *
     * @param adSpaceId String  广告区位id
     * @param adSourceIdList List<String?>?  需要过滤的广告源id集合
     */
    fun setFilterAdSourceIdList(adSpaceId: String, adSourceIdList: List<String?>?) {
        if (adSourceIdList.isNullOrEmpty()) {
            clearFilterAdSourceIdList(adSpaceId)
        } else {
            SHNAdManagerHolder.setFilterAdSourceIdList(
                adSpaceId,
                adSourceIdList.stream().distinct().collect(Collectors.toList())
            )
        }
    }

    /**
     * 设置广告区位对应的广告网络过滤
     *
     * @param adSpaceId String   广告区位id
     * @param networkNames List<String?>?  需要过滤的广告网络集合
     */
    fun setFilterNetworkFirmIdList(adSpaceId: String, networkNames: List<String?>?) {
        if (networkNames.isNullOrEmpty()) {
            clearFilterNetworkFirmIdList(adSpaceId)
        } else {
            SHNAdManagerHolder.setFilterNetworkFirmIdList(
                adSpaceId,
                networkNames.stream().distinct().collect(Collectors.toList())
            )
        }
    }

    /**
     * 设置广告位对应的返回数据过滤
     *
     * @param adSpaceId String  广告区位id
     * @param networkPlacementIds List<String>?  需要过滤的广告位集合
     */
    fun setFilterNetworkPlacementIds(adSpaceId: String, networkPlacementIds: List<String>?) {
        if (networkPlacementIds.isNullOrEmpty()) {
            clearFilterNetworkPlacementIds(adSpaceId)
        } else {
            SHNAdManagerHolder.setFilterNetworkPlacementIds(adSpaceId, networkPlacementIds)
        }
    }

    /**
     * 设置广告区位对应的广告网络展示过滤
     *
     * @param adSpaceId String  广告区位id
     * @param networkNames List<String?>?  需要不展示广告的网络集合
     */
    fun setForbidShowNetworkFirmIdList(adSpaceId: String, networkNames: List<String?>?) {
        if (networkNames.isNullOrEmpty()) {
            clearForbidShowNetworkFirmIdList(adSpaceId)
        } else {
            SHNAdManagerHolder.setForbidShowNetworkFirmIdList(
                adSpaceId,
                networkNames.stream().distinct().collect(Collectors.toList())
            )
        }
    }

    /**
     * 获取版本号
     *
     * @return String 版本号
     */
    fun version(): String {
        return SHNAdManagerHolder.getVersion()
    }

}
