/*
 * Loads a list of RiskData rules and checks each one against the device, installed apps, channel
 * ids, app version, a DNS report counter and stored ad error records. At construction the rules
 * come from a saved response or an encrypted bundled asset; after that, requestStrategy fetches
 * fresh rules while the app is in the foreground. A successful fetch passes to checkRiskStatus,
 * and failures go through requestFail, which retries up to three times before checking the rules
 * already held. checkRiskStatus runs on the task pool, fills the shared riskConditionKeys and
 * riskConditions sets, and stops at the first rule with any hit. It then reconciles those hits
 * with a cached condition string and submits only new conditions to RiskUploader.
 */
package com.solvenex.risk.core.api

import android.content.Context
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import androidx.annotation.Keep
import app.net.http.ResponseCallback
import text.codec.StringFogDecoder
import com.google.gson.reflect.TypeToken
import com.solvenex.risk.core.api.base.RiskAPIUtils
import com.solvenex.risk.core.sdk.entity.RiskData
import com.solvenex.risk.core.task.RiskTaskManager
import com.solvenex.risk.core.task.RiskWorker
import com.solvenex.risk.core.utils.RiskJsonUtil
import com.solvenex.risk.core.utils.RiskLogUtils
import com.solvenex.risk.core.utils.RiskSDKUtils
import com.solvenex.risk.core.utils.RiskSPUtils
import com.solvenex.risk.core.utils.app.RiskAppUtils
import app.risk.util.EnvironmentRiskChecker
import app.risk.util.RiskMapBuilder
import http.HttpRequester
import app.db.RiskRecordStore
import app.io.AesCipher
import app.io.AssetTextReader
import app.io.PrefsStore
import app.risk.RiskUploader
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.HashSet

@Keep
class RiskConfigM {
    /**
     * Set after a fetched response parses; from then on requestStrategy skips the network and only
     * re-checks the rules it holds.
     */
    internal var isRequestSuccess = false
    /**
     * Stops overlapping fetches; cleared both by requestFail and by the finally block of
     * onResponse.
     */
    internal var isRequesting = false
    /**
     * Each check adds a key only on a hit, and the loop in checkRiskStatus stops at the first rule
     * with any hit, so after a pass this set holds only that rule's hits.
     */
    private val riskConditionKeys = HashSet<String>()
    /**
     * Holds the same hit strings grouped under a risk type key; checkRiskStatus turns each entry
     * into one upload map.
     */
    private val riskConditions = HashMap<String, HashSet<String>>()
    /**
     * The rule that produced hits in the last pass; it is cleared again whenever a pass ends
     * without a hit.
     */
    var riskItemBean: RiskData? = null
    /**
     * Counts consecutive failed fetches and goes back to 0 when it reaches 3.
     */
    private var failCount = 0
    /**
     * Creates the set for a type the first time that type is seen; a key that is already present
     * is ignored because the value is a HashSet.
     */
    private fun addRiskConditionKey(riskType: String, riskConditionKey: String) {
        if (riskConditions[riskType] != null) {
            riskConditions[riskType]!!.add(riskConditionKey)
        } else {
            val set = HashSet<String>()
            set.add(riskConditionKey)
            riskConditions[riskType] = set
        }
    }

    /**
     * A null list gives false. Each code that RiskRecordStore counts in at least one stored record
     * becomes one hit, recorded as "ad_error_code:<code>".
     */
    private fun checkAdError(errorCodeList: List<String>?): Boolean {
        var riskNum = 0
        if (errorCodeList != null) {
            for (e in errorCodeList) {
                if (RiskRecordStore.countMatching(arrayListOf(e)) > 0) {
                    RiskLogUtils.d(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), StringFogDecoder.decode(byteArrayOf(), byteArrayOf()))
                    riskConditionKeys.add("ad_error_code:$e")
                    addRiskConditionKey(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), "ad_error_code:$e")
                    riskNum++
                }
            }
        }
        return riskNum > 0
    }

    /**
     * Each installed package in the install list is one hit. An entry that contains a fixed marker
     * can also hit when hasMtManager finds its folder; that second hit adds the same key, so the
     * sets keep it once.
     */
    private fun checkAppStatus(install: List<String>?, unInstall: List<String>?): Boolean {
        var riskNum = 0
        if (install != null && install.isNotEmpty()) {
            for (app in install) {
                if (RiskAppUtils.isInstallApp(app)) {
                    RiskLogUtils.d(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), "$app ${RiskAppUtils.getAppName(app)} install  checkAppStatus   true")
                    riskConditionKeys.add("install:$app")
                    addRiskConditionKey(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), "install:$app")
                    riskNum++
                }
                // This branch does not depend on isInstallApp, so a listed entry can hit through
                // the folder check even when the package manager does not report it.
                if (app.contains(StringFogDecoder.decode(byteArrayOf(), byteArrayOf())) && hasMtManager()) {
                    RiskLogUtils.d(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), "$app ${RiskAppUtils.getAppName(app)} install  checkAppStatus   true")
                    riskConditionKeys.add("install:$app")
                    addRiskConditionKey(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), "install:$app")
                    riskNum++
                }
            }
        }
        // The whole uninstall list counts as a single hit, and only when none of its packages is
        // installed. For example, with [a, b] and only b installed, there is no hit.
        if (unInstall != null && unInstall.isNotEmpty()) {
            // Hit only when none of the listed apps is installed
            if (unInstall.none { RiskAppUtils.isInstallApp(it) }) {
                RiskLogUtils.d(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), StringFogDecoder.decode(byteArrayOf(), byteArrayOf()))
                riskConditionKeys.add(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()))
                addRiskConditionKey(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), StringFogDecoder.decode(byteArrayOf(), byteArrayOf()))
                riskNum++
            }
        }
        // Nothing is recorded here; this only logs the no-hit case.
        if (riskNum == 0) {
            RiskLogUtils.d(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), StringFogDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        return riskNum > 0
    }

    /**
     * Compares this install's sourceId, cid and subCid with the rule's lists, giving up to three
     * hits; a null list skips that comparison.
     */
    private fun checkChannelRisk(sourceIds: List<String>?, cidList: List<String>?, subCidList: List<String>?): Boolean {
        var riskNum = 0
        if (sourceIds != null && sourceIds.contains(RiskSDKUtils.sourceId)) {
            RiskLogUtils.d(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), StringFogDecoder.decode(byteArrayOf(), byteArrayOf()))
            riskConditionKeys.add("sourceIdList:" + RiskSDKUtils.sourceId)
            addRiskConditionKey(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), "sourceIdList:" + RiskSDKUtils.sourceId)
            riskNum++
        }
        if (cidList != null && cidList.contains(RiskSDKUtils.cid)) {
            RiskLogUtils.d(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), StringFogDecoder.decode(byteArrayOf(), byteArrayOf()))
            // The cid hit is stored as the bare value, while the other two hits carry
            // "sourceIdList:" and "subCidList:" prefixes. Cache and upload matching therefore see
            // the plain id.
            riskConditionKeys.add("" + RiskSDKUtils.cid)
            addRiskConditionKey(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), "" + RiskSDKUtils.cid)
            riskNum++
        }
        if (subCidList != null && subCidList.contains(RiskSDKUtils.subCid)) {
            RiskLogUtils.d(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), StringFogDecoder.decode(byteArrayOf(), byteArrayOf()))
            riskConditionKeys.add("subCidList:" + RiskSDKUtils.subCid)
            addRiskConditionKey(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), "subCidList:" + RiskSDKUtils.subCid)
            riskNum++
        }
        if (riskNum == 0) {
            RiskLogUtils.d(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), StringFogDecoder.decode(byteArrayOf(), byteArrayOf()))
            return false
        }
        return true
    }

    /**
     * Intersects the tokens reported by EnvironmentRiskChecker with the rule's device list, so a
     * token hits only when both sides contain it.
     */
    private fun checkDevice(device: List<String>?): Boolean {
        var riskNum = 0
        if (device != null && device.isNotEmpty()) {
            val allRiskItems = EnvironmentRiskChecker.getInstance().collectRiskItems()
            for (token in allRiskItems) {
                if (device.contains(token)) {
                    // One particular token gets the current SSL certificate name appended when
                    // that name is non-empty, so the recorded key changes with the certificate.
                    if (StringFogDecoder.decode(byteArrayOf(), byteArrayOf()) == token && !TextUtils.isEmpty(EnvironmentRiskChecker.getInstance().getSslCertName())) {
                        riskConditionKeys.add("$token:${EnvironmentRiskChecker.getInstance().getSslCertName()}")
                        addRiskConditionKey(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), "$token:${EnvironmentRiskChecker.getInstance().getSslCertName()}")
                    } else {
                        riskConditionKeys.add(token)
                        addRiskConditionKey(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), token)
                    }
                    riskNum++
                }
            }
        }
        RiskLogUtils.d(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), "checkDevice   " + (riskNum > 0))
        return riskNum > 0
    }

    /**
     * Whenever the list is non-empty, the domain maps are sent to domainNDSReport on every pass,
     * before the counter is read.
     */
    private fun checkDomain(dnsDomain: List<String>?): Boolean {
        if (dnsDomain != null && dnsDomain.isNotEmpty()) {
            RiskAPIUtils.domainNDSReport(RiskMapBuilder.buildRiskMaps(dnsDomain))
            // The stored counter must be at least 5: a value of 4 gives no hit and 5 gives a hit.
            // A missing value reads as 0.
            if (PrefsStore.getInt(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), 0) >= 5) {
                RiskLogUtils.d(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), StringFogDecoder.decode(byteArrayOf(), byteArrayOf()))
                riskConditionKeys.add(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()))
                addRiskConditionKey(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), StringFogDecoder.decode(byteArrayOf(), byteArrayOf()))
                return true
            }
        }
        RiskLogUtils.d(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), StringFogDecoder.decode(byteArrayOf(), byteArrayOf()))
        return false
    }

    /**
     * Hits when the installed version code is less than or equal to the rule's value. For example,
     * installed 120 against a rule value of 120 hits, and against 119 does not.
     */
    private fun checkVersionRisk(appVersionCode: Int): Boolean {
        return if (RiskAppUtils.getAppVersionCode() <= appVersionCode) {
            RiskLogUtils.d(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), StringFogDecoder.decode(byteArrayOf(), byteArrayOf()))
            riskConditionKeys.add("appVersionCode:$appVersionCode")
            addRiskConditionKey(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), "appVersionCode:$appVersionCode")
            true
        } else {
            RiskLogUtils.d(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), StringFogDecoder.decode(byteArrayOf(), byteArrayOf()))
            false
        }
    }

    /**
     * On Android 10 and above this starts at the app's external files directory and climbs parent
     * directories while the path still contains the marker. It returns the first ancestor whose
     * path lacks it, and null when that directory is unavailable. Older versions use the shared
     * external storage root.
     */
    private fun getRootFile(): File? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val externalFilesDir = RiskSDKUtils.mContext.get()!!.getExternalFilesDir(null)
            if (externalFilesDir != null) {
                var file: File? = externalFilesDir
                // Walk up the parent directories while the path still contains the marker
                do {
                    file = file!!.parentFile
                    val absolutePath = file!!.absolutePath
                } while (absolutePath.contains(StringFogDecoder.decode(byteArrayOf(), byteArrayOf())))
                file
            } else {
                null
            }
        } else {
            File(Environment.getExternalStorageDirectory().absoluteFile.toURI())
        }
    }

    /**
     * Returns true when the root directory directly holds an entry with a fixed name. Any
     * exception, including a missing context, is printed and the method returns false.
     */
    private fun hasMtManager(): Boolean {
        try {
            val rootFileD = getRootFile()
            // File.listFiles returns null when the path is not a readable directory, so that case
            // falls through to false.
            if (rootFileD?.listFiles() != null) {
                val rootFileList = rootFileD.listFiles()
                if (rootFileList.isNotEmpty()) {
                    for (subFile in rootFileD.listFiles()) {
                        val fileName = subFile.name
                        if (StringFogDecoder.decode(byteArrayOf(), byteArrayOf()) == fileName) {
                            RiskLogUtils.i(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), rootFileD.absolutePath + " 已安装 MT管理器")
                            return true
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
        return false
    }

    /**
     * Conditions contained in this string are left out of uploads in checkRiskStatus; the test is
     * a substring check.
     */
    var hasRequestKey: String = ""
    /**
     * The rule list that checkRiskStatus walks: it is filled by the constructor and replaced by
     * each successful fetch.
     */
    var riskBeans: List<RiskData>? = null

    /**
     * Example: the first and second failures call requestStrategy again straight away. The third
     * resets the count and checks the held rules instead. isRequesting is cleared first so the
     * retry is not blocked.
     */
    internal fun requestFail(isNetFail: Boolean) {
        failCount++
        isRequesting = false
        if (failCount >= 3) {
            failCount = 0
            if (!isNetFail) {
                RiskLogUtils.d(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), StringFogDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            checkRiskStatus()
        } else {
            requestStrategy()
        }
    }

    /**
     * Does nothing while a fetch is in flight. It also does nothing when a context exists but the
     * app is in the background; without a context it goes ahead.
     */
    private fun requestStrategy() {
        if (!isRequesting) {
            if (RiskSDKUtils.mContext.get() == null || RiskAppUtils.isAppForeground(RiskSDKUtils.mContext.get()!!)) {
                // After one successful fetch, later calls re-check the held rules instead of
                // fetching again.
                if (isRequestSuccess) {
                    checkRiskStatus()
                    return
                }
                isRequesting = true
                RiskTaskManager.getInstance().runOnThreadPool(object : RiskWorker() {
                    public override fun work(vararg args: Any) {
                        try {
                            // An exception thrown by the request leads to requestFail(true). An
                            // empty or unparsable response leads to requestFail(false), which
                            // skips one log line.
                            HttpRequester().request(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), object : ResponseCallback {
                                override fun onResponse(response: String) {
                                    try {
                                        RiskLogUtils.d(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), "response：$response")
                                        if (TextUtils.isEmpty(response)) {
                                            requestFail(false)
                                            return
                                        }
                                        val type = object : TypeToken<ArrayList<RiskData>>() {}.type
                                        val it = RiskJsonUtil.fromJson<MutableList<RiskData>>(response, type)
                                            ?: run {
                                                requestFail(false)
                                                return
                                            }
                                        riskBeans = it
                                        RiskLogUtils.d(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), StringFogDecoder.decode(byteArrayOf(), byteArrayOf()))
                                        // The raw response is saved so that the constructor can
                                        // use these rules on the next start without a fetch.
                                        RiskSPUtils.getInstance().put(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), response)
                                        checkRiskStatus()
                                        isRequestSuccess = true
                                    } finally {
                                        isRequesting = false
                                    }
                                }
                            })
                        } catch (e: Throwable) {
                            RiskLogUtils.e("$TAG<AdPlace> request fail", e)
                            requestFail(true)
                        }
                    }
                })
            }
        }
    }

    fun checkFileRoot(context: Context): Boolean {
        val path = context.cacheDir.path
        val files = File("$path/pangle_com.byted.pangle/tt_ad/").listFiles()
        if (files != null && files.isNotEmpty()) {
            for (file in files) {
                if (!file.canWrite()) {
                    RiskLogUtils.d(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()))
                    RiskSPUtils.getInstance().put(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                    return true
                }
            }
            RiskLogUtils.d(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            RiskLogUtils.d(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        return false
    }

    /**
     * Returns at once while the companion isUpdate flag is set. Otherwise it marks the flag and
     * does the whole pass on the task pool.
     */
    fun checkRiskStatus() {
        if (isUpdate) {
            return
        }
        isUpdate = true
        RiskTaskManager.getInstance().runOnThreadPool(object : RiskWorker() {
            public override fun work(vararg args: Any) {
                val sTimeS = System.currentTimeMillis()
                try {
                    if (RiskSDKUtils.mContext.get() != null) {
                        checkFileRoot(RiskSDKUtils.mContext.get()!!)
                    }
                    RiskLogUtils.d(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), StringFogDecoder.decode(byteArrayOf(), byteArrayOf()))
                    // The day of the year is kept so the cached condition string is wiped when the
                    // day changes. For example, stored 40 and today 41 clears it. A missing value
                    // defaults to today, so nothing is wiped.
                    val calendar = Calendar.getInstance()
                    calendar.time = Date()
                    val dayNow = calendar.get(Calendar.DAY_OF_YEAR)
                    if (RiskSPUtils.getInstance().getInt(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), dayNow) != dayNow) {
                        RiskLogUtils.d(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), StringFogDecoder.decode(byteArrayOf(), byteArrayOf()))
                        RiskSPUtils.getInstance().put(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                    }
                    // With no rules, the sets, riskItemBean and the cache are left as they are.
                    if (riskBeans != null && riskBeans!!.isNotEmpty()) {
                        riskConditionKeys.clear()
                        riskConditions.clear()
                        val riskBeans = riskBeans!!
                        for (riskItem in riskBeans) {
                            // All six checks run into separate values before the OR, so every
                            // check records its hits even when an earlier one already matched.
                            val hasDevice = checkDevice(riskItem.riskDeviceList)
                            val hasAppStatus = checkAppStatus(riskItem.riskAppList, riskItem.noInstallList)
                            val hasChannelRisk = checkChannelRisk(riskItem.sourceIdList, riskItem.cidList, riskItem.subCidList)
                            val hasVersion = checkVersionRisk(riskItem.appVersionCode)
                            val hasDomain = checkDomain(riskItem.dnsDomainList)
                            val hasAdError = checkAdError(riskItem.errorCodeList)
                            if (hasDevice || hasAppStatus || hasChannelRisk || hasVersion || hasDomain || hasAdError) {
                                RiskLogUtils.printJson(RiskJsonUtil.toJson(riskItem), StringFogDecoder.decode(byteArrayOf(), byteArrayOf()))
                                RiskLogUtils.printJson(RiskJsonUtil.toJson(riskConditionKeys), StringFogDecoder.decode(byteArrayOf(), byteArrayOf()))
                                var caches: String = RiskSPUtils.getInstance().getString(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                                RiskLogUtils.d(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), "上次缓存的风控条件：$caches")
                                // Each cached entry that is not among the current hits is removed
                                // by deleting its comma-prefixed occurrence. For example, if
                                // install:b is no longer hit, ",install:a,install:b" becomes
                                // ",install:a". Pruning runs only when the cache contains the
                                // split marker.
                                if (caches.contains(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                                    val cacheList = caches.split(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()))
                                    for (cache in cacheList) {
                                        if (!TextUtils.isEmpty(cache) && !riskConditionKeys.contains(cache)) {
                                            caches = caches.replace(",$cache", "")
                                        }
                                    }
                                }
                                RiskLogUtils.d(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), "更新缓存后的风控条件：$caches")
                                RiskSPUtils.getInstance().put(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), caches)
                                // One map is built per hit condition that is neither in the pruned
                                // cache nor in hasRequestKey. It holds the condition, the rule's
                                // riskId and the risk type key.
                                val maps: MutableList<Map<String, Any>> = ArrayList()
                                for ((key, conditions) in riskConditions) {
                                    if (!conditions.isEmpty()) {
                                        for (condition in conditions) {
                                            if (!caches.contains(condition) && !hasRequestKey.contains(condition)) {
                                                val hashMap = HashMap<String, Any>()
                                                hashMap[StringFogDecoder.decode(byteArrayOf(), byteArrayOf())] = condition
                                                hashMap[StringFogDecoder.decode(byteArrayOf(), byteArrayOf())] = riskItem.riskId
                                                hashMap[StringFogDecoder.decode(byteArrayOf(), byteArrayOf())] = key
                                                maps.add(hashMap)
                                            }
                                        }
                                    }
                                }
                                // The pruned cache string goes to the uploader together with the
                                // new conditions; with no new conditions, nothing is submitted.
                                if (maps.isNotEmpty()) {
                                    RiskLogUtils.d(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), "$maps")
                                    RiskUploader.getInstance().submit(maps, caches)
                                }
                                // The matched rule is kept and today's day is saved; the return
                                // also skips the reset that follows the loop.
                                riskItemBean = riskItem
                                RiskSPUtils.getInstance().put(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), dayNow)
                                return
                            }
                        }
                        // No rule hit in this pass, so the matched rule and the cached condition
                        // string are both cleared.
                        riskItemBean = null
                        RiskSPUtils.getInstance().put(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // The flag is cleared even after an exception, so the next call can start a
                    // new pass; the elapsed milliseconds are logged.
                    isUpdate = false
                    val sTimeE = System.currentTimeMillis()
                    RiskLogUtils.d("" + (sTimeE - sTimeS))
                }
                // Runs after a pass with no hit, after an empty rule list and after an exception;
                // the return after a hit skips it, so riskItemBean stays set only in that case.
                riskItemBean = null
            }
        })
    }

    /**
     * Registers accessibility information when a context is available, then starts the fetch.
     */
    fun init() {
        val context = RiskSDKUtils.mContext.get()
        if (context != null) {
            EnvironmentRiskChecker.getInstance().putAccessibility(context)
        }
        request()
    }

    /**
     * Public entry point; all gating and retry logic sits in requestStrategy.
     */
    fun request() {
        requestStrategy()
    }

    companion object {
        /**
         * A log prefix built from the class name, used when a fetch throws.
         */
        private val TAG = "<" + RiskConfigM::class.java.simpleName + ">, "
        private val DYNAMIC_CONFIG_FILE_NAME = StringFogDecoder.decode(byteArrayOf(), byteArrayOf())
        /**
         * Created once when the companion loads; getInstance always returns this same object.
         */
        private val instance = RiskConfigM()

        @Synchronized
        @JvmStatic
        fun getInstance(): RiskConfigM {
            return instance
        }

        /**
         * Lives in the companion, so it is one flag shared by every instance.
         */
        private var isUpdate = false
    }

    /**
     * Loads rules before any fetch so a pass can run offline. It prefers the last saved response
     * and falls back to decrypting the bundled asset. A failure is logged and leaves riskBeans
     * null.
     */
    init {
        try {
            var array = RiskSPUtils.getInstance().getString(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            if (TextUtils.isEmpty(array)) {
                array = AesCipher.decrypt(AssetTextReader.toAssetName(StringFogDecoder.decode(byteArrayOf(), byteArrayOf())), StringFogDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            RiskLogUtils.printJson(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), array)
            // The parse result is assigned directly, so an unparsable value leaves riskBeans as
            // whatever RiskJsonUtil returns for it.
            riskBeans = RiskJsonUtil.fromJson(array, object : TypeToken<ArrayList<RiskData>>() {}.type)
        } catch (e: Exception) {
            RiskLogUtils.d(e.toString())
        }
    }
}
