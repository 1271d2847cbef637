/*
 * Stores user behavior events in a local database and uploads them to the server in batches. Every
 * record method funnels into saveBehavior, which stamps each row with a time, a per-action id, the
 * seconds since the previous action and a process-wide id before inserting it. triggerReport is
 * throttled and needs a login token; it starts a background thread that calls
 * loadPendingBehaviors. That method reads stored rows, sends them through uploadBehaviors and
 * removes them with deleteBehaviors only after the server accepts them. The singleton instance
 * shares lastActionTime and the report flags across all callers.
 */
package com.sw.swzs.manager

import android.text.TextUtils
import com.sw.core.SDKCore
import com.sw.core.api.HZParameter
import com.sw.core.utils.HttpParamsUtil
import com.sw.swzs.StringFog
import com.sw.swzs.db.WzRoom
import com.sw.swzs.db.use.NewBehaviorBean
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.utils.EnumUtile
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import kotlin.jvm.JvmStatic
import sj.mblog.Logx

class NewUseBehaviorManager {

    /**
     * Wall-clock millis of the last saved event; 0 means no event has been saved yet in this
     * process, so the next event gets duration 0.
     */
    var lastActionTime = 0L

    /**
     * Millis of the last accepted trigger, used to drop calls that arrive within 2000 ms of it.
     */
    private var lastTriggerTime = 0L

    /**
     * 0 while idle, 1 while a report thread is running; triggerReport refuses to start a second
     * thread unless this is 0.
     */
    private var reportState = 0

    /**
     * Incremented once for each row the insert observer reports back.
     */
    private var reportCount = 0

    companion object {

        val TAG = StringFog.decode("", "")
        /**
         * Created once when the companion initializes, so every row saved in the same process
         * carries the same value.
         */
        val processUuid = randomUuid()

        @JvmStatic
        val instance get() = ManagerHolder.instance

        fun randomUuid(): String = UUID.randomUUID().toString()
    }

    /**
     * Holder object whose instance is created on first access and returned by the companion's
     * instance getter.
     */
    object ManagerHolder {
        val instance = NewUseBehaviorManager()
    }

    /**
     * 处理行为记录
     */
    fun recordNewBehaviorEvent(newUseBehavior: EnumUtile.NewUseBehavior, pageUid: String) {
        // Forwards to saveBehavior; recordBehaviorEvent below does exactly the same.
        saveBehavior(newUseBehavior.eventPage, newUseBehavior.eventAction, pageUid)
    }

    /**
     * 处理行为记录
     */
    fun recordBehaviorEvent(useBehavior: EnumUtile.NewUseBehavior, pageUid: String) {
        saveBehavior(useBehavior.eventPage, useBehavior.eventAction, pageUid)
    }

    /**
     * 记录行为
     */
    fun recordEvent(eventPage: String, eventAction: String, pageUid: String) {
        saveBehavior(eventPage, eventAction, pageUid)
    }

    /**
     * 触发上报
     */
    fun triggerReport() {
        // Example: a trigger at 10,000 ms followed by one at 11,500 ms is ignored, because the
        // 1,500 ms gap is not over 2000.
        if (System.currentTimeMillis() - lastTriggerTime > 2000) {
            if (TextUtils.isEmpty(HZParameter.loadToken())) return
            // Set only after the token check, so calls made without a token do not start the
            // 2-second throttle.
            lastTriggerTime = System.currentTimeMillis()
            if (reportState != 0) return
            Thread {
                reportState = 1
                // Holds this lock for the whole load-and-upload cycle, so other code locking the
                // same object waits until the batch finishes.
                synchronized(UseBehaviorManager.getInstance()) {
                    var isRun = true

                    Logx.logPlain(StringFog.decode("", ""))

                    // The callback ignores its success flag: success, failure and an empty table
                    // all reset reportState and end the wait loop.
                    loadPendingBehaviors {
                        reportState = 0

                        Logx.logPlain(StringFog.decode("", ""))

                        isRun = false
                    }

                    // Keeps the thread, and therefore the lock, busy until the asynchronous
                    // callback sets isRun to false; the flag is checked every 2 seconds.
                    while (isRun) {
                        Thread.sleep(2000)

                        Logx.logPlain(StringFog.decode("", ""))
                    }

                    Logx.logPlain(StringFog.decode("", ""))
                }
            }.start()
        }
    }

    /**
     * 提交服务器
     */
    fun uploadBehaviors(
        array: ArrayList<Map<String, Any>>,
        onSuccess: () -> Unit,
        onFailed: () -> Unit,
    ) {
        val param = HashMap<String, Any>()
        // The whole batch is sent as the value of a single key in the request parameters.
        param[StringFog.decode("", "")] = array
        Services.getInstance().api.postNewEventRecord(HttpParamsUtil.buildParams(param))
            .subscribe(object: DefaultConsumer<Any?>(false) {
                override fun onSuccess(data: Any?) {
                    Logx.logInfo(StringFog.decode("", ""), StringFog.decode("", "") + data)

                    onSuccess()
                }

                override fun onError(code: String, msg: String?) {
                    Logx.logInfo(StringFog.decode("", ""), StringFog.decode("", "") + msg)

                    onFailed()
                }
            })
    }

    /**
     * 加载数据库
     */
    fun loadPendingBehaviors(onBack: (Boolean) -> Unit) {
        // Asks the table for recent rows with a limit argument of 100; each emitted list is
        // handled as one upload batch.
        WzRoom.getNewBehaviorDb(SDKCore.getContext()).queryRecent(
            100,
            object : Observer<List<NewBehaviorBean>> {
                override fun onSubscribe(d: Disposable) {
                    Logx.logPlain(StringFog.decode("", ""))
                }

                override fun onNext(t: List<NewBehaviorBean>) {
                    Logx.logPlain(StringFog.decode("", "") + t.size)

                    if (t.isNotEmpty()) {
                        // Each row becomes a map of seven fields, in the shape the server request
                        // expects.
                        val list = ArrayList<Map<String, Any>>()
                        t.forEach {
                            list.add(
                                hashMapOf(
                                    (StringFog.decode("", "")) to it.eventPage,
                                    (StringFog.decode("", "")) to it.eventAction,
                                    (StringFog.decode("", "")) to it.eventTime,
                                    (StringFog.decode("", "")) to it.pageUid,
                                    (StringFog.decode("", "")) to it.actionUid,
                                    (StringFog.decode("", "")) to it.duration,
                                    (StringFog.decode("", "")) to it.wholeProcessUUID,
                                )
                            )
                        }
                        Logx.logInfo(TAG, StringFog.decode("", "") + list.size)
                        uploadBehaviors(
                            list,
                            {
                                // Deletes exactly the rows that were sent, so rows saved during
                                // the upload stay for the next trigger; a failed upload deletes
                                // nothing.
                                deleteBehaviors(t)
                                Logx.logInfo(TAG, StringFog.decode("", ""))
                                onBack(true)
                            },
                            {
                                Logx.logInfo(TAG, StringFog.decode("", ""))
                                onBack(false)
                            })
                    } else {
                        Logx.logInfo(TAG, StringFog.decode("", ""))
                        onBack(true)
                    }
                }

                override fun onError(e: Throwable) {
                    // A query error counts as failure, so the stored rows are left for a later
                    // trigger.
                    onBack(false)
                    Logx.logPlain(StringFog.decode("", "") + e)
                }

                override fun onComplete() {
                    Logx.logPlain(StringFog.decode("", ""))
                }
            }
        )
    }

    /**
     * 写入数据库
     */
    fun saveBehavior(eventPage: String, eventAction: String, pageUid: String) {
        // Events with an empty page are dropped without being logged or stored.
        if (TextUtils.isEmpty(eventPage)) return
        Logx.logInfo(
            TAG, StringFog.decode("", "") + eventPage +
                StringFog.decode("", "") + eventAction +
                StringFog.decode("", "") + pageUid
        )
        val context = SDKCore.getContext()
        val nowDate = Date()
        val useBehavior = NewBehaviorBean()
        useBehavior.eventPage = eventPage
        useBehavior.eventAction = eventAction
        useBehavior.pageUid = pageUid
        useBehavior.actionUid = randomUuid()
        useBehavior.eventTime = SimpleDateFormat(
            StringFog.decode("", "")
        ).format(nowDate)
        Logx.logInfo(TAG, eventAction + StringFog.decode("", "") + useBehavior.eventTime)
        val now = System.currentTimeMillis()
        if (lastActionTime != 0L) {
            // Integer seconds since the previous event: 10,000 ms to 12,500 ms gives 2; a 400 ms
            // gap gives 0, which is raised to 1 so later events never show zero time.
            val cost = (now - lastActionTime) / 1000
            useBehavior.duration = if (cost <= 0) 1 else cost
        } else {
            useBehavior.duration = 0
        }
        // Updated before the insert finishes, so the next event's duration counts from this call
        // even if the insert fails.
        lastActionTime = now
        useBehavior.wholeProcessUUID = processUuid
        WzRoom.getNewBehaviorDb(context)
            .insert(useBehavior, object : Observer<NewBehaviorBean> {
                override fun onSubscribe(d: Disposable) {
                    Logx.logPlain(StringFog.decode("", ""))
                }

                override fun onNext(useBehavior: NewBehaviorBean) {
                    reportCount++
                    Logx.logPlain(StringFog.decode("", "") + useBehavior)
                }

                override fun onError(e: Throwable) {
                    Logx.logPlain(StringFog.decode("", "") + e)
                }

                override fun onComplete() {
                    Logx.logPlain(StringFog.decode("", ""))
                }
            })
    }

    /**
     * 从数据库删除
     */
    fun deleteBehaviors(list: List<NewBehaviorBean>) {
        WzRoom.getNewBehaviorDb(SDKCore.getContext()).deleteAll(list, object : Observer<Boolean> {
            override fun onSubscribe(d: Disposable) {
                Logx.logPlain(StringFog.decode("", ""))
            }

            override fun onNext(aBoolean: Boolean) {
                Logx.logPlain(StringFog.decode("", ""))
            }

            override fun onError(e: Throwable) {
                // A failed delete is only logged, so those rows stay stored.
                Logx.logPlain(StringFog.decode("", "") + e)
            }

            override fun onComplete() {
                Logx.logPlain(StringFog.decode("", ""))
            }
        })
    }
}
