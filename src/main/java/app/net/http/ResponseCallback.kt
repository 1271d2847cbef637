package app.net.http

/** Receives the body of a risk server answer. */
interface ResponseCallback {
    fun onResponse(response: String)
}
