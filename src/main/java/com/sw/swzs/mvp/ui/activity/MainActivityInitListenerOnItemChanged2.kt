/*
 * Callback that accepts a nullable String and ignores it, so invoking it has no effect.
 */
package com.sw.swzs.mvp.ui.activity

object MainActivityInitListenerOnItemChanged2 : ((String?) -> Unit) {
     override     fun  invoke(content:String?) {

        }

}
