/*
 * Callback that receives a RecommendActivityBean and invokes the wrapped no-argument callback
 * exactly once on every path through the branches.
 */
package com.sw.swzs.mvp.ui.activity

import com.sw.swzs.net.bean.RecommendActivityBean

class MainActivityShowRecommendDialog1(private val callback:  () ->Unit) : ((RecommendActivityBean) -> Unit) {
    override fun invoke(act:RecommendActivityBean) {
        if (act.functionParam!=null){
            if(act.activityType==2){
                // With activityType 2 and a null or empty pushGoodsListVoList, control falls
                // through to the final invoke below.
                if (null != act.pushGoodsListVoList && act.pushGoodsListVoList!!.isNotEmpty()) {
                    callback.invoke()
                    return
                }
            }else{
                callback.invoke()
                return
            }
        }
        callback.invoke()
    }

}
