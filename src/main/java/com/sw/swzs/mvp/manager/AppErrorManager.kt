/*
 * Sends app errors and update events out by two routes. The first builds a text message on a
 * background thread and posts it to CrashReport as a caught exception. The second fills a
 * key/value map, which uploadWithTimestamp stamps with the current time and passes to
 * uploadRequest for posting to the event error record endpoint. In that route, reportAppUpdate and
 * reportEvent only fill the map, and the result of the request is only logged. The shared instance
 * is reached through the companion's instance property, which reads ManagerHolder.
 */
package com.sw.swzs.mvp.manager

import android.text.TextUtils
import com.sw.common.bean.eventbus.ErrorEvent
import com.sw.common.net.bean.ResultBean
import com.sw.core.utils.HttpParamsUtil
import com.sw.swzs.StringFog
import com.sw.swzs.mvp.ui.activity.MainActivity
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.utils.SPUtilsApp
import com.tencent.bugly.crashreport.CrashReport
import java.text.SimpleDateFormat
import java.util.Date
import sj.mblog.Logx

class AppErrorManager {

    /**
     * A Kotlin object is initialised on first access, so the instance it holds is created once and
     * then reused.
     */
    object ManagerHolder {
        val instance = AppErrorManager()
    }
    var params = HashMap<String, String>()
    val extras = HashMap<String, Any>()

    constructor() {

    }

    companion object {
        @JvmStatic
        val instance: AppErrorManager
            get() = ManagerHolder.instance
    }

    /**
     * Runs on a new thread so the caller does not wait. Any exception while building or posting
     * the report is caught and logged, not thrown.
     */
    fun reportCrashInBackground(code: String, msg: String, tag: String) {
        Thread {
            try {
                val sb = StringBuilder()
                sb.append(StringFog.decrypt("", ""))
                sb.append(tag)
                val mineInfo = MainActivity.mineInfo
                var uid = ""
                if (mineInfo != null) {
                    uid = StringFog.decrypt("", "") + mineInfo.wxUserId
                }
                // When mineInfo is null, uid is still empty here, so the stored id or a fixed
                // fallback string is used instead.
                if (TextUtils.isEmpty(uid)) {
                    // fall back to the locally stored id
                    val storedId = SPUtilsApp.getString(StringFog.decrypt("", ""), "")
                    if (TextUtils.isEmpty(storedId)) uid = StringFog.decrypt("", "")
                    else uid = StringFog.decrypt("", "") + storedId
                }
                sb.append(uid)
                sb.append(StringFog.decrypt("", ""))
                sb.append(code)
                sb.append(StringFog.decrypt("", ""))
                sb.append(msg)
                // Wrapping the text in a Throwable lets CrashReport record it as a caught
                // exception rather than a crash.
                CrashReport.postCatchedException(Throwable(sb.toString()))
                onReportComplete()
            } catch (e: java.lang.Exception) {
                Logx.d(StringFog.decrypt("", "") + e.message)
            }
        }.start()
    }

    fun uploadRequest(map: HashMap<String, Any>, key: String) {
        val api = Services.getInstance()
            .api
            .postEventErrorRecord(HttpParamsUtil.buildParams(map))

        // Both outcomes only write a log line; nothing is returned to the caller or retried.
        api.subscribe(object : DefaultConsumer<ResultBean?>(false, 500, null) {
            override fun onFail(code: String, msg: String?) {
                Logx.d(StringFog.decrypt("", ""))
            }

            override fun onSuccess(data: ResultBean?) {
                Logx.d(StringFog.decrypt("", ""))
            }
        })
    }

    fun reportAppUpdate(
        type: Int, appVersionId: String,
        appVersionCode: String, appDownUrl: String
    ) {
        val map = HashMap<String, Any>()
        map[StringFog.decrypt("", "")] = StringFog.decrypt("", "")
        // Exactly one value is chosen for this key: a type from 1 to 7 picks its own branch, for
        // example 3 picks the third. Any other type adds no entry for that key, yet the version
        // id, code and download URL below are still added.
        if (type == 1) {
            map[StringFog.decrypt("", "")] = StringFog.decrypt("", "")
        } else if (type == 2) {
            map[StringFog.decrypt("", "")] = StringFog.decrypt("", "")
        } else if (type == 3) {
            map[StringFog.decrypt("", "")] = StringFog.decrypt("", "")
        } else if (type == 4) {
            map[StringFog.decrypt("", "")] = StringFog.decrypt("", "")
        } else if (type == 5) {
            map[StringFog.decrypt("", "")] = StringFog.decrypt("", "")
        } else if (type == 6) {
            map[StringFog.decrypt("", "")] = StringFog.decrypt("", "")
        } else if (type == 7) {
            map[StringFog.decrypt("", "")] = StringFog.decrypt("", "")
        }
        map[StringFog.decrypt("", "")] = appVersionId
        map[StringFog.decrypt("", "")] = appVersionCode
        map[StringFog.decrypt("", "")] = appDownUrl

        uploadWithTimestamp(map)
    }

    /**
     * Changes the caller's map in place, adding the formatted current time. That same time string
     * is also passed on to uploadRequest as its key.
     */
    fun uploadWithTimestamp(map: HashMap<String, Any>) {
        val format = SimpleDateFormat(StringFog.decrypt("", ""))
        val date = Date()
        val timeStr = format.format(date)
        map[StringFog.decrypt("", "")] = timeStr
        uploadRequest(map, timeStr)
    }

    fun onReportComplete() {

    }

    fun reportEvent(wxId: String?, event: ErrorEvent) {
        val detail = event.detail
        // The check for empty runs first, so an empty detail is still reported. Only a detail that
        // contains the given string is dropped.
        if (!TextUtils.isEmpty(detail) && detail.contains(StringFog.decrypt("", ""))) {
            return
        }
        // A null wxId is sent as an empty string, never as null.
        val id = wxId?:""
        val map = HashMap<String, Any>()
        map[StringFog.decrypt("", "")] = id
        map[StringFog.decrypt("", "")] = event.title
        map[StringFog.decrypt("", "")] = detail
        map[StringFog.decrypt("", "")] = event.code
        map[StringFog.decrypt("", "")] = StringFog.decrypt("", "")
        uploadWithTimestamp(map)
    }

}
