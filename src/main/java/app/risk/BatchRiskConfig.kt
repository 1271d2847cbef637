/*
 * Buffers ad business records for batched reporting on top of DataReporter. addRecord sends
 * records whose key field equals 1 or 4 straight to the parent's record handling. It holds every
 * other record in otherRecords until a size or time condition moves the whole buffer into
 * getRecords() and calls flush(false). flush(true) drains the buffer first, so a forced flush also
 * sends held records. loadConfig, run from init, sets the interval, enable flag and batch size
 * from remote dynamic config.
 */
package app.risk

import app.net.http.RiskRequest
import app.risk.ad.RiskAdBizInfoRequest
import app.risk.upload.DataReporter
import com.solvenex.risk.core.utils.RiskLogUtils
import com.solvenex.risk.core.utils.RiskSDKUtils
import text.codec.StringDecoder

/**
 * 批量风险配置单例，管理广告业务信息的批量上报。
 *
 * 指定字段值为 1 或 4 的记录直接交给父类处理；其余记录先写入 otherRecords 缓冲，
 * 按条数和时间双重策略转入主记录列表并刷新。
 */
class BatchRiskConfig : DataReporter() {
    private val reportName: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * Filled only in the synchronized addRecord and emptied only by moving its whole contents into
     * getRecords(), either in addRecord or in flush(true).
     */
    private val otherRecords: ArrayList<Map<String, Any?>> = ArrayList()

    // 批次配置参数
    /** 单批次最大事件数量阈值 */
    private var maxBatchSize2 = 3
    /** 刷新间隔：距上次刷新经过此间隔后，即使未达到批次大小也触发刷新 */
    private var flushIntervalMillis: Long = 10000L
    /** 上一次缓冲区刷新的系统时间戳（用于基于时间的刷新判定） */
    private var lastFlushMillis = 0L

    /**
     * Runs after the field initializers above, so remote values overwrite the defaults; when no
     * config exists the defaults of 3 records and 10000 ms stay.
     */
    init {
        // 加载配置参数
        loadConfig()
    }

    override fun buildRequest(data: ArrayList<Map<String, Any?>>): RiskRequest? {
        return RiskAdBizInfoRequest(data, getName())
    }

    override fun getName(): String {
        return reportName
    }

    /**
     * 新增事件记录并根据字段值选择不同的处理流程。
     *
     * 处理逻辑：
     * 1. 指定字段存在但内容为空时直接丢弃
     * 2. 指定字段值为 1 或 4 时交给父类处理，不进入缓冲
     * 3. 其余记录：
     *    - 加入 otherRecords 缓冲
     *    - 检查刷新条件（时间间隔、条数阈值）
     *    - 满足条件时将缓冲区合并到主记录列表并调用 flush(false)
     */
    @Synchronized
    override fun addRecord(riskAdBizInfo: Map<String, Any?>) {
        // The same key is read here and again below: a present value whose string form is empty
        // drops the record, while an absent key gives null and falls through to the buffer path.
        if (riskAdBizInfo[StringDecoder.decode(byteArrayOf(), byteArrayOf())] != null
            && riskAdBizInfo[StringDecoder.decode(byteArrayOf(), byteArrayOf())]?.toString().isNullOrEmpty()
        ) {
            return // 字段内容为空，直接丢弃
        }

        // 值为 1 或 4 的记录直接交给父类处理
        val value = riskAdBizInfo[StringDecoder.decode(byteArrayOf(), byteArrayOf())]
        // The comparisons match only Int values, so a Long 1L or a String "1" stored under the key
        // is buffered rather than passed to the parent.
        if (value != null && (value == 1 || value == 4)) {
            super.addRecord(riskAdBizInfo)
        } else {
                // 其他事件写入缓冲区
                otherRecords.add(riskAdBizInfo)

                RiskLogUtils.e("${getName()} otherMaxCount:${otherRecords.size} $maxBatchSize2  otherTime:${System.currentTimeMillis() - lastFlushMillis} $flushIntervalMillis")

                // 检查刷新条件：
            // 1. flushIntervalMillis 或 maxBatchSize2 为 0：每次都立即刷新
            // 2. 时间间隔触发：getIntervalMillis()>0 且距上次刷新达到 flushIntervalMillis
            // 3. 条数阈值触发：maxBatchSize2>0 且缓冲条数达到或超过 maxBatchSize2
                if (flushIntervalMillis == 0L || maxBatchSize2 == 0
                    || (getIntervalMillis() > 0L && System.currentTimeMillis() - lastFlushMillis >= flushIntervalMillis)
                    || (maxBatchSize2 > 0 && otherRecords.size >= maxBatchSize2)
                ) {
                    // 将缓冲区全部转移到主记录列表
                    getRecords().addAll(otherRecords)
                    // With the defaults 3 and 10000 ms and no time trigger, records one and two
                    // stay buffered and the third reaches the size threshold, so all three move to
                    // getRecords() and the buffer empties.
                    otherRecords.clear()
                    // Resetting the timestamp restarts the time window; because it starts at 0,
                    // the first buffered record already passes the elapsed-time test whenever
                    // getIntervalMillis() is positive.
                    lastFlushMillis = System.currentTimeMillis()
                    // 立即触发刷新
                    flush(false)
                }
            }

    }

    /**
     * 从远程动态配置加载运行参数。
     *
     * 根据 reportName 查询配置，存在时更新：
     * - time: 刷新间隔（毫秒）
     * - active: 开关标志（1=启用）
     * - offset: 单批次最大事件数量
     */
    fun loadConfig() {
       RiskLogUtils.d( "setConfig ${RiskSDKUtils.getUrlDynamicConfig(getName())}")
        // A null config leaves all three values unchanged; the config is queried twice, once for
        // the log line and once to apply it.
        RiskSDKUtils.getUrlDynamicConfig(getName())?.let { config ->
            flushIntervalMillis = config.time // 刷新间隔（毫秒）
            setEnabled(config.active == 1) // 开关：1=启用
            // An offset of 0 makes addRecord move and flush on every buffered record, and a
            // negative offset turns off the size trigger; a time of 0 likewise flushes every time.
            maxBatchSize2 = config.offset // 单批次最大事件数
        }
    }

    /**
     * 触发刷新，可选择先清空其他事件缓冲区。
     *
     * @param isFlag true时先将 otherRecords 缓冲区全部转移到主记录列表，再调用父类刷新
     */
    override fun flush(isFlag: Boolean) {
        // 若强制刷新且缓冲区非空，先转移到主记录列表
        if (isFlag && otherRecords.isNotEmpty()) {
            // Only a forced flush drains the buffer here; with false the parent flushes just what
            // getRecords() already holds, which is how addRecord calls it after moving records
            // itself.
            getRecords().addAll(otherRecords)
            otherRecords.clear()
            lastFlushMillis = System.currentTimeMillis()
        }
        // 调用父类方法执行实际刷新逻辑
        super.flush(isFlag)
    }

    companion object {
        /**
         * The getter is synchronized on the companion, and the private setter keeps the single
         * instance created at class initialization from being replaced.
         */
        @get:Synchronized
        var instance = BatchRiskConfig()
            private set
    }
}
