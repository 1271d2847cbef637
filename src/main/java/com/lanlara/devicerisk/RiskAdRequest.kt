/*
 * Builds a signed request to a caller-supplied URL, adding the business info list to the base
 * parameters only when it is non-empty.
 */
package com.lanlara.devicerisk

class RiskAdRequest(
    @JvmField val targetUrl: String,
    @JvmField val riskAdBizInfoSet: List<Map<String, Any>>
) : BaseRequest2() {
    override fun buildParams(): Map<String, Any> {
        val params = baseParams()
        if (riskAdBizInfoSet.isNotEmpty()) {
            params[StringDecryptor.decrypt("", "")] = riskAdBizInfoSet
        }
        return RequestSigner.buildSignedParams(params)
    }

    override fun getUrl(): String = targetUrl
}
