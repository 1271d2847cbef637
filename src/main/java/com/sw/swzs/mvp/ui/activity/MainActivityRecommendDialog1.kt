/*
 * Adapts a callback for a DownLoadBean list into a single-item callback by forwarding the first
 * element, or null.
 */
package com.sw.swzs.mvp.ui.activity

import com.sw.swzs.net.bean.DownLoadBean

class  MainActivityRecommendDialog1(private val  callback:  (DownLoadBean?)->Unit) : ((List<DownLoadBean>) -> Unit) {
     override     fun  invoke(datas:List<DownLoadBean>) {
            // only the first element is used
            if (!datas.isEmpty()){
            callback.invoke(datas[0])
            }else{
                callback.invoke(null)
            }

        }
}
