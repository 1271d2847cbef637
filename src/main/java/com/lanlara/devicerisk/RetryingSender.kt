/*
 * Runs one request at a time through TaskExecutor's serial queue. send ignores calls while busy is
 * set, and RequestTask clears busy on both success and failure before it posts the result to the
 * main looper.
 */
package com.lanlara.devicerisk

import android.os.Handler
import android.os.Looper

class RetryingSender {
    private var busy = false
    private var retryCount = 0

    fun send(
        url: String,
        params: Map<String, *>?,
        onSuccess: (String) -> Unit,
        onError: (String) -> Unit
    ) {
        // A call made while a request is in flight is dropped, and neither of its callbacks is
        // ever invoked.
        if (busy) {
            return
        }
        busy = true
        TaskExecutor.getInstance().executeSerial(
            RequestTask(url, params, onSuccess, onError)
        )
    }

    /** Retries once after a 2-second pause before reporting failure. */
    private inner class RequestTask(
        private val url: String,
        private val params: Map<String, *>?,
        private val onSuccess: (String) -> Unit,
        private val onError: (String) -> Unit
    ) : TaskRunnable() {
        override fun run(vararg params: Any) {
            try {
                UrlRequest(url, this.params)
                    .send("") { response ->
                        LogUtils.logInfo("" + response)
                        // busy is cleared before onSuccess is posted, so a new send can start
                        // before the callback runs.
                        busy = false
                        Handler(Looper.getMainLooper()).post {
                            onSuccess(response)
                        }
                    }
            } catch (error: Throwable) {
                LogUtils.logInfo("" + error)
                error.printStackTrace()
                // retryCount is shared by all sends on this instance. For example, the first
                // failure raises it from 0 to 1 and queues a retry; a second failure sees 1,
                // reports onError and resets it to 0.
                if (retryCount >= 1) {
                    busy = false
                    Handler(Looper.getMainLooper()).post {
                        onError(error.message ?: "")
                    }
                    retryCount = 0
                } else {
                    retryCount++
                    busy = false
                    Thread.sleep(2000)
                    send(url, this.params, onSuccess, onError)
                }
            }
        }
    }
}
