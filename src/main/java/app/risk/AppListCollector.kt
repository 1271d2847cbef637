package app.risk

import app.risk.upload.RiskUploadClient
import com.solvenex.risk.core.utils.RiskLogUtils
import com.solvenex.risk.core.utils.RiskSDKUtils

/**
 * Collects the package names of the installed apps and reports them to the risk server.
 */
class AppListCollector {
    var appList: List<String> = emptyList()
        private set

    /** Reads the installed apps, reports them, then calls onDone (also when the report fails). */
    fun refreshAppList(onDone: () -> Unit) {
        try {
            appList = RiskSDKUtils.mContext.get()!!.packageManager.getInstalledPackages(0).map { it.packageName }
            RiskUploadClient().request(PATH_APPS, mapOf("apps" to appList), {}) { RiskLogUtils.e("refreshAppList: $it") }
        } catch (e: Exception) {
            RiskLogUtils.e("refreshAppList", e)
        }
        onDone()
    }

    companion object {
        const val PATH_APPS = "risk/apps"

        @JvmField
        val instance = AppListCollector()
    }
}
