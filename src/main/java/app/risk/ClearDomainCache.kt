/*
 * Object used as a callback that overwrites one preference key with an empty string and ignores
 * its argument.
 */
package app.risk

import com.solvenex.risk.core.utils.RiskSPUtils
import text.codec.StringDecoder2

internal object ClearDomainCache : (String) -> Unit {
    override fun invoke(result: String) {
        RiskSPUtils.getInstance().put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "")
    }
}
