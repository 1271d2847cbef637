/*
 * Shows a dialog that cannot be cancelled, with a server message and actions to contact customer
 * service, close the dialog, or log in again. The customer-service config is requested once when
 * the binding is created and cached in `customer`. Both contact handlers reuse that cache, or
 * request the config again while it is still null. Requests are tied to the owning activity's
 * lifecycle, and a failure only shows a toast.
 */
package com.sw.swzs.widegt.dialogs

import android.text.Html
import android.text.TextUtils
import android.view.View
import com.sw.common.exception.setThrottledClickListener
import com.sw.common.net.rxjava.RxSchedulersHelper
import com.sw.core.utils.HttpParamsUtil
import com.sw.lib.xutil.tip.ToastUtils
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.MVPActivityImpl
import com.sw.swzs.databinding.DialogBanLoginBinding
import com.sw.swzs.mvp.ui.activity.SplashActivity
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.CustomerBean
import com.sw.swzs.utils.IntentUtils

class BanLoginDialog(
    context: MVPActivityImpl<*, *>,
    val msg: String,
    val isShowClose: Boolean = false,
    val loginAgain: () -> Unit
) :
    AbstractDialog<DialogBanLoginBinding>(context) {
    /**
     * Stays null until a `getCustomer` call succeeds, so a click before that triggers its own
     * request.
     */
    var customer: CustomerBean? = null
    override fun onBindingCreated(binding: DialogBanLoginBinding) {
        binding.tvNotJump.visibility = View.VISIBLE
        // Back presses and outside taps cannot close it, so only the close icon (when shown) or
        // the login-again button dismiss it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // An empty message is set as is, and only non-empty text is parsed as HTML.
        if (TextUtils.isEmpty(msg))
            binding.contentTv.text = msg
        else
            binding.contentTv.text = Html.fromHtml(msg)
        binding.contactRtv.setThrottledClickListener { onContactClick(it) }
        binding.tvNotJump.setThrottledClickListener { onCustomerClick(it) }
        getCustomer { customerBean ->
            customer = customerBean
            if (IntentUtils.hasSpecialLinkUrl(customerBean)) {
                binding.tvNotJump.visibility = View.VISIBLE
            }
        }
        if (isShowClose) {
            binding.iconClose.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the icon's space in the layout.
            binding.iconClose.visibility = View.INVISIBLE
        }
        binding.iconClose.setThrottledClickListener { onDismissClick(it) }
        binding.ivLoginAgain.setThrottledClickListener {
            // Dismisses first, so the dialog is gone before the caller's login flow runs.
            dismiss()
            loginAgain.invoke()
        }
        // On the splash screen the login-again button is hidden.
        if (activity is SplashActivity) {
            binding.ivLoginAgain.visibility = View.GONE
            binding.ivLoginAgain.text = "${StringFog.decrypt("", "")}"
        } else {
            binding.ivLoginAgain.text = "${StringFog.decrypt("", "")}"
        }
    }

    //在线客服
    private fun onCustomerClick(view: View?) {
        customer?.let {
            IntentUtils.showQrcodeCustomerDialog(activity, it)
        } ?: let {
            // Each tap made before a fetch has succeeded starts a separate request, and every
            // success overwrites the cache.
            getCustomer { customer ->
                this.customer = customer
                IntentUtils.showQrcodeCustomerDialog(activity, customer)
            }
        }
    }

    private fun onContactClick(view: View?) {
        customer?.let {
            IntentUtils.clickCustomer(activity, it, true)
        } ?: let {
            getCustomer { customer ->
                this.customer = customer
                IntentUtils.clickCustomer(activity, customer, true)
            }
        }
    }

    private fun onDismissClick(view: View?) {
        dismiss()
    }

    val activity: MVPActivityImpl<*, *>

    init {
        activity = context
    }

    /**
     * Sends a one-entry parameter map whose value is 4, and the default callback does nothing.
     */
    fun getCustomer(callback: (customerBean: CustomerBean) -> Unit = {}) {
        var map = LinkedHashMap<String, Any>()
        map[StringFog.decrypt("", "")] = 4
        Services.getInstance().getApi()
            .getCustomerCfg(HttpParamsUtil.buildParams(map))
            .`as`(RxSchedulersHelper.bindLifecycle(activity))
            .subscribe(object : DefaultConsumer<CustomerBean>(true, view = activity) {
                override fun onSuccess(data: CustomerBean) {
                    StringFog.decrypt("", "")
                    "${StringFog.decrypt("", "")}$data"
                    callback(data)
                }

                // A failure neither calls the callback nor sets the cache, so the next click
                // retries the request.
                override fun onFail(code: String, msg: String?) {
                    msg?.let { ToastUtils.showToastIfNotEmpty(it) }
                }
            })
    }
}
