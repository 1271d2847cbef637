package com.lanlara.devicerisk

/**
 * Reads a YdAd server answer, already read as text in the charset named by the caller: JSON passes as
 * it is; any other body is the JSON encrypted with the SDK's secret key (AesCipher, Base64).
 */
open class ResponseDecoder {
    @Suppress("UNUSED_PARAMETER")
    fun parseResponse(body: String, charsetName: String): String {
        val text = body.trim()
        if (text.isEmpty() || text.startsWith("{") || text.startsWith("[")) {
            return text
        }
        return AesCipher.decrypt(text, RequestSigner.getSecretKey())
    }
}
