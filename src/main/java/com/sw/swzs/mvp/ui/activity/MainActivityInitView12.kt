/*
 * Callback that accepts a String and discards it, so invoking it does nothing.
 */
package com.sw.swzs.mvp.ui.activity

object  MainActivityInitView12:((String) -> Unit){
     override     fun  invoke(s: String) {
        }
}
