/*
 * Turns a list of IP strings into one map per entry, storing the raw value, a normalized form from
 * IpUtils and a default status under keys decoded at runtime by StringDecoder2. Entries that
 * normalize to empty get a different status and skip further checks. Entries equal to a decoded
 * literal, equal to the cached local IP, or matching any of four decoded prefix pairs are logged,
 * flagged, and each bumps an integer counter in PrefsStore.
 */
package app.risk.util

import android.text.TextUtils
import app.io.IpUtils
import app.io.PrefsStore
import com.solvenex.risk.core.utils.RiskLogUtils
import text.codec.StringDecoder2

object RiskMapBuilder {

    @JvmField
    val LOG_TAG: String

    @JvmField
    var cachedIp: String = ""

    fun buildRiskMaps(maps: List<String>): List<Map<String, Any?>> {
        val result = mutableListOf<Map<String, Any?>>()
        try {
            if (cachedIp.isEmpty()) cachedIp = IpUtils.getLocalIp()

            maps.forEach { ip ->
                val item = mutableMapOf<String, Any?>()
                item[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = ip
                val normalized: String = IpUtils.normalizeIp(ip)
                item[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = normalized

                item[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] =
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                // An input that normalizes to empty is added with its own status and never reaches
                // the matching below, so it never changes the counter.
                if (TextUtils.isEmpty(normalized)) {
                    item[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] =
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                    result.add(item)
                    return@forEach
                }

                // Checks run left to right and stop at the first match; any single match flags the
                // entry.
                if (normalized == StringDecoder2.decode(byteArrayOf(), byteArrayOf()) ||
                    normalized == cachedIp ||
                    IpUtils.matchesPrefix(
                        normalized,
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                    ) ||
                    IpUtils.matchesPrefix(
                        normalized,
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                    ) ||
                    IpUtils.matchesPrefix(
                        normalized,
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                    ) ||
                    IpUtils.matchesPrefix(
                        normalized,
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                    )) {

                    RiskLogUtils.d(LOG_TAG, "$ip#$normalized")
                    item[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] =
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                    // Flag the entry and bump the stored counter
                    val deductNum = PrefsStore.getInt(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), 0)
                    // Each flagged entry adds one to the stored count, for example three flagged
                    // IPs in one call raise a stored 2 to 5.
                    PrefsStore.putValue(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), deductNum + 1)
                }
                result.add(item)
            }
        } catch (e: Exception) {
            // Any exception ends the loop early, and the entries built so far are still returned,
            // so the result can be shorter than the input.
            e.printStackTrace()
        }
        return result
    }

    init {
        // Runs once, when the object is first used, so LOG_TAG is set before buildRiskMaps can
        // log.
        LOG_TAG = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    }
}
