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
    var customer: CustomerBean? = null
    override fun initView(binding: DialogBanLoginBinding) {
        binding.btnCustomer.visibility = View.VISIBLE
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        if (TextUtils.isEmpty(msg))
            binding.tvMessage.text = msg
        else
            binding.tvMessage.text = Html.fromHtml(msg)
        binding.btnContact.setThrottledClickListener { onContactClick(it) }
        binding.btnCustomer.setThrottledClickListener { onCustomerClick(it) }
        getCustomer { customerBean ->
            customer = customerBean
            if (IntentUtils.hasSpecialLinkUrl(customerBean)) {
                binding.btnCustomer.visibility = View.VISIBLE
            }
        }
        if (isShowClose) {
            binding.btnClose.visibility = View.VISIBLE
        } else {
            binding.btnClose.visibility = View.INVISIBLE
        }
        binding.btnClose.setThrottledClickListener { onDismissClick(it) }
        binding.btnLoginAgain.setThrottledClickListener {
            dismiss()
            loginAgain.invoke()
        }
        if (activity is SplashActivity) {
            binding.btnLoginAgain.visibility = View.GONE
            binding.tvLoginAgain.text = "${StringFog.decrypt("", "")}"
        } else {
            binding.tvLoginAgain.text = "${StringFog.decrypt("", "")}"
        }
    }

    //在线客服
    private fun onCustomerClick(view: View?) {
        customer?.let {
            IntentUtils.showQrcodeCustomerDialog(activity, it)
        } ?: let {
            getCustomer { customer ->
                this.customer = customer
                IntentUtils.showQrcodeCustomerDialog(activity, customer)
            }
        }
    }

    private fun onContactClick(view: View?) {
        customer?.let {
            IntentUtils.openCustomerPage(activity, it, true)
        } ?: let {
            getCustomer { customer ->
                this.customer = customer
                IntentUtils.openCustomerPage(activity, customer, true)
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

    fun getCustomer(callback: (customerBean: CustomerBean) -> Unit = {}) {
        var map = LinkedHashMap<String, Any>()
        map[StringFog.decrypt("", "")] = 4
        Services.getInstance().getApi()
            .fetchCustomer(HttpParamsUtil.buildRequestParams(map))
            .`as`(RxSchedulersHelper.bindLifecycle(activity))
            .subscribe(object : DefaultConsumer<CustomerBean>(true, activity = activity) {
                override fun onSuccess(data: CustomerBean) {
                    StringFog.decrypt("", "")
                    "${StringFog.decrypt("", "")}$data"
                    callback(data)
                }

                override fun onFail(code: String, msg: String?) {
                    msg?.let { ToastUtils.showToastIfNotEmpty(it) }
                }
            })
    }
}
