package com.sw.swzs

/**
 * The callback that a page hands to LinkManager, LocationManager and HelperUtils: it is told when
 * their job is done, with or without the result's JSON.
 */
interface CommonCallback {

    fun invoke(result: String)

    fun invoke() = invoke("")

    fun onResult(result: String) = invoke(result)
}
