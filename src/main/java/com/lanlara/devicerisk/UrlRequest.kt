/*
 * Gives BaseRequest2 a fixed URL and the params signed by RequestSigner.
 */
package com.lanlara.devicerisk

class UrlRequest(
    private val url: String,
    private val params: Map<String, *>?
) : BaseRequest2() {
    override fun getUrl(): String = url

    override fun getSignedParams(): Map<String, Any> = RequestSigner.buildSignedParams(params as Map<String, Any?>?)
}
