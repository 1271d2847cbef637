/*
 * Forwards each successful customer list from DefaultConsumer to an optional callback; a null
 * callback simply drops the data.
 */
package com.sw.swzs.module.djlb.ui.activity

import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.bean.CustomerBean

class CustomerConsumer(
    private val callback: ((List<CustomerBean>) -> Unit)?
) : DefaultConsumer<List<CustomerBean>>() {

    override fun onSuccess(data: List<CustomerBean>) {
        callback?.invoke(data)
    }
}
