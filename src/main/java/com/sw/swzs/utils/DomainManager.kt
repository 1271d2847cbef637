/*
 * Chooses the API base URL at runtime and reports how each candidate fared. initDomains runs
 * selectDomain on a pooled thread, which pings the configured domains in turn and applies the
 * first that answers. Its callback always loads a server-side domain pool and, only when no
 * configured domain answered, asks a lookup host for IP addresses and checks each IP against its
 * domain's certificate. Pings and checks append records to domainRecords, which
 * updateCheckDomainList uploads, keeping a stored copy on failure for the next upload. All checks
 * block on their HTTP calls, so they run on the cached pool or on OkHttp's callback thread.
 */
package com.sw.swzs.utils

import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.sw.common.utils.GsonUtils
import com.sw.core.Constant
import com.sw.core.net.HttpPost
import com.sw.core.task.TaskManager
import com.sw.core.utils.HttpParamsUtil
import com.sw.swzs.StringFog
import com.sw.swzs.mvp.manager.AppErrorManager
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.ApiManager
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.DomainItem
import com.sw.swzs.net.bean.DomainPoolBean
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.tls.OkHostnameVerifier
import org.json.JSONException
import org.json.JSONObject
import sj.mblog.Logx
import java.io.IOException
import java.security.KeyStore
import java.security.SecureRandom
import java.util.Random
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * 域名管理器
 * 封装域名的选择、Ping、IP回退、检测结果上报等逻辑
 */
class DomainManager {

    // ==================== 共享字段和SSL/域名校验 ====================

    // API域名（构造时从baseDTO中读取）
    private val apiDomain: String = SDKInit.otherConfig.baseDTO.api_domain ?: ""

    // API高度域名（构造时从baseDTO中读取）
    private val apiHeightDomain: String = SDKInit.otherConfig.baseDTO.api_height_domain ?: ""

    // 可用域名列表，由selectDomain填充
    private var domainList: MutableList<String>? = null

    // 当前使用的域名，由selectDomain设置
    private var currentDomain: String? = null

    // 标记域名是否尚未被设置（用于判断是否需要fallback校验）
    private var domainUnset = true

    // 域名记录列表，用于批量上报
    private val domainRecords: ArrayList<MutableMap<String, Any?>> = ArrayList()

    // 系统默认的X509TrustManager（用于fallback校验）
    private val trustManager: X509TrustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(null as KeyStore?) }.trustManagers[0] as X509TrustManager

    // 域名检测记录的字段名
    private val keyCheckTime: String = StringFog.decrypt("", "")
    /**
     * These names, with keyCheckTime above, are decrypted once at construction. recordDomainResult
     * writes all five keys into every record, and updateCheckDomainList reads keyIsPing and writes
     * keyChecked, so changing one changes the uploaded JSON.
     */
    private val keyDomain: String = StringFog.decrypt("", "")
    private val keyDomainType: String = StringFog.decrypt("", "")
    private val keyIsPing: String = StringFog.decrypt("", "")
    private val keyChecked: String = StringFog.decrypt("", "")

    // ==================== 域名校验 ====================
    // 校验域名可用性，包括pingDomain、checkDomainByType、checkDomainWithOrigin

    /**
     * ping域名，返回域名是否可达，并记录检测结果
     */
    private fun pingDomain(domainUrl: String, isLineFirst: Boolean = false): Boolean {
        // An empty URL returns false before any request and leaves no record; every other call
        // records its result below, even when the request throws.
        if (TextUtils.isEmpty(domainUrl)) return false
        Logx.d(TAG, StringFog.decrypt("", "") + domainUrl)
        var success = false
        try {
            // A fresh client with 3-second connect and read timeouts is built per call; execute()
            // blocks the calling thread, so callers must be off the main thread, as selectDomain
            // and handleDomainPool are.
            val okHttpClient = OkHttpClient().newBuilder()
                .connectTimeout(3, TimeUnit.SECONDS)
                .readTimeout(3, TimeUnit.SECONDS)
                .build()
            val request = Request.Builder()
                .url(domainUrl + StringFog.decrypt("", ""))
                .build()
            val response = okHttpClient.newCall(request).execute()
            Logx.d(TAG, response.toString())
            // Only an exact 200 counts as reachable; any other status or a thrown error leaves
            // success false.
            success = response.code == 200
        } catch (t: Throwable) {
            Logx.d(TAG, StringFog.decrypt("", "") + t)
            t.printStackTrace()
        }
        // Line-first pings from the domain pool are always type 3. Otherwise substring containment
        // in the raw config strings decides, and the height domain is tested before the API
        // domain. For example, a URL found in both strings gets 2, and a URL in neither gets 0.
        val domainType = when {
            isLineFirst -> 3
            apiHeightDomain.contains(domainUrl) -> 2
            apiDomain.contains(domainUrl) -> 1
            else -> 0
        }
        recordDomainResult(System.currentTimeMillis(), domainUrl, domainType, success)
        return success
    }

    /**
     * 根据域名类型检查域名可用性，使用不同路径进行验证
     */
    private fun checkDomainByType(domainUrl: String, domainType: Int): Boolean {
        // Same request pattern as pingDomain, but the appended path depends on domainType, which
        // handleDomainPool passes as the pool entry's useType.
        if (TextUtils.isEmpty(domainUrl)) return false
        Logx.d(TAG, StringFog.decrypt("", "") + domainUrl)
        var success = false
        try {
            // Types 1 to 5 each map to their own decrypted path; any other type appends nothing,
            // so the bare domainUrl is requested.
            val path = when (domainType) {
                1 -> StringFog.decrypt("", "")
                2 -> StringFog.decrypt("", "")
                3 -> StringFog.decrypt("", "")
                4 -> StringFog.decrypt("", "")
                5 -> StringFog.decrypt("", "")
                else -> ""
            }
            Logx.d(TAG, StringFog.decrypt("", "") + domainUrl + path)
            val okHttpClient = OkHttpClient().newBuilder()
                .connectTimeout(3, TimeUnit.SECONDS)
                .readTimeout(3, TimeUnit.SECONDS)
                .build()
            val request = Request.Builder()
                .url(domainUrl + path)
                .build()
            val response = okHttpClient.newCall(request).execute()
            Logx.d(TAG, response.toString())
            success = response.code == 200
        } catch (t: Throwable) {
            Logx.d(TAG, StringFog.decrypt("", "") + t)
            t.printStackTrace()
        }
        // Type 1 results are not recorded here. Every other type is recorded as type 3, whatever
        // value was passed in, so a useType 2 check shows up as type 3.
        if (domainType != 1) {
            recordDomainResult(System.currentTimeMillis(), domainUrl, 3, success)
        }
        return success
    }

    /**
     * 带原始域名校验的域名检查，支持HTTPS自定义SSL Socket Factory
     */
    private fun checkDomainWithOrigin(domainUrl: String, originDomain: String): Boolean {
        // domainUrl is an address built from an IP, while originDomain is the name the server's
        // certificate must match.
        if (TextUtils.isEmpty(domainUrl)) return false
        Logx.d(TAG, StringFog.decrypt("", "") + domainUrl)
        var success = false
        // Starts at 4 and becomes 5 only when originDomain is inside the height domain string; if
        // building the request throws before that test, the record keeps 4.
        var domainType = 4
        try {
            val okHttpBuilder = OkHttpClient().newBuilder()
                .connectTimeout(3, TimeUnit.SECONDS)
                .readTimeout(3, TimeUnit.SECONDS)
            // Only URLs containing the decrypted marker get the custom socket factory and the
            // verifier that checks the certificate against originDomain instead of the IP being
            // connected to; other URLs use OkHttp's defaults.
            if (domainUrl.contains(StringFog.decrypt("", ""))) {
                okHttpBuilder.sslSocketFactory(createSslSocketFactory(), trustManager)
                okHttpBuilder.hostnameVerifier(getHostnameVerifier(originDomain))
            }
            // The request is built, then rebuilt to add a header holding originDomain; the URL is
            // the IP-based address plus a decrypted path.
            val request = Request.Builder()
                .url(domainUrl + StringFog.decrypt("", ""))
                .build()
                .newBuilder()
                .addHeader(StringFog.decrypt("", ""), originDomain)
                .build()

            if (apiHeightDomain.contains(originDomain)) {
                domainType = 5
            }

            val response = okHttpBuilder.build().newCall(request).execute()
            Logx.d(TAG, response.toString())
            success = response.code == 200
        } catch (t: Throwable) {
            Logx.d(TAG, StringFog.decrypt("", "") + t)
            t.printStackTrace()
        }
        // The record stores the IP-based URL, not originDomain, under type 4 or 5.
        recordDomainResult(System.currentTimeMillis(), domainUrl, domainType, success)
        return success
    }

    /**
     * 创建自定义SSL Socket Factory，以系统默认的信任管理器校验证书
     */
    private fun createSslSocketFactory(): SSLSocketFactory {
        try {
            // The context uses the protocol named by the decrypted string, no client key managers,
            // and the single trust manager in the trustManager field. That field comes from
            // TrustManagerFactory initialised with a null KeyStore, so it reads the platform's
            // default trust store.
            val sslContext = SSLContext.getInstance(StringFog.decrypt("", ""))
            sslContext.init(null, getTrustManagers(), SecureRandom())
            return sslContext.socketFactory
        } catch (e: Exception) {
            // Any failure is rethrown unchecked; in checkDomainWithOrigin it lands in the
            // Throwable catch and is recorded as a failed check.
            throw RuntimeException(e)
        }
    }

    /**
     * 获取系统默认的TrustManagers数组
     */
    private fun getTrustManagers(): Array<TrustManager> = arrayOf(trustManager)

    /**
     * HostnameVerifier：以原始域名（而非所连的IP）校验服务器证书
     */
    private fun getHostnameVerifier(originDomain: String): HostnameVerifier {
        return object : HostnameVerifier {
            override fun verify(hostname: String?, session: SSLSession?): Boolean {
                // A null session fails. originDomain is parsed as a URL to take its host, so a
                // value with a scheme is reduced to its host, while one without a scheme does not
                // parse and is passed on unchanged. The hostname argument, the IP actually
                // connected to, is ignored.
                return session != null && OkHostnameVerifier.verify(originDomain.toHttpUrlOrNull()?.host ?: originDomain, session)
            }
        }
    }

    // ==================== 域名选择与应用 ====================

    /**
     * 初始化域名，异步选择域名后加载域名池
     */
    fun initDomains() {
        // Returns at once; all network work happens on the cached pool.
        Logx.i(TAG, StringFog.decrypt("", ""))
        // The callback runs on the same pooled thread after selectDomain finishes, so domainUnset
        // already reflects the ping loop, and domains is the list string built in selectDomain's
        // finally block. loadDomainPool and fetchDomainIpsAsync both finish asynchronously and
        // each may call applyDomain, so whichever applies last sets the base URL.
        selectDomainAsync { domains ->
            // 先请求域名池
            loadDomainPool()

            // 检查域名是否已被设置
            if (domainUnset) {
                // 如果domainUnset仍为true，使用fetchDomainIps获取
                fetchDomainIpsAsync(domains)
            }
        }
    }

    /**
     * 选择最优域名
     * 遍历域名列表，使用pingDomain检测可用性
     */
    private fun selectDomain(onFinally: (String) -> Unit) {
        // Any exception ends the search silently; the finally block still hands the callback its
        // list.
        try {
            if (SDKInit.otherConfig.baseDTO != null) {
                // This local shadows the currentDomain field, which is written below through this.
                val currentDomain = apiDomain
                if (!TextUtils.isEmpty(currentDomain)) {
                    // 构建域名列表
                    if (currentDomain.contains(StringFog.decrypt("", ""))) {
                        // When apiDomain contains the decrypted separator it is split into several
                        // domains; otherwise it is used as a single entry.
                        domainList = ArrayList()
                        for (domain in currentDomain.split(StringFog.decrypt("", ""))) {
                            domainList?.add(domain)
                        }
                    } else {
                        domainList = arrayListOf(currentDomain)
                    }

                    // The configured domains are tried in random order; the height domain is added
                    // after the shuffle, so it is always pinged last.
                    domainList?.shuffle()
                    if (apiHeightDomain.isNotEmpty()) domainList?.add(apiHeightDomain)
                    Logx.d(TAG, StringFog.decrypt("", "") + domainList)

                    // 遍历域名列表，进行ping检测
                    for (domain in domainList!!) {
                        // Pings run one after another, so a run of unreachable domains adds up
                        // their timeouts before the callback and any IP fallback start.
                        if (pingDomain(domain)) {
                            // On the first success the field is set and domainUnset is cleared, so
                            // initDomains skips the IP lookup, and the domain is applied; return
                            // still runs the finally block.
                            this.currentDomain = domain
                            this.domainUnset = false
                            applyDomain(domain)
                            Logx.i(TAG, StringFog.decrypt("", "") + this.currentDomain)
                            return
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // 异常忽略，统一在finally中回调
        } finally {
            // 无论成功失败都回调域名列表
            val defaultDomain = "$apiDomain,$apiHeightDomain"
            // "apiDomain,apiHeightDomain" is split on the decrypted separator, each piece has
            // three decrypted substrings removed and a comma appended, and the pieces are joined
            // with nothing between. With two pieces A and B the result is "A,B,", trailing comma
            // included. fetchDomainIps sends this string and matches pool entries against its
            // pieces.
            onFinally(defaultDomain.split(StringFog.decrypt("", "")).joinToString("") {
                it.replace(StringFog.decrypt("", ""), "")
                    .replace(StringFog.decrypt("", ""), "")
                    .replace(StringFog.decrypt("", ""), "") + ","
            })
        }
    }

    /**
     * 应用域名到ApiManager
     */
    private fun applyDomain(domain: String) {
        Logx.d(TAG, StringFog.decrypt("", "") + domain)
        // Both the global constant and ApiManager's base URL are updated; callers that also need
        // HttpPost's value call setBattery themselves.
        Constant.API_DOMAIN = domain
        ApiManager.setBaseUrl(domain)
    }

    /**
     * 异步选择域名
     * 使用TaskManager在缓存线程池中执行
     */
    private fun selectDomainAsync(onFinally: (String) -> Unit = {}) {
        // selectDomain blocks on network calls, so it is handed to the cached pool; the default
        // callback does nothing.
        TaskManager.getDefault().executeOnCachedPool(Runnable {
            selectDomain(onFinally)
        })
    }

    // ==================== 域名池管理 ====================
    // 域名池加载、域名记录管理、批量上报逻辑

    /**
     * 加载域名池，从服务器获取域名列表并处理
     */
    private fun loadDomainPool() {
        Logx.i(TAG, StringFog.decrypt("", ""))
        Services.getInstance().api.getDmInfo(HttpParamsUtil.defaultParams())
            .subscribe(object : DefaultConsumer<List<DomainPoolBean>>() {
                override fun onSuccess(data: List<DomainPoolBean>) {
                    // handleDomainPool pings synchronously, so it is moved off the thread that
                    // delivered the result.
                    TaskManager.getDefault().executeOnCachedPool(Runnable {
                        handleDomainPool(data)
                    })
                }

                // Failures only go to the base consumer; no retry and no IP fallback starts from
                // here.
                override fun onFail(code: String, msg: String?) {
                    super.onFail(code, msg)
                }
            })
    }

    /**
     * 处理域名池数据
     * - 线路优先域名：应用第一个可用的域名
     * - H5域名：更新admin_domain_h5
     * - 上报检测失败的域名
     */
    private fun handleDomainPool(list: List<DomainPoolBean>) {
        try {
            // An empty pool returns here before the second block is entered, so no record upload
            // happens in that case.
            if (list.isEmpty()) {
                Logx.i(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
                return
            }

            Logx.i(StringFog.decrypt("", ""), StringFog.decrypt("", "") + list)

            // 处理域名池
            var domainApplied = false
            // First pass: only the first useType 1 entry whose ping succeeds is applied, and
            // domainApplied stops further type 1 pings. Every non-empty useType 2 entry overwrites
            // admin_domain_h5, so the last one wins.
            for (info in list) {
                when (info.useType) {
                    1 -> {
                        if (!info.dm.isNullOrEmpty() && !domainApplied) {
                            // Passing true records this ping as type 3.
                            if (pingDomain(info.dm!!, true)) {
                                Logx.i(
                                    StringFog.decrypt("", ""),
                                    StringFog.decrypt("", "") + info.dm + StringFog.decrypt("", "")
                                )
                                applyDomain(info.dm!!)
                                // HttpPost.setBattery receives the same domain just applied.
                                HttpPost.setBattery(info.dm!!)
                                domainApplied = true
                            } else {
                                Logx.i(
                                    StringFog.decrypt("", ""),
                                    StringFog.decrypt("", "") + info.dm + StringFog.decrypt("", "")
                                )
                            }
                        }
                    }
                    2 -> {
                        if (!info.dm.isNullOrEmpty()) {
                            SDKInit.otherConfig.baseDTO.admin_domain_h5 = info.dm
                        }
                    }
                    else -> {
                        // 其他类型不处理
                    }
                }
            }

        } catch (e: Exception) {
            // An exception in the first pass is logged, and the failure report below still runs.
            Logx.i(StringFog.decrypt("", ""), StringFog.decrypt("", "") + e.message)
            e.printStackTrace()
        }

        // 上报检测失败的域名
        try {
            val unpingDomains = ArrayList<DomainItem>()
            // Second pass checks every non-empty entry again with checkDomainByType, including the
            // type 1 domain just applied, and collects those that fail.
            for (info in list) {
                if (info.dm.isNullOrEmpty()) {
                    Logx.i(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
                } else if (!checkDomainByType(info.dm!!, info.useType)) {
                    Logx.i(
                        StringFog.decrypt("", ""),
                        StringFog.decrypt("", "") + info.dm + StringFog.decrypt("", "")
                    )
                    val di = DomainItem()
                    di.domainName = info.dm
                    di.useType = info.useType
                    unpingDomains.add(di)
                }
            }

            if (unpingDomains.isNotEmpty()) {
                Logx.i(
                    StringFog.decrypt("", ""),
                    StringFog.decrypt("", "") + GsonUtils.toJson(unpingDomains)
                )

                // Each failed entry becomes a map of its domain name and useType under decrypted
                // keys; the list goes under one key, and the JSON passes through
                // HttpParamsUtil.tryShuffle before posting.
                val items = ArrayList<Any>()
                for (item in unpingDomains) {
                    val param = HashMap<String, Any>()
                    param[StringFog.decrypt("", "")] = item.domainName
                    param[StringFog.decrypt("", "")] = item.useType
                    items.add(param)
                }
                val params = HashMap<String, Any>()
                params[StringFog.decrypt("", "")] = items

                Services.getInstance().api.postDmErrorReport(
                    HttpParamsUtil.tryShuffle(GsonUtils.toJson(params))
                ).subscribe(object : DefaultConsumer<Any>() {
                    // Only success is logged; a failed report goes to the base consumer and is not
                    // retried.
                    override fun onSuccess(data: Any) {
                        Logx.i(StringFog.decrypt("", ""), StringFog.decrypt("", "") + data)
                    }
                })
            } else {
                Logx.d(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
            }

        } catch (e: Exception) {
            // Errors here are only logged; the finally below still uploads the records gathered by
            // both passes.
            Logx.i(StringFog.decrypt("", ""), StringFog.decrypt("", "") + e.message)
        } finally {
            // 批量上报域名记录
            updateCheckDomainList()
        }
    }

    /**
     * 记录域名检测结果
     * 将检测结果添加到domainRecords列表
     */
    private fun recordDomainResult(timestamp: Long, domain: String, domainType: Int, success: Boolean) {
        // A LinkedHashMap keeps the five keys in insertion order in the JSON; keyChecked always
        // starts false, and only updateCheckDomainList sets it.
        val record = LinkedHashMap<String, Any?>().apply {
            put(keyCheckTime, timestamp)
            put(keyDomain, domain)
            put(keyDomainType, domainType)
            put(keyIsPing, success)
            put(keyChecked, false)
        }
        domainRecords.add(record)
    }

    /**
     * 上报域名检测记录到服务器
     * 批量上传域名检测结果，失败时缓存到本地
     */
    private fun updateCheckDomainList() {
        try {
            if (domainRecords.isNotEmpty()) {
                // 将成功的记录标记为已检查
                for (item in domainRecords.reversed()) {
                    if (item[keyIsPing] == true) {
                        item[keyChecked] = true
                    }
                }
            }

            // 恢复上次上报失败时缓存的记录
            val backupJson = SPUtilsApp.getString("", "")
            // Records saved after a failed upload are read back from SPUtilsApp and appended, so
            // they go out with this batch.
            if (!backupJson.isNullOrEmpty()) {
                val type = object : TypeToken<List<MutableMap<String, Any?>>>() {}.type
                val backupRecords = GsonUtils.fromJson<List<MutableMap<String, Any?>>>(backupJson, type)
                if (backupRecords != null && backupRecords.isNotEmpty()) {
                    domainRecords.addAll(backupRecords)
                }
            }

            if (domainRecords.isNotEmpty()) {
                // jsonString is taken after the merge, so if this upload fails the stored copy
                // holds both the current and the restored records.
                val jsonString = GsonUtils.toJson(domainRecords)
                Logx.i(TAG, StringFog.decrypt("", "") + jsonString)

                val map = HashMap<String, Any>()
                map[StringFog.decrypt("", "")] = domainRecords

                Services.getInstance().api.postDetectionReport(HttpParamsUtil.buildParams(map))
                    .subscribe(object : DefaultConsumer<Map<Any, Any>>(false) {
                        override fun onSuccess(data: Map<Any, Any>) {
                            // After a successful upload the stored backup is overwritten, so it is
                            // not merged again.
                            SPUtilsApp.putString("", "")
                        }

                        override fun onFail(code: String, msg: String?) {
                            // A failed upload stores jsonString, to be merged and resent on the
                            // next call.
                            SPUtilsApp.putString("", jsonString)
                        }
                    })
            } else {
                Logx.d(TAG, StringFog.decrypt("", ""))
            }

        } catch (e: Exception) {
            Logx.i(TAG, StringFog.decrypt("", "") + e.message)
        }
    }

    /**
     * 异步获取域名IP
     * 使用TaskManager在缓存线程池中执行
     */
    private fun fetchDomainIpsAsync(domain: String) {
        // fetchDomainIps makes blocking checks, so it starts on the cached pool; domain is the
        // list string built in selectDomain's finally block.
        TaskManager.getDefault().executeOnCachedPool(Runnable {
            fetchDomainIps(domain)
        })
    }

    // ==================== 域名IP获取 ====================

    /**
     * 获取域名对应的IP地址
     * 请求候选地址获取IP列表，并校验IP的可用性
     */
    private fun fetchDomainIps(domain: String) {
        try {
            // The lookup hosts are tried in order, but break follows the first httpGet call. The
            // next host is used only when building or enqueuing the request throws, for example on
            // a URL OkHttp rejects. A later network failure is not retried on another host.
            val candidateHosts = arrayListOf(
                StringFog.decrypt("", ""),
                StringFog.decrypt("", ""),
                StringFog.decrypt("", ""),
                StringFog.decrypt("", "")
            )
            val requestPath = StringFog.decrypt("", "")

            // 依次尝试候选地址，请求发出后即停止
            for (host in candidateHosts) {
                try {
                    // The URL joins a decrypted prefix, the host, a slash, a decrypted path,
                    // another decrypted piece and the whole domain list string.
                    val url = StringFog.decrypt("", "") + host + "/" + requestPath +
                            StringFog.decrypt("", "") + domain
                    Logx.d(StringFog.decrypt("", "") + url)
                    Logx.d(TAG, StringFog.decrypt("", "") + url)

                    // This callback runs on OkHttp's callback thread and only for a successful
                    // response; the checks inside block that thread.
                    httpGet(url) { result ->
                        Logx.d(StringFog.decrypt("", ""), StringFog.decrypt("", "") + result)

                        // 解析JSON，解析失败时使用空对象
                        var jsonObj = JSONObject()
                        try {
                            // If parsing fails, the empty object has no keys, so the isNull test
                            // below is true and the callback reports and returns.
                            jsonObj = JSONObject(result)
                        } catch (e: JSONException) {
                            AppErrorManager.instance.reportCrashInBackground(
                                StringFog.decrypt("", ""),
                                "$apiDomain,$apiHeightDomain",
                                StringFog.decrypt("", "") + result
                            )
                            e.printStackTrace()
                        }

                        // A missing or null top-level entry is reported with both config domains,
                        // and nothing is applied.
                        if (jsonObj.isNull(StringFog.decrypt("", ""))) {
                            AppErrorManager.instance.reportCrashInBackground(
                                StringFog.decrypt("", ""),
                                "$apiDomain,$apiHeightDomain",
                                StringFog.decrypt("", "") + jsonObj
                            )
                            return@httpGet
                        }

                        // Each element is read as an object with a name and its own IP array;
                        // entries with a null or empty IP array are skipped.
                        val ipArray = jsonObj.getJSONArray(StringFog.decrypt("", ""))
                        var latestSuccessIp = ""
                        val ipCount = ipArray.length()

                        // 遍历IP数组
                        for (i in 0 until ipCount) {
                            val ipObj = ipArray.get(i) as JSONObject
                            if (ipObj.isNull(StringFog.decrypt("", ""))) continue
                            if (ipObj.getJSONArray(StringFog.decrypt("", "")).length() == 0) continue

                            // 检查域名是否在域名列表中
                            val targetDomain = domain.split(StringFog.decrypt("", ""))
                                .firstOrNull { it.contains(ipObj.getString(StringFog.decrypt("", ""))) }

                            // An entry is used only when some piece of the domain list contains
                            // its name. One of its IPs is then picked at random: with 3 IPs,
                            // nextInt(3) gives index 0, 1 or 2.
                            if (targetDomain != null) {
                                // 随机取一个IP地址
                                latestSuccessIp = ipObj.getJSONArray(StringFog.decrypt("", ""))
                                    .getString(
                                        Random().nextInt(
                                            ipObj.getJSONArray(StringFog.decrypt("", "")).length()
                                        )
                                    )

                                // 验证域名可用性，跳过高度域名
                                if (apiHeightDomain.contains(ipObj.getString(StringFog.decrypt("", "")))) {
                                    // A height-domain entry is not checked here, but its random IP
                                    // stays in latestSuccessIp for the final check after the loop.
                                    continue
                                }
                                // The IP is checked with the entry's name as origin. On success it
                                // is applied, HttpPost gets the name rather than the IP, records
                                // are uploaded, and no further entries are tried.
                                if (checkDomainWithOrigin(
                                        StringFog.decrypt("", "") + latestSuccessIp,
                                        ipObj.getString(StringFog.decrypt("", ""))
                                    )
                                ) {
                                    Logx.d(
                                        StringFog.decrypt("", ""),
                                        StringFog.decrypt("", "") + latestSuccessIp
                                    )
                                    applyDomain(StringFog.decrypt("", "") + latestSuccessIp)
                                    HttpPost.setBattery(ipObj.getString(StringFog.decrypt("", "")))
                                    updateCheckDomainList()
                                    return@httpGet
                                }
                            }
                        }

                        // 最终以高度域名校验
                        if (checkDomainWithOrigin(StringFog.decrypt("", "") + latestSuccessIp, apiHeightDomain)) {
                            // Getting here means no entry passed in the loop. The IP from the last
                            // matching entry, possibly a height-domain one, was checked with the
                            // whole height domain string as origin; if no entry matched,
                            // latestSuccessIp is still empty.
                            Logx.d(
                                StringFog.decrypt("", ""),
                                StringFog.decrypt("", "") + latestSuccessIp
                            )
                            applyDomain(StringFog.decrypt("", "") + latestSuccessIp)
                            HttpPost.setBattery(apiHeightDomain)
                            updateCheckDomainList()
                        } else {
                            // When that check also fails, an error report is sent and the base URL
                            // stays unchanged.
                            AppErrorManager.instance.reportCrashInBackground(
                                StringFog.decrypt("", ""),
                                "$apiDomain,$apiHeightDomain",
                                StringFog.decrypt("", "")
                            )
                        }
                    }
                    break
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (t: Throwable) {
            // Errors outside the per-host try are logged; the finally only logs completion.
            Logx.i(TAG, StringFog.decrypt("", "") + t.message)
            t.printStackTrace()
        } finally {
            Logx.i(TAG, StringFog.decrypt("", ""))
        }
    }

    /**
     * 执行HTTP GET请求
     * 回调方式返回响应内容
     */
    private fun httpGet(url: String, onResult: (String) -> Unit) {
        // A new default OkHttpClient is made per request; enqueue returns at once, and the
        // response arrives on OkHttp's dispatcher thread.
        val client = OkHttpClient()
        val request = Request.Builder().url(url).build()

        client.newCall(request).enqueue(object : Callback {
            // Network failures are only printed; onResult is never called, so the caller gets no
            // result and reports nothing.
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    // Non-2xx responses are dropped silently; a missing body yields an empty
                    // string, which then fails JSON parsing in fetchDomainIps.
                    if (response.isSuccessful) {
                        onResult(response.body?.string() ?: "")
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        })
    }

    companion object {
        @JvmField
        val TAG: String = StringFog.decrypt("", "")
        /**
         * instance is created when the companion initialises, and the constructor reads
         * SDKInit.otherConfig.baseDTO, so that config must exist by then. Null api_domain or
         * api_height_domain become empty strings, and this single instance keeps its domainRecords
         * across calls.
         */
        val instance = DomainManager()
    }
}
