package app.io

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import com.solvenex.risk.core.utils.net.RiskHZParameter
import java.io.ByteArrayInputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

/**
 * The accessibility services turned on (read by read()), when they were read, and the facts about this
 * SDK's session and app signer that the device info carries.
 */
object AccessibilityHelper {
    /** The enabled accessibility services, ':'-separated as Settings keeps them; "" for none. */
    @JvmStatic
    var enabledServices: String = ""
        private set
    private var accessTime = 0L

    @JvmStatic
    fun read(context: Context) {
        enabledServices = Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES) ?: ""
        accessTime = System.currentTimeMillis()
    }

    /** The risk SDK's session token. */
    fun getToken(): String = RiskHZParameter.token

    /** When the accessibility services were last read (ms); "" before the first read. */
    fun getAccessTime(): String = if (accessTime == 0L) "" else accessTime.toString()

    /** The subject of the app's signing certificate; "" when it cannot be read. */
    @SuppressLint("PackageManagerGetSignatures")
    fun getAppSignatureInfo(context: Context): String = try {
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        val signature = info.signatures?.firstOrNull()
        if (signature == null) "" else (CertificateFactory.getInstance("X.509")
            .generateCertificate(ByteArrayInputStream(signature.toByteArray())) as X509Certificate).subjectX500Principal.name
    } catch (e: Exception) {
        ""
    }
}
