/*
 * Picks a reachable API host for the SDK and keeps a log of every reachability probe.
 * refreshDomainPool first probes the locally configured base and high base URLs. It then calls
 * fetchDomainPool, which asks for an online pool. If that succeeds, applyPool probes the pool's
 * domains; if it fails, resolveDomainIps asks backup resolver hosts for IPs of the configured
 * hosts and probes each IP using the real host name. Each probe of a non-empty address adds a
 * record through recordDomainResult. reportDomainRecords then marks the newest successful record,
 * merges earlier saved records, stores them and uploads them. The OkHttpClient.Builder is shared,
 * created lazily by ensureClient and discarded at each report.
 */
package app.risk

import android.text.TextUtils
import app.net.http.HttpFetcher
import app.risk.upload.RiskUploadClient
import com.solvenex.risk.core.sdk.entity.DomainPoolBean
import com.solvenex.risk.core.task.RiskTaskManager
import com.solvenex.risk.core.utils.RiskConstant
import com.solvenex.risk.core.utils.RiskJsonUtil
import com.solvenex.risk.core.utils.RiskLogUtils
import com.solvenex.risk.core.utils.RiskSDKUtils
import com.solvenex.risk.core.utils.RiskSPUtils
import com.lanlara.solvenex.R
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import text.codec.StringDecoder2
import java.security.KeyStore
import java.security.SecureRandom
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.Random
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * 域名池：
 * 1、拉取线上域名池，解析IPs，ip优选
 * 2、域名可用性检测，上报域名可用性记录（时间戳、域名、是否可用）
 */
class DomainPoolManager {
    private var pendingDomains: List<String>? = null
    /**
     * Set by selectDomainFromPool to the first local candidate that answered a probe.
     */
    private var selectedDomain: String? = null

    /**
     * Insertion-ordered, so reportDomainRecords can walk it backwards to find the newest
     * successful probe; maps with equal content collapse into one entry.
     */
    private val domainRecords: MutableSet<MutableMap<String, Any>> = LinkedHashSet()

    /**
     * Joined host lists read from string resources; empty when no context is held. They are split
     * into candidates and also searched by substring to classify a probed address.
     */
    private val baseUrls = RiskSDKUtils.mContext.get()?.getString(R.string.risk_base_urls) ?: ""
    private val highBaseUrls = RiskSDKUtils.mContext.get()?.getString(R.string.risk_base_high_urls) ?: ""

    /**
     * Field names in the resolver's JSON reply: the root array, each entry's IP array, and each
     * entry's host name, which is matched against the configured URLs.
     */
    private val rootArrayKey = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    private val ipListKey = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    private val ipKey = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    /**
     * Path appended to every probed address; the keys after it name the fields of each record map.
     */
    private val pingPath = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    private val timestampKey = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    private val domainKey = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    private val domainTypeKey = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    private val pingFlagKey = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    private val usedFlagKey = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    /**
     * Platform default trust manager, reused by every SSL socket factory this class builds.
     */
    private val trustManager: X509TrustManager = defaultTrustManager()

    /**
     * Initialising with a null KeyStore loads the system trust store; first() throws if the
     * factory yields no X509 manager.
     */
    private fun defaultTrustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    companion object {
        private val TAG = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

        private val INSTANCE = DomainPoolManager()

        fun getInstance(): DomainPoolManager = INSTANCE
    }

    /**
     * Does nothing, and reports nothing, when no context is held or RiskConstant.isLocalAddress
     * says the app is on a local address; otherwise every exit path ends in reportDomainRecords.
     */
    private fun resolveDomainIps() {
        val context = RiskSDKUtils.mContext.get()
        if (context == null || RiskConstant.isLocalAddress(context)) return
        try {
            // Shuffled so the resolver hosts are tried in a random order on each run.
            val backupList = listOf(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            ).shuffled()

            if (baseUrls.isEmpty() && highBaseUrls.isEmpty()) {
                reportDomainRecords()
                return
            }

            // Combines both lists into one host query value after removing three decoded
            // substrings.
            val localUrls =
                (if (highBaseUrls.isNotEmpty()) baseUrls + "," + highBaseUrls else baseUrls)
                    .replace(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "")
                    .replace(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "")
                    .replace(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "")

            RiskLogUtils.d(TAG, "host 域名 localUrls $localUrls")

            val resolvePath = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            // Each resolver is tried in turn; any exception inside one attempt is caught so the
            // loop moves on to the next resolver.
            for (backupDomain in backupList) {
                try {
                    val domainUrls =
                        "http://$backupDomain/$resolvePath/resolve?host=$localUrls"
                    RiskLogUtils.d(TAG, "host 域名 domainUrls $domainUrls")
                    val json = HttpFetcher.fetch(domainUrls, "")
                    RiskLogUtils.d(TAG, "host 域名 domainUrls $json")
                    // getJSONArray throws if the root key is absent, which counts as a failed
                    // resolver.
                    val dataArray = JSONObject(json).getJSONArray(rootArrayKey)
                    // Base URLs come first, then high base URLs, each group shuffled on its own.
                    val urls = ArrayList<String>().apply {
                        addAll(baseUrls.split(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).shuffled())
                        addAll(highBaseUrls.split(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).shuffled())
                    }

                    RiskLogUtils.d(TAG, "$urls")

                    for (url in urls) {
                        // Takes the first entry whose host field is a substring of this URL.
                        val obj =
                            (0 until dataArray.length())
                                .firstOrNull {
                                    val item = dataArray.getJSONObject(it)
                                    item.has(ipKey) && url.contains(item.getString(ipKey))
                                }
                                ?.let { dataArray.getJSONObject(it) }
                        // A URL without a matching entry, or whose entry has an empty IP array, is
                        // skipped; this also keeps nextInt below from getting a zero bound.
                        if (obj == null || !obj.has(ipListKey) || obj.getJSONArray(ipListKey).length() == 0 || !obj.has(
                                ipKey
                            )
                        ) continue

                        val ipList = obj.getJSONArray(ipListKey)
                        val domainName = obj.getString(ipKey)
                        val randomIp =
                            ipList.getString(Random().nextInt(ipList.length()))
                        // Keeps everything up to three characters past the start of the decoded
                        // marker, then appends the IP and a slash. If the marker is absent,
                        // indexOf returns -1 and only the first two characters are kept.
                        val ipEnd = url.indexOf(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) + 3
                        val finalUrl = url.substring(
                            0,
                            ipEnd
                        ) + randomIp + "/"

                        // The IP address is probed with the real host name; on failure the next
                        // URL is tried.
                        if (!checkDomainIp(finalUrl, domainName)) {
                            RiskLogUtils.e(TAG, "$finalUrl  $domainName")
                            continue
                        }

                        RiskLogUtils.e(TAG, "$finalUrl  $domainName")
                        // The first IP that answers is saved and reported, and the return leaves
                        // both loops.
                        saveDomainIp(url, finalUrl)
                        reportDomainRecords()

                        RiskLogUtils.e(TAG, StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Reached when every resolver failed or none of its entries answered.
            reportDomainRecords()
        } catch (e: Throwable) {
            RiskLogUtils.e(TAG, "getDomainIps 拉取配置出错---${e.message}")
            e.printStackTrace()
            reportDomainRecords()
        }
        RiskLogUtils.e(TAG, StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Probes domain plus pingPath with 3 second timeouts and records the outcome. Type is 1 when
     * the address occurs in baseUrls and 2 when it occurs in highBaseUrls (this wins if it is in
     * both). isLine forces type 3. Any other address gets 0. Example: a pool domain passed with
     * isLine true is recorded as 3 even if it also appears in baseUrls.
     */
    fun checkDomain(domain: String, isLine: Boolean = false): Boolean {
        if (TextUtils.isEmpty(domain)) return false

        RiskLogUtils.d(TAG, "" + domain + pingPath)
        var isPing: Boolean
        try {
            ensureClient()

            // For addresses containing the decoded marker, TLS uses the default trust manager and
            // the default hostname verifier. These settings stay on the shared builder for later
            // builds until it is reset.
            if (domain.contains(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))) {
                clientBuilder?.sslSocketFactory(createSocketFactory(), trustManager)
                clientBuilder?.hostnameVerifier(createHostnameVerifier())
            }
            val request: Request =
                Request.Builder().url(domain + pingPath).build()
            val client: OkHttpClient? = clientBuilder?.build()
            val call = client?.newCall(request)
            // A null response, which happens only if the builder is null, counts as unreachable in
            // isResponseOk.
            val response = call?.execute()
            RiskLogUtils.d(TAG, response.toString())
            isPing = isResponseOk(response)
        } catch (e: Throwable) {
            RiskLogUtils.d(TAG, "" + e)
            e.printStackTrace()
            isPing = false
        }
        var type =
            if (baseUrls.contains(domain)) 1 else 0
        type = if (highBaseUrls.contains(domain)) 2 else type
        type = if (isLine) 3 else type // 线上域名池
        recordDomainResult(System.currentTimeMillis(), domain, type, isPing)
        return isPing
    }

    /**
     * True only for a non-null response with a 2xx status.
     */
    fun isResponseOk(resp: Response?): Boolean = resp?.isSuccessful == true

    /**
     * 应用线上域名池配置
     */
    private fun applyPool(bean: DomainPoolBean) {
        // Probes pool domains in list order and saves the first that answers. The finally block
        // reports the collected records on every path, including the early return for an empty
        // list and the return after a success.
        try {
            val domains: List<String>? = bean.getDomainNameList()
            if (domains == null || domains.isEmpty()) {
                RiskLogUtils.e(
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                )
                return
            }
            RiskLogUtils.e(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "" + RiskJsonUtil.toJson(bean))

            if (bean.getDomainNameList() != null && !bean.getDomainNameList().isEmpty()) {
                val iterator = bean.getDomainNameList().iterator()
                while (iterator.hasNext()) {
                    val url = iterator.next()
                    if (TextUtils.isEmpty(url)) {
                        RiskLogUtils.e(
                            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                        )
                        // Removes blank entries from the bean's own list; if that list cannot be
                        // changed, the exception is caught below and the remaining domains are not
                        // probed.
                        iterator.remove()
                        continue
                    }
                    if (checkDomain(url, true)) {
                        RiskLogUtils.e(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "" + url + "")
                        saveDomain(url)
                        return
                    } else {
                        RiskLogUtils.e(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "" + url + "")
                    }
                }
            }
        } catch (e: Exception) {
            RiskLogUtils.e(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "拉取配置出错---" + e.message)
            e.printStackTrace()
        } finally {
            reportDomainRecords()
        }
    }

    /**
     * Builds the candidates as base URLs then high base URLs, each group shuffled, and saves the
     * first that answers. The empty checks stop a blank resource from adding an empty candidate.
     * onFinally runs whether or not a candidate answered or an exception occurred, so the next
     * step of the chain always starts.
     */
    private fun selectDomainFromPool(onFinally: () -> Unit) {
        try {
            val candidates = ArrayList<String>()
            if (!TextUtils.isEmpty(baseUrls)) {
                candidates.addAll(baseUrls.split(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).shuffled())
            }
            if (!TextUtils.isEmpty(highBaseUrls)) {
                candidates.addAll(highBaseUrls.split(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).shuffled())
            }

            RiskLogUtils.d(TAG, "" + candidates)
            for (url in candidates) {
                RiskLogUtils.d(TAG, "" + url)
                if (checkDomain(url)) {
                    selectedDomain = url
                    saveDomain(url)
                    RiskLogUtils.e(TAG, "" + selectedDomain + "")
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            onFinally()
        }
    }

    fun createTrustManagers(): Array<TrustManager> = arrayOf(trustManager)

    /**
     * The SSL context uses a decoded protocol name and the default trust manager; failures are
     * rethrown as RuntimeException, which the probe methods catch as an unreachable result.
     */
    fun createSocketFactory(): SSLSocketFactory {
        try {
            val sslContext = SSLContext.getInstance(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            sslContext.init(
                null,
                createTrustManagers(),
                SecureRandom()
            )
            return sslContext.socketFactory
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    fun createHostnameVerifier(): HostnameVerifier =
        HttpsURLConnection.getDefaultHostnameVerifier()

    /**
     * Probes an IP-based URL while sending domainName in a header. Over TLS the certificate is
     * verified against domainName rather than the IP. The record stores "url|domainName" with type
     * 4 for base hosts, 5 for high base hosts (this wins if both match), and 0 otherwise.
     */
    fun checkDomainIp(url: String, domainName: String): Boolean {
        if (TextUtils.isEmpty(url) || domainName.isNullOrEmpty()) return false

        RiskLogUtils.d(TAG, "" + url + pingPath)
        var isPing: Boolean
        try {
            ensureClient()

            if (url.contains(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))) {
                clientBuilder?.sslSocketFactory(createSocketFactory(), trustManager)
                clientBuilder?.hostnameVerifier(HostnameVerifier { _, session ->
                    createHostnameVerifier().verify(domainName, session)
                })
            }

            val request = Request.Builder()
                .url(url + pingPath)
                .build()

            // 复制请求并添加域名
            val hostRequest = request.newBuilder()
                .addHeader(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), domainName)
                .build()

            val client = clientBuilder?.build()
            val call = client?.newCall(hostRequest)
            val response = call?.execute()
            RiskLogUtils.d(TAG, response.toString())
            isPing = isResponseOk(response)
        } catch (e: Throwable) {
            RiskLogUtils.d(TAG, "" + e)
            e.printStackTrace()
            isPing = false
        }
        var type =
            if (baseUrls.contains(domainName)) 4 else 0
        type = if (highBaseUrls.contains(domainName)) 5 else type
        recordDomainResult(System.currentTimeMillis(), "$url|$domainName", type, isPing)
        return isPing
    }

    /**
     * The IP URL is kept in RiskConstant.ips for this process, while the original host URL is what
     * gets persisted.
     */
    fun saveDomainIp(domainName: String, ip: String) {
        RiskConstant.ips = ip
        RiskSPUtils.getInstance()
            .put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), domainName)
    }

    /**
     * Null until ensureClient runs; reportDomainRecords sets it back to null, so the next probe
     * starts from a builder without earlier TLS settings.
     */
    private var clientBuilder: OkHttpClient.Builder? = null

    /**
     * Creates the builder only once, with 3 second connect and read timeouts; later calls keep
     * whatever settings earlier probes added.
     */
    fun ensureClient() {
        if (clientBuilder == null) {
            clientBuilder = OkHttpClient().newBuilder()
            clientBuilder?.connectTimeout(3, TimeUnit.SECONDS)
            clientBuilder?.readTimeout(3, TimeUnit.SECONDS)
        }
    }

    /**
     * Runs the local selection on RiskTaskManager's thread pool, so onFinally also runs there.
     */
    fun selectDomainAsync(onFinally: () -> Unit) {
        RiskTaskManager.getInstance().runOnThreadPool { selectDomainFromPool(onFinally) }
    }

    fun resolveDomainIpsAsync() {
        RiskTaskManager.getInstance().runOnThreadPool { resolveDomainIps() }
    }

    /**
     * Each record starts with the used flag false; only reportDomainRecords sets it to true.
     */
    fun recordDomainResult(timestamp: Long, url: String, type: Int, isPing: Boolean) {
        val record = mutableMapOf<String, Any>().apply {
            put(timestampKey, timestamp)
            put(domainKey, url)
            put(domainTypeKey, type)
            put(pingFlagKey, isPing)
            put(usedFlagKey, false)
        }
        domainRecords.add(record)
    }

    /**
     * Resets the shared builder, marks only the newest successful record as used, and then merges
     * saved records. Because the merge comes after the marking, old records keep their own flags.
     * The combined set is stored as JSON before the upload starts, with ClearDomainCache and
     * NoopStringAction as the two callbacks. Records stay in memory after a report, and repeated
     * reports re-add the saved list, relying on the set to drop equal maps.
     */
    fun reportDomainRecords() {
        clientBuilder = null
        try {
            if (domainRecords.isNotEmpty()) {
                for (i in domainRecords.reversed()) {
                    if (i[pingFlagKey] == true) {
                        i[usedFlagKey] = true
                        break
                    }
                }
            }

            // Records saved by earlier reports, restored from preferences.
            val savedResults = RiskSPUtils.getInstance().getString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            if (!savedResults.isNullOrEmpty()) {
                val savedList =
                    RiskJsonUtil.fromJson<List<MutableMap<String, Any>>>(
                        savedResults,
                        DomainRecordListType().type
                    )
                if (savedList != null && savedList.isNotEmpty()) {
                    domainRecords.addAll(savedList)
                }
            }

            if (domainRecords.isNotEmpty()) {
                val resultJson = RiskJsonUtil.toJson(domainRecords)
                RiskLogUtils.e(TAG, "" + resultJson)
                val map = HashMap<String, Any>().apply {
                    put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), domainRecords)
                }
                val uploadClient = RiskUploadClient()
                RiskSPUtils.getInstance().put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), resultJson)
                uploadClient.request(
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    map,
                    ClearDomainCache,
                    NoopStringAction
                )
            } else {
                RiskLogUtils.d(TAG, StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            }
        } catch (e: Exception) {
            RiskLogUtils.e(TAG, "检测不可用域名过程中出错： ${e.message}")
        }
    }

    /**
     * Entry point of the whole chain: the local probe runs first, and fetchDomainPool runs after
     * it finishes.
     */
    fun refreshDomainPool() {
        RiskLogUtils.e(TAG, StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        pendingDomains = ArrayList()
        selectDomainAsync { fetchDomainPool() }
    }

    /**
     * The first callback parses the pool and applies it on the thread pool; if parsing yields
     * null, nothing further runs and nothing is reported. The second callback falls back to IP
     * resolution.
     */
    fun fetchDomainPool() {
        RiskLogUtils.e(TAG, StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        //获取数据
        val uploadClient = RiskUploadClient()
        uploadClient.request(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), null, {
            val pool = RiskJsonUtil.fromJson(it, DomainPoolBean::class.java)
            if (pool != null) {
                RiskTaskManager.getInstance().runOnThreadPool { applyPool(pool) }
            }
        }, {
            RiskLogUtils.d(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            resolveDomainIpsAsync()
        })
    }

    /**
     * Persists the chosen host URL under a decoded preference key.
     */
    fun saveDomain(domain: String) {
        RiskSPUtils.getInstance()
            .put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), domain)
    }

}
