/*
 * Adapts a String-taking callback so that any message, null included, just triggers dialogDismiss.
 */
package com.sw.swzs.mvp.ui.activity

class DialogUpdateAppDismissCallback(private val dialogDismiss: () -> Unit) : (String?) -> Unit {
    override fun invoke(message: String?) {
        dialogDismiss.invoke()
    }
}
