/*
 * Wraps the CMCSDK ad SDK in a process-wide singleton. init runs the SDK setup once, posts the
 * caller's callback to the main thread after two seconds, reports the wrapper version to
 * RiskSdkFacade and fetches the ad network list into SHNNetwork.networkList. The two network-firm
 * setters save the caller's raw IDs as JSON in RiskSPUtils under a key prefix plus the placement
 * ID. They then map each ID through SHNNetwork.transformList before passing the result to CMCSDK,
 * so their output depends on whether the fetched list has arrived. The matching clear methods
 * delete that saved entry and pass null to CMCSDK.
 */
package com.solvenex.ad.taku

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.velvovel.crestgain.core.api.ATWaterfallFilter
import com.velvovel.crestgain.core.api.CMCSDK
import com.google.gson.reflect.TypeToken
import com.solvenex.common.base.AbstractBaseAd
import com.solvenex.common.bean.AdNetworkType
import com.solvenex.risk.core.api.base.RiskAPIUtils
import com.solvenex.risk.core.utils.RiskJsonUtil
import com.solvenex.risk.core.utils.RiskLogUtils
import com.solvenex.risk.core.utils.RiskSDKUtils
import com.solvenex.risk.core.utils.RiskSPUtils
import com.lanlara.solvenex.R
import risk.facade.RiskSdkFacade
import text.codec.StringFogDecoder
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

/**
 * SDK的管理类
 */
object SHNAdManagerHolder {

    /**
     * Set to true only by doInit, after CMCSDK setup; later init calls skip the setup entirely.
     */
    private var isInit:Boolean=false
    /**
     * Sent as the request argument to RiskAPIUtils.getNetworkType.
     */
    var adTogether:String= StringFogDecoder.decode(byteArrayOf(), byteArrayOf())
    var token:String= "";

    /**
     * The callback fires after a fixed 2000 ms even when doInit skipped setup. The version report
     * and the network fetch run on every call, not just the first.
     */
    @JvmStatic
    fun init(context: Context,appid: String,appkey: String,channel: String?, subChannel: String?,onSuccess:()->Unit={}){
        doInit(context, appid, appkey,channel, subChannel)
        Handler(Looper.getMainLooper()).postDelayed({
            onSuccess()

        }, 2000L)

        RiskSdkFacade.setAdSDKVersion(getSelfVersion())
        getNetworkIds()
    }

    @JvmStatic
    fun setAppToken (token:String) {
        this.token=token;
    }




    /**
     * CMCSDK的初始化方法，只执行一次
     *
     * @param context context
     * @param appid appid
     * @param appkey appkey
     */
    private fun doInit(context: Context,  appid: String,  appkey: String,channel: String?,subChannel: String?) {
        if(!isInit) {
            // The local strategy asset path is set before CMCSDK.init runs.
            CMCSDK.setLocalStrategyAssetPath(
                context,
                StringFogDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            CMCSDK.init(context, appid, appkey);
            // A null or empty channel leaves the SDK channel unset. Because of the isInit guard, a
            // different channel passed to a later init call is ignored.
            if(channel!=null&&channel.isNotEmpty()) CMCSDK.setChannel(channel)
            if(subChannel!=null&&subChannel.isNotEmpty()) CMCSDK.setSubChannel(subChannel)
            isInit = true
            StringFogDecoder.decode(byteArrayOf(), byteArrayOf())
            StringBuilder().append(CMCSDK.getSDKVersionName()).append("")
        }
    }

    @JvmStatic
    fun getSelfVersion():String{
        // Returns an empty string when RiskSDKUtils.mContext holds no context.
        if (RiskSDKUtils.mContext.get() != null) {
            val versionName = RiskSDKUtils.mContext.get()!!.getString(R.string.hz_ad_sdk_version_name)
            // Removes every occurrence of a decoded substring from the version string resource.
            return versionName.replace(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        }
        return ""
    }

    @JvmStatic
    fun getVersion():String{
        return CMCSDK.getSDKVersionName()
    }

    @JvmStatic
    fun isInitStatus():Boolean{
        return isInit
    }


    @JvmStatic
    fun getBiddingFailCounts(): MutableMap<String, Int> {
        return AbstractBaseAd.biddingFailCount
    }


    @JvmStatic
    fun getNetworkIds(){
        // The callback receives the response as a JSON string.
        RiskAPIUtils.getNetworkType(adTogether) {
            try {
                RiskLogUtils.d(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), it)
                val list: List<AdNetworkType>? = RiskJsonUtil.fromJson<List<AdNetworkType>>(it, object : TypeToken<List<AdNetworkType>>() {}.type)
                // A null or empty parse result, or a thrown exception, keeps the previous
                // networkList.
                if (list != null && list.isNotEmpty()) SHNNetwork.networkList = list


            }catch (e:Exception){
                e.printStackTrace()
            }

        }
    }

    private fun getAndroidId(context: Context): String? {
        var androidId: String?
        try {
            androidId = Settings.System.getString(
                context.contentResolver,
                StringFogDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        } catch (e: Exception) {
            androidId = null
            e.printStackTrace()
        }
        return androidId
    }

    var isAdShow: Boolean =false

    fun isAdShowStatus(): Boolean {
        return isAdShow
    }

    fun checkAdStatus(context: Context) {
    }

    /**
     * Turns CMCSDK network logging on or off.
     */
    @JvmStatic
    fun setDebug(debug: Boolean) {
        CMCSDK.setNetworkLogDebug(debug)
    }





    /**
     * @param rule 自定义规则，placementId为空时作用于全局
     */
    @JvmStatic
    fun initPlacementCustomMap(placementId: String , rule: String) {
        try {
            // The map has a single entry, with the rule stored under a decoded key.
            val customMap: MutableMap<String, Any> = LinkedHashMap()
            customMap[StringFogDecoder.decode(byteArrayOf(), byteArrayOf())] = rule
            // An empty placementId sends the map to initCustomMap instead, so the rule applies to
            // all placements.
            if(placementId.isNotEmpty()){
                CMCSDK.initPlacementCustomMap(placementId, customMap)
            }else CMCSDK.initCustomMap(customMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike the rule overload, an empty placementId is passed straight to CMCSDK with no global
     * fallback.
     */
    @JvmStatic
    fun initPlacementCustomMap(placementId: String, customMap: Map<String, Any>) {
        try {
            CMCSDK.initPlacementCustomMap(placementId, customMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * @param placementId 对应类型的广告位ID
     * @param adSourceIdList 对应类型广告位要过滤的广告源ID
     */
    @JvmStatic
    fun setFilterAdSourceIdList(placementId: String, adSourceIdList: List<String?>?) {
        StringFogDecoder.decode(byteArrayOf(), byteArrayOf())
        StringFogDecoder.decode(byteArrayOf(), byteArrayOf()) + placementId + StringFogDecoder.decode(
            byteArrayOf(), byteArrayOf()
        ) + adSourceIdList
        // A null list is passed through unchanged.
        CMCSDK.setFilterAdSourceIdList(placementId, adSourceIdList)
    }

    /**
     * @param placementId 对应类型的广告位ID
     * @param networkFirmIds 对应类型广告位要过滤的networkFirm的ID
     * setFilterNetworkFirmIdList() 是屏蔽广告平台ID
     * 传入的ID会保存下来，并经SHNNetwork转换后再交给CMCSDK
     */
    @JvmStatic
    fun setFilterNetworkFirmIdList(placementId: String, networkFirmIds: List<String?>?) {

        // The untransformed list is stored, nulls included. A null list is saved as whatever
        // toJson produces for null.
        RiskSPUtils.getInstance().put(StringFogDecoder.decode(byteArrayOf(), byteArrayOf())+placementId,RiskJsonUtil.toJson(networkFirmIds))

        val filterList = mutableListOf<String>()
        // One caller ID can expand to several IDs or to none. For example, IDs that map to two
        // entries and zero entries give a filterList of size 2.
        networkFirmIds?.map {
            val networkList = SHNNetwork.transformList(it)
            if (networkList.isNotEmpty()) filterList.addAll(networkList)
        }
        StringFogDecoder.decode(byteArrayOf(), byteArrayOf())
        StringFogDecoder.decode(byteArrayOf(), byteArrayOf()) + placementId + StringFogDecoder.decode(
            byteArrayOf(), byteArrayOf()
        ) + filterList
        // If no ID maps to anything, an empty list is passed here rather than null.
        CMCSDK.setFilterNetworkFirmIdList(placementId, filterList)
    }

    /**
     * Lines are joined with no separator. An IOException returns whatever was read before it,
     * possibly an empty string. A null fileName throws from !!, which the IOException handler does
     * not catch.
     */
    fun getJson(fileName: String?, context: Context): String {
        //将json数据变成字符串
        val stringBuilder = StringBuilder()
        try {
            //获取assets资源管理器
            val assetManager = context.assets
            //通过管理器打开文件并读取
            BufferedReader(
                InputStreamReader(
                    assetManager.open(fileName!!)
                )
            ).use { bf ->
                var line: String?
                while ((bf.readLine().also { line = it }) != null) {
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }

    /**
     * 禁止展示的广告平台ID，保存后经SHNNetwork转换再交给CMCSDK
     */
    @JvmStatic
    fun setForbidShowNetworkFirmIdList(placementId: String, networkFirmIds: List<String?>?) {
        // Saved in the same way as in setFilterNetworkFirmIdList, but through its own decoded key
        // prefix.
        RiskSPUtils.getInstance().put(StringFogDecoder.decode(byteArrayOf(), byteArrayOf())+placementId,RiskJsonUtil.toJson(networkFirmIds))
        val filterList = mutableListOf<String>()
        networkFirmIds?.map {
            val networkList = SHNNetwork.transformList(it)
            if (networkList.isNotEmpty()) filterList.addAll(networkList)
        }
        StringFogDecoder.decode(byteArrayOf(), byteArrayOf())
        StringFogDecoder.decode(byteArrayOf(), byteArrayOf()) + placementId + StringFogDecoder.decode(
            byteArrayOf(), byteArrayOf()
        ) + filterList
        // As in the filter setter, an empty list is sent when no ID maps to anything.
        CMCSDK.setForbidShowNetworkFirmIdList(placementId, filterList)
    }

    /**
     * 为指定广告位过滤相应的 networkPlacementId
     *
     * @param placementId 类型的广告位ID
     * @param networkPlacementIds ATWaterfallFilter.filterNetworkPlacementIds  待过滤的 networkplacementId 列表
     */
    @JvmStatic
    fun setFilterNetworkPlacementIds(
        placementId: String,
        networkPlacementIds: List<String>
    ) {
        StringFogDecoder.decode(byteArrayOf(), byteArrayOf())
        StringFogDecoder.decode(byteArrayOf(), byteArrayOf()) + placementId + StringFogDecoder.decode(
            byteArrayOf(), byteArrayOf()
        ) + networkPlacementIds
        // Wraps the IDs in an ATWaterfallFilter and registers it for the placement.
        CMCSDK.putFilter(
            placementId,
            ATWaterfallFilter().filterNetworkPlacementIds(networkPlacementIds)
        )
    }

    /**
     * 清除指定placementId 通过putFilter设置的 NetworkPlacementId 过滤（内部调用了 CMCSDK.removeFilterWithPlacementId()）
     */
    @JvmStatic
    fun clearFilterNetworkPlacementIds(placementId: String) {
        // Removes the filter that putFilter registered in setFilterNetworkPlacementIds.
        CMCSDK.removeFilterWithPlacementId(placementId)
    }

    /**恢复过滤的 广告源
     * @param placementId  对应类型的广告位ID
     * 内部调用了 CMCSDK.setFilterAdSourceIdList(String placementId, List<String> adSourceIdList) 方法
     * ，只是过滤列表传null
     */
    @JvmStatic
    fun clearFilterAdSourceIdList(placementId: String) {
        // Passing null lifts the ad source filter set by setFilterAdSourceIdList.
        CMCSDK.setFilterAdSourceIdList(placementId, null)
    }

    /**恢复 过滤的 广告平台ID
     * @param placementId  对应类型的广告位ID
     * 删除保存的过滤列表，并调用 CMCSDK.setFilterNetworkFirmIdList(String placementId, List<String> adSourceIdList) 方法
     * ，只是过滤列表传null
     */
    @JvmStatic
    fun clearFilterNetworkFirmIdList(placementId: String) {

        // The key must be built exactly as in setFilterNetworkFirmIdList, or the saved list stays
        // in storage.
        RiskSPUtils.getInstance().remove(StringFogDecoder.decode(byteArrayOf(), byteArrayOf())+placementId)

        // Passing null lifts the network firm filter.
        CMCSDK.setFilterNetworkFirmIdList(placementId, null)
    }

    /**恢复 禁止展示的 广告平台ID
     * @param placementId 对应类型的广告位ID
     * 删除保存的列表，并调用 CMCSDK.setForbidShowNetworkFirmIdList(String placementId, List<String> adSourceIdList) 方法
     * ，只是过滤列表传null
     */
    @JvmStatic
    fun clearForbidShowNetworkFirmIdList(placementId: String) {

        // The key must match the one built in setForbidShowNetworkFirmIdList.
        RiskSPUtils.getInstance().remove(StringFogDecoder.decode(byteArrayOf(), byteArrayOf())+placementId)

        // Passing null lifts the forbid-show list for the placement.
        CMCSDK.setForbidShowNetworkFirmIdList(placementId, null)
    }

}
