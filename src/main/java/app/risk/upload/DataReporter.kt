/*
 * Queues records in a synchronized list and uploads them in batches, using a request that a
 * subclass builds. addRecord and addRecords enqueue records and call flush. flush empties the
 * queue when reporting is disabled or no token is set. Otherwise it calls upload when forced, when
 * the interval has elapsed or when the batch size is reached. upload snapshots the queue on a
 * worker and sends it. On a response it removes the sent records and flushes again. A thrown error
 * goes to retry, and the uploading flag blocks a second upload while one is running.
 */
package app.risk.upload

import android.text.TextUtils
import app.net.http.RiskRequest
import com.solvenex.risk.core.task.RiskTaskManager
import com.solvenex.risk.core.task.RiskWorker
import com.solvenex.risk.core.utils.RiskConstant
import com.solvenex.risk.core.utils.RiskLogUtils
import com.solvenex.risk.core.utils.net.RiskHZParameter
import text.codec.StringDecoder2
import java.util.Collections

abstract class DataReporter {
    /**
     * Volatile so that when the worker thread clears this flag, callers of flush on other threads
     * see it.
     */
    @Volatile
    private var uploading = false
    private var lastUploadTime: Long = 0
    private var retryCount = 0
    open fun getName(): String = ""

    /**
     * Synchronized because callers add records while the worker copies and removes them.
     */
    open val pending: MutableList<Map<String, Any?>> = Collections.synchronizedList(mutableListOf())
    open fun getIntervalMillis(): Long = 100
    /**
     * With the defaults of 100 and 1, any flush with at least one queued record uploads, because
     * the size check alone passes.
     */
    open fun getMaxBatchSize() = 1
    /**
     * With 2, the first failure sleeps and flushes again. The second failure resets the counter
     * and stops until the next flush.
     */
    open val maxRetries = 2
    private var enabled = true


    /**
     * Every constructed instance is added to the shared companion list.
     */
    init {
        allInstances.add(this)
    }

    open fun addRecord(map: Map<String, Any?>) {
        if (map.isEmpty()) return
        pending.add(map)
        flush(false)
    }

    open fun addRecords(map: List<Map<String, Any?>>?) {
        if (map.isNullOrEmpty()) return
        pending.addAll(map)
        flush(false)
    }

    abstract fun buildRequest(data: ArrayList<Map<String, Any?>>): RiskRequest?

    open fun checkEnabled(): Boolean {
        return enabled
    }

    fun isEnabled(): Boolean {
        return checkEnabled()
    }

    open fun setEnabled(value: Boolean) {
        enabled = value
    }

    fun getRecords(): MutableList<Map<String, Any?>> = pending

    /**
     * Passing true forces an upload whatever the timing or queue size.
     */
    open fun flush(isFlag: Boolean) {
        if (!isEnabled()) {
            pending.clear()
            RiskLogUtils.e(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "禁用数据上报 ${getName()}")
            return
        }

        if (TextUtils.isEmpty(RiskHZParameter.token)) {
            pending.clear()
            RiskLogUtils.e(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "${getName()}")
            return
        }

        if (uploading) {
            RiskLogUtils.e(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "数据正在上报,等待下次触发 ${getName()}")
            return
        }

        RiskLogUtils.e(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "${pending.size}  ${getName()}")

        // A zero interval or zero batch size makes every flush upload, and negative values turn
        // that check off. For example, with an interval of 5000, a last success 3000 ms ago and 4
        // of 10 records queued, nothing is sent.
        val shouldUpload = isFlag || getIntervalMillis() == 0L || getMaxBatchSize() == 0 ||
                (getIntervalMillis() > 0 && (System.currentTimeMillis() - lastUploadTime) >= getIntervalMillis()) ||
                (getMaxBatchSize() > 0 && pending.size >= getMaxBatchSize())

        RiskLogUtils.e("${getName()} count:${pending.size} ${getMaxBatchSize()}  time:${(System.currentTimeMillis() - lastUploadTime)} ${getIntervalMillis()}")

        if (!shouldUpload) {
            RiskLogUtils.e("${getName()}")
            return
        }

        upload()
    }


    fun upload() {
        uploading = true
        RiskTaskManager.getInstance().executeSingleTask(object : RiskWorker() {
            override fun work(vararg tasks: Any) {
                // The snapshot keeps records added during the send in the queue, since only the
                // snapshot is removed afterwards.
                val currentBatch = ArrayList(pending)
                if (currentBatch.isEmpty()) {
                    uploading = false
                    return
                }
                try {
                    val request = buildRequest(currentBatch)
                    if (request == null) {
                        uploading = false
                        return
                    }
                    request.send(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) { response ->

                        RiskLogUtils.d(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), " ${getName()} success: $response")
                        lastUploadTime = System.currentTimeMillis()
                        uploading = false
                        retryCount = 0
                        // removeAll matches by map equality, so an equal record queued later is
                        // removed as well.
                        pending.removeAll(currentBatch)
                        if (pending.isNotEmpty()) {
                            flush(false)
                        }

                    }
                } catch (e: Throwable) {
                    RiskLogUtils.d("response, throwable: ${RiskConstant.getBaseUrl()} ${getName()} $e")
                    retry()
                }
            }
        })

    }

    fun retry() {
        retryCount++
        if (retryCount >= maxRetries) {
            uploading = false
            retryCount = 0
        } else {
            try {
                // retry runs on the worker thread, so this pause blocks that worker for three
                // seconds.
                Thread.sleep(3000)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            // The flag is cleared first so that flush's in-progress check lets the retry start.
            uploading = false
            flush(false)
        }
    }

    companion object {
        val allInstances = ArrayList<DataReporter>()
    }
}
