/*
 * Callback that accepts a nullable ResultBean and ignores it, so invoking it does nothing.
 */
package com.sw.swzs.mvp.ui.activity

import com.sw.common.net.bean.ResultBean

object MainActivityInitView2 : ((ResultBean?) -> Unit) {
     override     fun  invoke(dta:ResultBean?) {
        }
}
