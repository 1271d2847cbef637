/*
 * Shows a non-cancellable dialog with the reason a withdrawal failed, plus ways to reach customer
 * service. initView fetches the customer-service config and caches it in customer, and it shows
 * notJumpView only when IntentUtils.hasSpecialLinkUrl accepts that config. The contact button and
 * notJumpView use the cached config, or fetch it again if none has arrived yet.
 */
package com.sw.swzs.widegt.dialogs

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sw.common.utils.ClickRepeat
import com.sw.core.utils.HttpParamsUtil
import com.sw.swzs.StringFog
import com.sw.swzs.listener.DialogOkOrNotListener
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.CustomerBean
import com.sw.swzs.utils.IntentUtils
import com.sw.swzs.widegt.baseDialog.AdDialog
import com.sw.swzs.R
import java.util.HashMap

class WithdrawalFailedDialog(
    override val activity: Activity,
    private val reason: String,
    private val listener: DialogOkOrNotListener?
) : AdDialog(activity) {

    /**
     * These are assigned in initView. initListener dereferences iconClose and contactView with !!,
     * so it must run after initView.
     */
    private var iconClose: ImageView? = null
    private var tvContent: TextView? = null
    private var contactView: TextView? = null
    /**
     * Stays null until a getCustomer call succeeds. Clicks made while it is null send a new
     * request instead of waiting for the one started in initView.
     */
    private var customer: CustomerBean? = null
    private var notJumpView: TextView? = null

    init {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun initListener() {
        iconClose!!.setOnClickListener(object : ClickRepeat() {
            override fun onNoRepeatClick(v: View) {
                listener?.onCancel()
                dismiss()
            }

        })
        contactView!!.setOnClickListener(object : ClickRepeat() {
            override fun onNoRepeatClick(v: View) {
                if (customer != null) {
                    IntentUtils.clickCustomer(activity, customer!!, true)
                } else {
                    // The callback caches the fetched config so later clicks skip the request.
                    getCustomer { customerBean ->
                        this@WithdrawalFailedDialog.customer = customerBean
                        IntentUtils.clickCustomer(activity, customerBean, true)
                    }
                }
            }
        })
        // This uses a safe call, unlike the !! listeners above, so a layout without tv_not_jump
        // just leaves this handler unset.
        notJumpView?.setOnClickListener(object : ClickRepeat() {
            override fun onNoRepeatClick(v: View) {
                if (customer != null) {
                    IntentUtils.showQrcodeCustomerDialog(activity, customer!!)
                } else {
                    getCustomer { customerBean ->
                        this@WithdrawalFailedDialog.customer = customerBean
                        IntentUtils.showQrcodeCustomerDialog(activity, customerBean)
                    }
                }
            }
        })
    }

    /**
     * Sends one parameter through HttpParamsUtil.buildParams to getCustomerCfg. block is invoked
     * only from onSuccess, so a failed request leaves customer unchanged.
     */
    private fun getCustomer(block: (customerBean: CustomerBean) -> Unit) {
        val params = HashMap<String?, Any?>()
        params[StringFog.decrypt("", "")] = 4
        Services.getInstance().api.getCustomerCfg(HttpParamsUtil.buildParams(params))
            .subscribe(object : DefaultConsumer<CustomerBean>(false, 0, null) {
                override fun onSuccess(data: CustomerBean) {
                    block.invoke(data)
                }

            })
    }

    override fun getCustomLayoutId(): Int {
        return R.layout.dialog_withdrawal_failed
    }

    override fun initView() {
        iconClose = findViewById(R.id.icon_close)
        tvContent = findViewById(R.id.tv_content)
        contactView = findViewById(R.id.contact_rtv)
        notJumpView = findViewById(R.id.tv_not_jump)
        tvContent?.text = reason
        // notJumpView is only ever made visible here, never hidden again, and only once the
        // response arrives.
        getCustomer { customerBean ->
            this@WithdrawalFailedDialog.customer = customerBean
            if (IntentUtils.hasSpecialLinkUrl(customerBean)) {
                notJumpView?.visibility = View.VISIBLE
            }
        }
    }
}
