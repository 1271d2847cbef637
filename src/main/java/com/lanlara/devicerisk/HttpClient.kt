/*
 * Sends a JSON body over an HttpURLConnection and returns the decoded response text. post hands
 * off to postInternal, which logs the payload and the result around sendRequest; postJsonAsync
 * first turns a map into JSON. sendRequest opens the connection, applies the shared trust managers
 * and hostname verifier when the URL passes its prefix check, sets headers, writes the body, then
 * reads the reply with readStream and decodes it through parseResponse from ResponseDecoder. The
 * verifier and trust managers are built once, when the object is first initialised, and reused by
 * every request.
 */
package com.lanlara.devicerisk

import app.io.IoUtils
import com.lanlara.ydadx.utils.YdAdSDKUtils
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.PrintWriter
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import org.json.JSONObject

object HttpClient : ResponseDecoder() {
    private val emptyResponse = ""

    private val CHARSET_NAME = ""

    /**
     * Captured once at initialisation, so a later change to the platform default does not reach
     * this client.
     */
    private val hostnameVerifier: HostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()

    /**
     * Initialising the factory with a null KeyStore makes it use the platform's default trust
     * store; applyTrustManagers reuses this array for every HTTPS connection.
     */
    private val trustManagers: Array<TrustManager> =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as KeyStore?) }
            .trustManagers

    @Throws(Throwable::class)
    private fun sendRequest(urlString: String, jsonData: String?, headers: Map<String, Any>?): String {
        LogUtils.logInfo("" + urlString)
        val url = URL(urlString)
        val httpsConnection = url.openConnection() as HttpURLConnection
        if (urlString.startsWith("")) {
            applyTrustManagers(httpsConnection as HttpsURLConnection)
            (httpsConnection as HttpsURLConnection).setHostnameVerifier(hostnameVerifier)
        }
        httpsConnection.doOutput = true
        httpsConnection.doInput = true
        httpsConnection.useCaches = false
        httpsConnection.requestMethod = ""
        httpsConnection.setRequestProperty("", "")
        httpsConnection.setRequestProperty("", "")
        httpsConnection.setRequestProperty("", SdkUtils.getStoredToken())
        httpsConnection.setRequestProperty("", YdAdSDKUtils.userAgent)
        // Caller headers are set after the fixed ones, so a caller key that matches a fixed header
        // replaces its value; each value is sent in its string form, so a null value is sent as
        // "null".
        if (!headers.isNullOrEmpty()) {
            for (key in headers.keys) {
                httpsConnection.setRequestProperty(key, "${headers[key]}")
            }
        }
        // Redirects are not followed, so any 3xx reply reaches the non-200 branch below and throws
        // IOException.
        httpsConnection.instanceFollowRedirects = false
        httpsConnection.readTimeout = 20000
        httpsConnection.connectTimeout = 20000
        httpsConnection.connect()
        var writer: PrintWriter? = null
        var bufferedInputStream: BufferedInputStream? = null
        try {
            writer = PrintWriter(httpsConnection.outputStream)
            writer.print(jsonData)
            writer.flush()
            val responseCode = httpsConnection.responseCode
            // A 204 returns emptyResponse at once, without opening the input stream.
            if (responseCode == 204) {
                return emptyResponse
            }
            return if (responseCode == 200) {
                bufferedInputStream = BufferedInputStream(httpsConnection.inputStream)
                LogUtils.logInfo(urlString)
                // The whole body is buffered in memory before parseResponse decodes it with
                // CHARSET_NAME.
                val result = parseResponse(readStream(bufferedInputStream), CHARSET_NAME)
                result
            } else {
                throw IOException("" + responseCode + " " + urlString)
            }
        } finally {
            // The finally block runs on both return and throw, so streams are closed and response
            // headers are logged even when a non-200 code throws.
            IoUtils.closeQuietly(writer, bufferedInputStream)
            logHeaders(httpsConnection)
        }
    }

    private fun logHeaders(httpConnection: HttpURLConnection) {
        val headerFields = httpConnection.headerFields
        LogUtils.logInfo("")
        for ((key, value) in headerFields) {
            LogUtils.logInfo("" + key + "" + value)
        }
    }

    @Throws(Throwable::class)
    fun post(urlString: String, jsonData: String?): String = postInternal(urlString, null, jsonData)

    @Throws(Throwable::class)
    fun postJsonAsync(urlString: String, body: Map<String, *>?, callback: ResultCallback?) {
        // This check fails before any network call is made. The request itself runs on the calling
        // thread, and the callback is invoked only if post returns without throwing.
        if (body.isNullOrEmpty()) {
            throw Throwable("")
        }
        val json = JSONObject(body).toString()
        val response = post(urlString, json)
        callback?.onResult(response)
    }

    private fun postInternal(urlString: String, userAgent: String?, jsonData: String?): String {
        LogUtils.logJson(jsonData, urlString)
        // Null headers mean that only the fixed headers set in sendRequest are sent.
        val result = sendRequest(urlString, jsonData, null)
        LogUtils.logJson(result, urlString)
        return result
    }

    /**
     * If building the SSLContext throws, the stack trace is printed and the connection keeps its
     * previous factory. Either way, the factory that was set before the call is returned.
     */
    private fun applyTrustManagers(conn: HttpsURLConnection): SSLSocketFactory {
        val oldFactory = conn.sslSocketFactory
        try {
            val sslContext = SSLContext.getInstance("")
            sslContext.init(null, trustManagers, SecureRandom())
            conn.sslSocketFactory = sslContext.socketFactory
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return oldFactory
    }

    @Throws(Throwable::class)
    private fun readStream(input: InputStream): String {
        val output = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        var length: Int
        while (input.read(buffer).also { length = it } != -1) {
            output.write(buffer, 0, length)
        }
        return output.toByteArray().toString(Charset.forName(""))
    }
}
