/*
 * Callback that accepts a result string and does nothing, used where the upload client needs a
 * handler.
 */
package app.risk

internal object NoopStringAction : (String) -> Unit {
    override fun invoke(result: String) {
    }
}
