/*
 * For each request key, decides whether to pass the request to the base uploader or reject it
 * through onFail. Call counts and last-upload times share one map, kept apart by two key prefixes.
 * Both are reset only inside the success callback, so failed uploads keep adding to the count.
 * loadConfig runs at construction and replaces the window, limit and enabled flag from dynamic
 * config.
 */
package app.risk

import app.risk.upload.BaseRiskUploader
import com.solvenex.risk.core.utils.RiskLogUtils
import com.solvenex.risk.core.utils.RiskSDKUtils
import text.codec.StringDecoder2

/**
 * 上报节流器（按请求中两个字段拼成的 key 计数）。
 * - 同一 key 的调用次数达到 maxCount，或距该 key 上次上报已超过 windowMillis 时才真正上报，否则回调 onFail。
 * - maxCount 或 windowMillis 为 0 时不节流。
 * - 非并发安全。
 */
class RateLimitedRequest  constructor(
) : BaseRiskUploader() {
    override fun getReportName(): String {
        return url
    }

    companion object {
        var instance = RateLimitedRequest()
            @Synchronized get
            private set
    }
    var url = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    val countPrefx = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    val timePrefx = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    var maxCount = 3
    var windowMillis = 60_000L
    /** 按 key 保存调用次数和上次上报时间 */
    private val countByKey = mutableMapOf<String, Any>()

    init {
        loadConfig()
    }

    override fun upload(mapRequest: Map<String, Any>?, onSuccess: (String) -> Unit, onFail: (String) -> Unit) {
        if (mapRequest.isNullOrEmpty()) return
        RequestThrottle.instance
        val key = "${mapRequest[StringDecoder2.decode(byteArrayOf(), byteArrayOf())]}${mapRequest[StringDecoder2.decode(byteArrayOf(), byteArrayOf())]}"

        // A new key starts with count 0 and last time 0, so its first call is already past any
        // positive window and is uploaded.
        var count = countByKey.getOrDefault(countPrefx+key,0) as Int
        val  lastTime = countByKey.getOrDefault(timePrefx+key,0L) as Long

        count += 1
        countByKey[countPrefx+key] = count
        lastUploadTime = lastTime
        RiskLogUtils.e("${getReportName()} $countPrefx$countPrefx$key  $count $maxCount  $timePrefx$timePrefx$key  ${System.currentTimeMillis() - lastUploadTime} $windowMillis")

        // Example with maxCount 3 and a 60000 ms window: after a successful upload, the next two
        // calls within a minute reach counts 1 and 2 and are rejected. The third reaches 3 and is
        // uploaded. A negative value turns off its own condition.
        if (maxCount == 0 || windowMillis == 0L || (windowMillis > 0 && System.currentTimeMillis() - lastUploadTime >= windowMillis)  || (maxCount > 0 && count >= maxCount) ) {
            super.upload(mapRequest, {
                onSuccess(it)
                countByKey[countPrefx+key] = 0
                countByKey[timePrefx+key] = System.currentTimeMillis()
            },
                onFail)
        } else {
            RiskLogUtils.e("${getReportName() }")
            onFail(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) )
        }
    }

   fun loadConfig() {
        RiskLogUtils.d("setConfig ${RiskSDKUtils.getUrlDynamicConfig(getReportName())}")
        RiskSDKUtils.getUrlDynamicConfig(getReportName())?.let {
            windowMillis = it.time
            isEnabled = it.active == 1
            maxCount = it.offset
        }
    }
}
