/*
 * Holds the app's dynamic configuration. At construction the singleton loads it from saved
 * preferences or, when nothing is saved, from a decrypted asset. startPolling then runs an RxJava
 * interval on the io scheduler, and each tick can call fetchConfig. A successful fetch replaces
 * the config through processConfig and saves it back to preferences. A failed fetch retries after
 * a delay up to a configured limit and also keeps a failure count in TodaySpUtils. mDynamicConfig
 * and the failure counter are shared between the polling thread and the fetch callbacks.
 */
package com.sw.swzs.manager

import android.os.Handler
import android.text.TextUtils

import com.sw.common.utils.GsonUtils
import com.sw.common.utils.TodaySpUtils
import com.sw.core.api.HZParameter
import com.sw.core.utils.AesUtils
import com.sw.core.utils.AssetsUtils
import com.sw.lib.xutil.net.JsonUtil
import com.sw.stat.api.HZReport
import com.sw.swzs.App
import com.sw.swzs.StringFog
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.DynamicConfig
import com.sw.swzs.utils.SPUtilsApp

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import sj.mblog.Logx

/**
 * 动态配置文件管理类
 * 用来获取动态配置文件,并管理动态配置
 */
class DynamicConfigManager {

    companion object {
        @JvmField
        val prefKey = StringFog.decode("", "")

        /**
         * Created eagerly with the companion, so the init block's local load runs the first time
         * instance is touched.
         */
        val instance: DynamicConfigManager = DynamicConfigManager()
    }

    //动态配置对象
    var mDynamicConfig: DynamicConfig? = null

    fun getConfig(): DynamicConfig? = mDynamicConfig

    //动态配置接口文件连续获取失败次数
    private var mUpdateDynamicConfigExceptionCount = 0

    private var mDisposable: Disposable? = null

    /**
     * 加载本地配置
     */
    init {
        // 从本地读取动态配置
        try {
            // An empty or missing saved value makes the code fall back to the bundled asset,
            // decrypted with AesUtils.
            var jsonString = SPUtilsApp.getString(StringFog.decode("", ""), "")
            if (TextUtils.isEmpty(jsonString)) {
                jsonString = AesUtils.decrypt(
                    AssetsUtils.readAsset(App.getContext(), StringFog.decode("", "")),
                    StringFog.decode(
                        "",
                        ""
                    )
                )
            }
            Logx.logPlain(jsonString)
            val dynamicConfig = GsonUtils.fromJsonToClass(jsonString, DynamicConfig::class.java)
            processConfig(dynamicConfig)
        } catch (e: Exception) {
            Logx.logError(e.message)
        }
    }

    /**
     * 更新当前动态配置
     */
    @Synchronized
    private fun processConfig(dynamicConfig: DynamicConfig) {
        try {
            // Assigned under the instance lock from @Synchronized, so calls from init and from
            // fetch callbacks replace the config one at a time.
            mDynamicConfig = dynamicConfig
            if (!dynamicConfig.appIn.notInstallApp.isNullOrEmpty()) {
                val pkgList: MutableList<String?> = ArrayList()
                dynamicConfig.appIn.notInstallApp?.forEach {
                    pkgList.add(it.packageName)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 取消轮询任务
     */
    fun cancelPolling() {
        if (null != mDisposable && !mDisposable!!.isDisposed) {
            mDisposable!!.dispose()
        }
    }

    /**
     * 开始轮询获取配置文件
     */
    fun startPolling() {
        // Returns early while a subscription is live, so repeated calls do not start a second
        // timer.
        if (null != mDisposable && !mDisposable!!.isDisposed) {
            return
        }
        cancelPolling()
        // Emits tick 0 after 500 ms, then 1, 2, … every 10 s.
        Observable.interval(500, 10000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    mDisposable = d
                }

                override fun onNext(o: Any) {
                    // Turns the tick index into elapsed milliseconds on the 10-second period, e.g.
                    // tick 3 → 30000.
                    onTick((o as Long) * 1000 * 10)
                }

                private fun onTick(mms: Long) {
                    try {
                        val intervalTime: Long = if (mDynamicConfig != null && mDynamicConfig!!.base != null && mDynamicConfig!!.base.intervalTime != 0
                        ) {
                            mDynamicConfig!!.base.intervalTime.toLong()
                        } else {
                            60 * 1000
                        }
                        // Fetches on the first tick, then whenever elapsed time is a multiple of
                        // intervalTime. With 60000 this is ticks 0, 6, 12. With 25000 it is only
                        // ticks where elapsed is 50000, 100000, and so on.
                        if (mms == 0L || mms % intervalTime == 0L) {
                            // Each scheduled fetch starts with a fresh retry budget.
                            mUpdateDynamicConfigExceptionCount = 0
                            // 启动刷新动态配置接口文件
                            fetchConfig()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {}
            })
    }

    fun start() {
        // 启动定时轮询获取动态配置文件
        startPolling()
    }

    /**
     * 向服务器获取动态配置文件
     */
    fun fetchConfig() {
        Services.getInstance().fetchDynamicConfig().subscribe(object : Observer<DynamicConfig> {

            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(dynamicConfig: DynamicConfig) {
                try {
                    // A success clears the stored failure count.
                    TodaySpUtils.putDatedInt(StringFog.decode("", ""), 0)
                    mUpdateDynamicConfigExceptionCount = 0
                    HZParameter.dynamicConfigId = dynamicConfig.appWzDynamicSchemeConfigId_v2_9.toString()
                    processConfig(dynamicConfig)
                    // 保存本地
                    SPUtilsApp.putString(
                        StringFog.decode("", ""),
                        GsonUtils.toJson(mDynamicConfig)
                    )
                    Logx.logError(StringFog.decode("", "") + JsonUtil.toJson(dynamicConfig))
                } catch (e: Exception) {
                    e.printStackTrace()
                    Logx.logError(StringFog.decode("", "") + e.message)
                }
            }

            override fun onError(e: Throwable) {
                Logx.logError(StringFog.decode("", "") + mUpdateDynamicConfigExceptionCount)
                // The limit is above 0 only when mDynamicConfig and base are non-null, so the !!
                // below holds. With failLimitTimes 3, counts 0, 1 and 2 each post a retry, giving
                // up to three retries.
                if (mUpdateDynamicConfigExceptionCount < (mDynamicConfig?.base?.failLimitTimes ?: 0)) {
                    // Handler() binds to the calling thread's Looper, so the retry runs on that
                    // thread after failIntervalTime ms.
                    Handler().postDelayed({ fetchConfig() }, mDynamicConfig!!.base.failIntervalTime.toLong())
                }
                // Incremented after the comparison, so the check above uses the count before this
                // failure.
                ++mUpdateDynamicConfigExceptionCount
                // 报错日志
                val updateDynamicConfigExceptionCount = TodaySpUtils.getDatedInt(StringFog.decode("", ""), 0)
                // The stored value is read before it is incremented, so the event fires once, on
                // the failure that finds three already stored.
                if (updateDynamicConfigExceptionCount == 3) {
                    HZReport.postEventStat(StringFog.decode("", ""), StringFog.decode("", ""))
                }
                TodaySpUtils.putDatedInt(StringFog.decode("", ""), updateDynamicConfigExceptionCount + 1)
                Logx.logError(StringFog.decode("", "") + e.message)
            }

            override fun onComplete() {}
        })
    }
}
