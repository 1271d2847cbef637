/*
 * Queues non-empty event maps and sends them in batches on TaskExecutor's serial executor, with at
 * most one batch in flight, guarded by the volatile uploading flag. addEvent enqueues and calls
 * upload, which either drops the queue when no token is stored, returns while a send is running,
 * or starts performUpload. The send callback clears the flag, removes the sent snapshot and calls
 * upload again if events remain. A thrown error goes to retryLater. Callers share one INSTANCE,
 * read through the synchronized obtain getter.
 */
package com.lanlara.devicerisk

import android.text.TextUtils

import com.solvenex.risk.core.utils.RiskLogUtils
import java.util.Collections

class RiskReporter {

    @Volatile
    private var uploading = false

    /**
     * Synchronized because addEvent callers and the executor thread both read and change it.
     */
    private val pendingEvents: MutableList<Map<String, Any>> = Collections.synchronizedList(ArrayList())
    private var lastUploadTime: Long = 0
    private var eventName = StringDecryptor.decrypt("", "")



    private var retryCount = 0
    private var maxRetries = 2 // 默认最大重试2次

    /**
     * With maxRetries 2, the first failure sets retryCount to 1, sleeps 3 s on the worker thread,
     * clears the flag and calls upload again. A second failure reaches 2, so the flag and count
     * reset and the events stay queued until the next addEvent.
     */
    private fun retryLater() {
        retryCount++
        if (retryCount >= maxRetries) {
            uploading = false
            retryCount = 0
            return
        }
        try {
            Thread.sleep(3000)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        uploading = false
        upload()
    }

    fun addEvent(event: Map<String, Any>) {
        if (event.isEmpty()) {
            return
        }
        pendingEvents.add(event)
        upload()
    }

    private fun upload() {
        val tokenCheck = SdkUtils.getStoredToken()
        // Without a stored token the whole queue is cleared, so events added before a token exists
        // are lost rather than kept.
        if (TextUtils.isEmpty(tokenCheck)) {
            pendingEvents.clear()
            RiskLogUtils.e(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + eventName)
            return
        }
        if (uploading) {
            RiskLogUtils.e(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + eventName)
            return
        }
        RiskLogUtils.e(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + pendingEvents.size + "  " + eventName)
        performUpload()
    }

    private fun performUpload() {
        uploading = true
        TaskExecutor.getInstance().executeSerial(object : TaskRunnable() {
            override fun run(vararg args: Any) {
                // The snapshot lets removeAll drop only what was sent, so events added during the
                // send stay queued; removeAll matches by equality, so an equal map queued
                // meanwhile goes too.
                val copy: MutableList<Map<String, Any>> = ArrayList()
                copy.addAll(pendingEvents)
                // Clearing the flag here lets a later upload start.
                if (copy.isEmpty()) {
                    uploading = false
                    return
                }
                try {
                    val request: BaseRequest2 = RiskAdRequest(
                        eventName,
                        copy
                    )
                    request.send(
                        StringDecryptor.decrypt("", "")
                    ) { response ->
                        RiskLogUtils.d(StringDecryptor.decrypt("", ""), " " + eventName + StringDecryptor.decrypt("", "") + response)
                        lastUploadTime = System.currentTimeMillis()
                        uploading = false
                        retryCount = 0
                        pendingEvents.removeAll(copy)
                        if (pendingEvents.isNotEmpty()) {
                            upload()
                        }
                    }
                } catch (t: Throwable) {
                    RiskLogUtils.d(StringDecryptor.decrypt("", "") + RiskUrlProvider.getUrl() + " " + eventName + " " + t.toString())
                    retryLater()
                }
            }
        })
    }

    companion object {

        @JvmStatic
        @get:JvmName("obtain")
        @get:Synchronized
        var INSTANCE: RiskReporter = RiskReporter()
            private set
    }
}
