package com.sw.swzs.utils

import com.sw.common.utils.TodaySpUtils
import com.sw.swzs.StringFog
import com.sw.swzs.mvp.ui.activity.MainActivity

/**
 * 风控管理器
 */
class RManager {

    companion object {
        var isRiskEnabled: Boolean = false

        var isDebugMode: Boolean = false

        var isBannerEnabled: Boolean = false

        var isVipActive: Boolean = false

        var isPrivacyAccepted: Boolean = false

        var splashShown: Boolean = false

        @JvmStatic
        val instance: RManager
            get() = RiskManagerClassHolder.manager

        // SharedPreferences keys for tracking session count
        @JvmField
        val SESSION_COUNT_KEY: String = StringFog.decrypt("", "")

        @JvmField
        val ALT_SESSION_KEY: String = StringFog.decrypt("", "")
    }

    /**
     * Check if this is a new user (first run)
     */
    fun isNewUser(): Boolean {
        return isFirstRun()
    }

    /**
     * Check if this is the first run of the app
     */
    fun isFirstRun(): Boolean {
        return MainActivity.launchCount == 0
    }

    /**
     * Check if this is a new install
     */
    fun isNewInstall(): Boolean {
        return isFirstRun()
    }

    /**
     * Increment alternative session count
     */
    fun incrementAltSessionCount() {
        val count = TodaySpUtils.getDatedInt(ALT_SESSION_KEY, 0)
        TodaySpUtils.putDatedInt(ALT_SESSION_KEY, count + 1)
    }

    /**
     * Increment session count
     */
    fun incrementSessionCount() {
        val count = TodaySpUtils.getDatedInt(SESSION_COUNT_KEY, 0)
        TodaySpUtils.putDatedInt(SESSION_COUNT_KEY, count + 1)
    }

    object RiskManagerClassHolder {
        val manager: RManager = RManager()
    }
}
