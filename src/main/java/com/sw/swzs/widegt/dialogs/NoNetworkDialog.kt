/*
 * A dialog shown with no network access that the user can leave only through its buttons. The
 * retry button dismisses it and runs a callback the caller supplies. The other two buttons open
 * customer contact flows: they use a cached CustomerBean, or fetch one first with getCustomer and
 * cache it. A companion flag shared by every instance makes show() skip when one is already up,
 * and dismiss() clears it.
 */
package com.sw.swzs.widegt.dialogs

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.sw.common.exception.throttleClick
import com.sw.common.net.rxjava.RxSchedulersHelper
import com.sw.core.utils.HttpParamsUtil
import com.sw.lib.xutil.tip.ToastUtils
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.MVPActivityImpl
import com.sw.swzs.databinding.DialogNoNetworkBinding
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.CustomerBean
import com.sw.swzs.utils.IntentUtils

class NoNetworkDialog constructor(val activity: FragmentActivity) :
    AbstractDialog<DialogNoNetworkBinding>(activity) {

    /**
     * Set by the caller, and run only after the dialog has been dismissed from the retry button.
     */
    var onTryAgain: () -> Unit = {}

    /**
     * Filled after the first successful fetch, so later clicks open the flow without a request.
     */
    var customer: CustomerBean? = null

    override fun onBindingCreated(binding: DialogNoNetworkBinding) {
        // Together with the next line, this makes the back key and outside taps do nothing.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // INVISIBLE hides the view but keeps its layout space, and its click listeners are still
        // attached below.
        binding.customerRtv.visibility = View.INVISIBLE
        binding.tryAgainRtv.throttleClick {
            // Dismissing before the callback clears the showing flag, so onTryAgain can show a new
            // dialog.
            dismiss()
            onTryAgain()
        }
        binding.tvNotJump.throttleClick {
            with(customer) {
                if (this != null) {
                    IntentUtils.clickCustomer(activity, this, true)
                } else {
                    // The callback runs only on success; on failure the server message, if any, is
                    // toasted and nothing opens.
                    getCustomer {
                        customer = it
                        IntentUtils.clickCustomer(activity, customer!!, true)
                    }
                }
            }
        }
        binding.customerRtv.throttleClick {
            with(customer) {
                if (this != null) {
                    IntentUtils.showQrcodeCustomerDialog(activity, this)
                } else {
                    getCustomer {
                        customer = it
                        IntentUtils.showQrcodeCustomerDialog(activity, customer!!)
                    }
                }
            }
        }

        binding.customerRtv.throttleClick {
            with(customer) {
                if (this != null) {
                    IntentUtils.showQrcodeCustomerDialog(activity, this)
                } else {
                    getCustomer {
                        customer = it
                        IntentUtils.showQrcodeCustomerDialog(activity, customer!!)
                    }
                }
            }
        }
    }

    /**
     * Sends a one-entry map through HttpParamsUtil and binds the subscription to the activity
     * lifecycle, so it ends with the activity.
     */
    fun getCustomer(callback: (CustomerBean) -> Unit = {}) {
        val map = mutableMapOf<String, Any>().also {
            it[StringFog.decrypt("", "")] = 4
        }
        Services.getInstance().api.getCustomerCfg(HttpParamsUtil.buildParams(map))
            .`as`(RxSchedulersHelper.bindLifecycle(activity))
            .subscribe(object :
                DefaultConsumer<CustomerBean>(true, view = activity as? MVPActivityImpl<*, *>) {
                override fun onFailure(code: String, msg: String?) {
                    msg?.let {
                        ToastUtils.toast(it)
                    }
                }

                override fun onSuccess(data: CustomerBean) {
                    // log text is built but not printed
                    StringFog.decrypt("", "")
                    StringBuilder().append(StringFog.decrypt("", "")).append(data)
                    callback(data)
                }
            })
    }

    override fun dismiss() {
        super.dismiss()
        // Cleared after super.dismiss so the next show() call is allowed.
        showing = false
    }

    override fun show() {
        if (!showing) {
            super.show()
            showing = true
        }
    }

    companion object {
        /**
         * Kept in the companion, so one flag covers every NoNetworkDialog in the process.
         */
        var showing = false
    }
}
