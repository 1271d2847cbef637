/*
 * Error handler that ignores both the code and the message and shows a fixed toast.
 */
package com.sw.swzs.module.djlb.ui.activity

import com.sw.lib.xutil.tip.ToastUtils
import com.sw.swzs.StringFog

object ZfbErrorCallback : (String, String?) -> Unit {
    override fun invoke(code: String, message: String?) {
        ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""))
    }
}
