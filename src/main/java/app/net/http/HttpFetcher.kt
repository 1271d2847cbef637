/*
 * Fetches a URL body as text and sets up HTTPS connections. fetch configures and opens the
 * connection, rejects any status other than 200, and passes the buffered body to readStream.
 * readStream decodes it with a charset obtained from StringFogDecoder. The verifier and trust
 * managers pass each check on to the platform defaults, and applySslSocketFactory installs an
 * SSLContext built from those managers.
 */
package app.net.http

import android.text.TextUtils
import app.io.IoUtils
import text.codec.StringFogDecoder
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import java.nio.charset.Charset

object HttpFetcher {

    /**
     * Each hostname check goes to the platform default verifier, so results match what
     * HttpsURLConnection would do alone.
     */
    @JvmField
    val allowAllHostnameVerifier = HostnameVerifier { hostname, session ->
        return@HostnameVerifier HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
    }

    @JvmField
    val trustAllManagers = arrayOf<TrustManager>(object : X509TrustManager {
        // Every check below forwards to this manager, so certificates pass or fail exactly as with
        // the platform trust store.
        private val delegate = defaultTrustManager()
        override fun getAcceptedIssuers(): Array<X509Certificate> = delegate.acceptedIssuers
        override fun checkServerTrusted(certs: Array<X509Certificate>?, authType: String?) {
            delegate.checkServerTrusted(certs, authType)
        }
        override fun checkClientTrusted(certs: Array<X509Certificate>?, authType: String?) {
            delegate.checkClientTrusted(certs, authType)
        }
    })

    private fun defaultTrustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the system's default trust anchors; first() throws
        // if no X509 manager comes back.
        factory.init(null as KeyStore?)
        return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    fun readStream(input: InputStream): String {
        val output = ByteArrayOutputStream()
        val buf = ByteArray(1024)
        // Reads 1024-byte chunks until -1, so the whole body is held in memory before decoding.
        while (true) {
            val count = input.read(buf)
            if (count == -1) break
            output.write(buf, 0, count)
        }
        return String(output.toByteArray(), Charset.forName(StringFogDecoder.decode(byteArrayOf(), byteArrayOf())))
    }

    @JvmOverloads
    fun fetch(url: String?, userAgent: String?): String {
        val conn = URL(url).openConnection() as HttpURLConnection
        conn.apply {
            requestMethod = StringFogDecoder.decode(byteArrayOf(), byteArrayOf())
            setRequestProperty(
                StringFogDecoder.decode(byteArrayOf(), byteArrayOf()),
                if (TextUtils.isEmpty(userAgent)) StringFogDecoder.decode(byteArrayOf(), byteArrayOf()) else userAgent
            )
            useCaches = false
            // A 3xx reply is not followed and so fails the status check below.
            instanceFollowRedirects = false
            readTimeout = 20000
            connectTimeout = 20000
            connect()
        }
        var input: BufferedInputStream? = null
        try {
            val code = conn.responseCode
            if (code != 200) {
                throw IOException("Http Status Code Error: $code")
            }
            input = BufferedInputStream(conn.inputStream)
            return readStream(input)
        } finally {
            IoUtils.closeQuietly(input)
        }
    }

    /**
     * Returns the previous factory so a caller can restore it; if setup throws, the connection
     * keeps that factory.
     */
    fun applySslSocketFactory(conn: HttpsURLConnection): SSLSocketFactory {
        val originalFactory = conn.sslSocketFactory
        try {
            val context = SSLContext.getInstance(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()))
            context.init(null, trustAllManagers, SecureRandom())
            conn.sslSocketFactory = context.socketFactory
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return originalFactory
    }

}
