package app.risk

import app.risk.upload.RiskUploadClient
import com.solvenex.risk.core.utils.RiskLogUtils

/**
 * Reports the risk conditions that RiskConfigM found, with the conditions already reported before.
 */
class RiskUploader {
    fun submit(conditions: List<Map<String, Any>>, caches: String) {
        RiskUploadClient().request(PATH_CONDITIONS, mapOf("conditions" to conditions, "caches" to caches), {}) {
            RiskLogUtils.e("submit: $it")
        }
    }

    companion object {
        const val PATH_CONDITIONS = "risk/conditions"
        private val instance = RiskUploader()

        @JvmStatic
        fun getInstance(): RiskUploader = instance
    }
}
