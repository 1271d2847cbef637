package com.lanlara.devicerisk

/** Receives the body of a YdAd server answer. */
fun interface ResultCallback {
    fun onResult(result: String)
}
