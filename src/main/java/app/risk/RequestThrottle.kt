/*
 * Gates uploads through BaseRiskUploader using a time window and a counter shared in the
 * companion. upload rejects a request through onFail unless one of three things holds: the window
 * has elapsed since lastUploadTime, the counter has reached maxCount, or either limit is 0. The
 * counter is raised through incrementGlobalCount and reset to 0 when an upload succeeds.
 * loadConfig, run at construction, replaces the window, enable flag and threshold from remote
 * config keyed by the report name.
 */
package app.risk

import app.risk.upload.BaseRiskUploader
import com.solvenex.risk.core.utils.RiskLogUtils
import com.solvenex.risk.core.utils.RiskSDKUtils
import text.codec.StringDecoder

/**
 * 限频控制器。
 *
 * 上传前检查：时间窗口或计数阈值为 0、距上次上传已达到时间窗口、
 * 或全局计数达到阈值时才放行，否则直接回调失败。
 * 上传成功后全局计数清零。
 *
 * 采用单例模式确保全局计数的一致性。
 */
class RequestThrottle : BaseRiskUploader() {
    val url: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private var maxCount: Int = 10
    var windowMillis: Long = 60_000L
    init {
        // 加载配置参数
        loadConfig()
    }

    override fun upload(
        mapRequest: Map<String, *>?,
        onSuccess: (String) -> Unit,
        onFail: (String) -> Unit
    ) {
        RiskLogUtils.e( "${getReportName()} count:${globalCount} ${maxCount} " +
                " time:${(System.currentTimeMillis() - lastUploadTime)} $windowMillis")
        // 时间窗口未到且计数未达阈值时拒绝上传
        if (maxCount != 0 && windowMillis != 0L &&
            (windowMillis <= 0L || (System.currentTimeMillis() - lastUploadTime) < windowMillis)
            && (maxCount <= 0 || globalCount < maxCount))
        {
            // With the defaults of 60000 ms and 10, a call 30 s after the last upload with a count
            // of 4 is rejected, while one at 60 s or at a count of 10 passes; a negative limit
            // disables that trigger.
            RiskLogUtils.e("${getReportName()}")
            onFail(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }

        super.upload(mapRequest, { msg ->
            // 上报成功后重置全局计数，重新开始统计
            globalCount = 0
            onSuccess(msg)
        }, { msg ->
            onFail(msg)
        })
    }

    /**
     * 从远程动态配置加载运行参数。
     *
     * 根据 reportName 查询配置，存在时更新：
     * - 时间窗口大小（毫秒）
     * - 开关标志
     * - 全局计数阈值
     */
    fun loadConfig() {
        RiskLogUtils.d( "setConfig ${RiskSDKUtils.getUrlDynamicConfig(getReportName())}")
        // A null config keeps the 60000 ms window and the threshold of 10.
        RiskSDKUtils.getUrlDynamicConfig(getReportName())?.let { config ->
            windowMillis = config.time      // 时间窗口大小（毫秒）
            setEnabled (config.active == 1)  // 开关：1=启用
            maxCount = config.offset       // 全局计数阈值
        }
    }

    companion object {
        /**
         * 单例实例。
         */
        var instance = RequestThrottle()
            private set

        /**
         * Lives in the companion so code elsewhere can raise it through incrementGlobalCount
         * before upload checks it.
         */
        var globalCount: Int = 0

        /**
         * 全局计数加一。
         */
        fun incrementGlobalCount() {
            globalCount++
        }
    }

    override fun getReportName() : String{
        return url
    }
}
