/*
 * X509TrustManager whose client check returns without examining the chain. Its server check builds
 * a fresh default TrustManagerFactory on each call, loading the system trust store, and hands the
 * chain to that factory's first manager. It reports no accepted issuers.
 */
package app.risk

import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

// 服务器证书交由系统默认的信任管理器校验
class TrustAllManager : X509TrustManager {
    override fun checkClientTrusted(
        chain: Array<X509Certificate>,
        authType: String
    ) {
    }

    /**
     * The cast throws ClassCastException if the factory's first manager is not an
     * X509TrustManager.
     */
    override fun checkServerTrusted(
        chain: Array<X509Certificate>,
        authType: String
    ) {
        (TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as KeyStore?) }.trustManagers[0] as X509TrustManager)
            .checkServerTrusted(chain, authType)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
}
