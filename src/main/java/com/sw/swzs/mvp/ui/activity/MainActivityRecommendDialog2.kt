/*
 * Callback that takes a nullable String, ignores it and invokes the wrapped callback with null.
 */
package com.sw.swzs.mvp.ui.activity

import com.sw.swzs.net.bean.DownLoadBean

class MainActivityRecommendDialog2(private val  callback:  (DownLoadBean?)->Unit)  :((String?) -> Unit) {
     override     fun  invoke(content:String?) {
            callback.invoke(null)
        }

}
