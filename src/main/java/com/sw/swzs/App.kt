package com.sw.swzs

import android.app.Application
import android.content.Context
import com.sw.swzs.manager.DynamicConfigManager
import com.sw.swzs.manager.GlideManager
import com.sw.swzs.manager.UseBehaviorManager
import com.sw.swzs.sdk.ZBInitUtils
import com.sw.swzs.utils.ActivityUtils
import com.sw.swzs.utils.SDKInit

/**
 * The app's Application: hands its context to the code that asks App for it and runs the
 * start-up work of the app's managers once.
 */
open class App : Application() {

    companion object {
        @JvmStatic
        lateinit var instance: App

        @JvmField
        var appContext: Context? = null

        @JvmStatic
        var appInitialized = false

        @JvmStatic
        fun getContext(): Context = instance

        @JvmStatic
        fun getAppContext(): Context = instance.applicationContext
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        appContext = applicationContext
        SDKInit.initSdk(this)
        SDKInit.initJlConversion(this)
        UseBehaviorManager.init()
        ActivityUtils.registerActivityLifecycle(this)
        GlideManager.init()
        try {
            DynamicConfigManager.instance.start()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        ZBInitUtils.preInit(this, "", null, null)
        appInitialized = true
    }
}
