/*
 * Feeds a DataReporter list-style ad requests along with the batch limits it reads through
 * getIntervalMillis and getMaxBatchSize. loadConfig, called from init after the defaults are set,
 * replaces both limits and the enable flag from remote config keyed by reportName. The two setters
 * let callers change the limits later.
 */
package app.risk

import app.net.http.RiskRequest
import app.risk.ad.RiskAdListRequest
import app.risk.upload.DataReporter
import com.solvenex.risk.core.utils.RiskLogUtils
import com.solvenex.risk.core.utils.RiskSDKUtils
import text.codec.StringDecoder

/**
 * 风险配置单例，管理分批次数据上报的参数。
 *
 * 从远程动态配置加载时间窗口、单批次最大条数以及开关状态。
 */
class RiskConfig : DataReporter() {
    private val reportName: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private var windowMillis: Long = 60_000L
    private var maxCount: Int = 30

    init {
        // 加载配置参数
        loadConfig()
    }

    /**
     * 设置数据收集时间窗口（毫秒）。
     */
    fun setWindowMillis(windowMillis: Long) {
        this.windowMillis = windowMillis
    }

    /**
     * Returns the current field on each call, so a later setWindowMillis or loadConfig takes
     * effect at the parent's next read.
     */
    override fun getIntervalMillis(): Long {
        return windowMillis
    }

    override fun getMaxBatchSize(): Int {
        return maxCount
    }

    override fun buildRequest(data: ArrayList<Map<String, Any?>>): RiskRequest? {
        return RiskAdListRequest(data, getName())
    }

    override fun getName(): String {
        return reportName
    }

    /**
     * 设置单批次最大记录条数阈值。
     */
    fun updateMaxCount(maxCount: Int) {
        this.maxCount = maxCount
    }

    /**
     * 从远程动态配置加载运行参数。
     *
     * 根据 reportName 查询配置，存在时更新：
     * - time: 时间窗口（毫秒）
     * - active: 开关标志（1=启用）
     * - offset: 单批次最大记录条数
     */
    fun loadConfig() {
        RiskLogUtils.d("setConfig ${RiskSDKUtils.getUrlDynamicConfig(getName())}")
        // A null config keeps the 60000 ms window and the 30-record limit; otherwise time, active
        // and offset map onto the window, the enable flag and the batch size.
        RiskSDKUtils.getUrlDynamicConfig(getName())?.let { config ->
            setWindowMillis(config.time)
            setEnabled(config.active == 1)
            updateMaxCount(config.offset)
        }
    }

    companion object {
        @get:Synchronized
        var instance = RiskConfig()
            private set
    }
}
