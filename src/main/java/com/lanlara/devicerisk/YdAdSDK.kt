/*
 * Makes YdAdSDKUtils's version, init, debug and OAID calls public overrides that pass straight to
 * the superclass, with one shared instance held in the companion object.
 */
package com.lanlara.devicerisk

import android.app.Application

import com.lanlara.ydadx.utils.YdAdSDKUtils

class YdAdSDK : YdAdSDKUtils() {
    companion object {
        val instance: YdAdSDK = YdAdSDK()
    }

    public override fun getVersionCode(): String {
        return super.getVersionCode()
    }

    public override fun init(application: Application, appKey: String) {
        super.init(application, appKey)
    }

    public override fun setDebug(isDebug: Boolean) {
        super.setDebug(isDebug)
    }

    public override fun setOAID(oaid: String) {
        super.setOAID(oaid)
    }
}
