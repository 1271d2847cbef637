/*
 * Callback that sets MainActivity.isRecommendShown to true when the received tab list has entries,
 * and to false when it is empty.
 */
package com.sw.swzs.mvp.ui.activity

import com.sw.swzs.net.bean.TabListBean

object  MainActivityInitView11 : ((List<TabListBean>) -> Unit) {
     override     fun  invoke(tabList:List<TabListBean>) {
            MainActivity.isRecommendShown = tabList.size > 0
        }
}
