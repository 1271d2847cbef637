/*
 * Performs a blocking GET and returns the response body as UTF-8 text. fetchWithUserAgent sets up
 * and opens the connection, rejects any status other than 200, and hands the response stream to
 * readToString. The stream is closed in every case.
 */
package com.sw.core.net

import android.text.TextUtils
import com.sw.lib.xutil.file.CloseUtils
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import kotlin.jvm.JvmOverloads

object HttpGet {
    @JvmOverloads
    fun fetchWithUserAgent(urlStr: String?, userAgent: String? = null): String {
        val url = URL(urlStr)
        val urlConnection = url.openConnection() as HttpURLConnection
        urlConnection.requestMethod = "GET"
        urlConnection.setRequestProperty(
            "User-Agent",
            if (TextUtils.isEmpty(userAgent)) "Android" else userAgent
        )
        urlConnection.useCaches = false
        // Redirects are not followed, so a 301 or 302 reaches the status check and throws an
        // IOException.
        urlConnection.instanceFollowRedirects = false
        // 20 * 1000 milliseconds gives a 20-second limit for both reading and connecting.
        urlConnection.readTimeout = 20 * 1000
        urlConnection.connectTimeout = 20 * 1000
        urlConnection.connect()

        var bis: BufferedInputStream? = null
        try {
            val statusCode = urlConnection.responseCode
            if (statusCode != HttpURLConnection.HTTP_OK) {
                throw IOException("Http Status Code Error: $statusCode")
            }
            bis = BufferedInputStream(urlConnection.inputStream)
            return readToString(bis)
        } finally {
            CloseUtils.close(bis)
        }
    }

    fun readToString(`is`: InputStream): String {
        val out = ByteArrayOutputStream()
        val buf = ByteArray(1024)
        var len: Int
        // Copies the stream in 1024-byte chunks until read returns -1, so the whole body is held
        // in memory before it is decoded.
        while (`is`.read(buf).also { len = it } != -1) out.write(buf, 0, len)
        val byteArray = out.toByteArray()
        return String(byteArray, Charset.forName("UTF-8"))
    }
}
