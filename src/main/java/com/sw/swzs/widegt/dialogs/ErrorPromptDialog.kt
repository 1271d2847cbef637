/*
 * Shows a dialog that cannot be cancelled, with the given reason text, and lets the user close it
 * or reach customer service. initView binds the views, shows the reason and starts a getCustomer
 * request. That request caches its result in customer and decides whether the tv_not_jump view
 * appears. initListener wires the close, contact and tv_not_jump clicks, and it dereferences the
 * views with !!, so initView has to run before it. Both customer-service clicks reuse the cached
 * CustomerBean once a response has arrived, and otherwise issue a fresh request and cache what it
 * returns.
 */
package com.sw.swzs.widegt.dialogs

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sw.common.utils.ClickRepeat
import com.sw.core.utils.HttpParamsUtil
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.listener.DialogOkOrNotListener
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.CustomerBean
import com.sw.swzs.utils.IntentUtils
import com.sw.swzs.widegt.baseDialog.AdDialog
import java.util.HashMap

/**
 * 错误提示弹窗
 */
open class ErrorPromptDialog(
    private val context: Activity,
    private val reason: String,
    private val listener: DialogOkOrNotListener?
) : AdDialog(context) {

    private var contentTv: TextView? = null
    private var iconCloseView: ImageView? = null
    private var contactView: TextView? = null
    private var notJumpView: TextView? = null
    private var customer: CustomerBean? = null

    /**
     * Back key and outside touches cannot dismiss the dialog, which leaves the close icon as the
     * in-dialog way out, and that path also notifies listener.onCancel.
     */
    init {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun initListener() {
        iconCloseView!!.setOnClickListener(object : ClickRepeat() {
            override fun onNoRepeatClick(v: View) {
                listener?.onCancel()
                dismiss()
            }
        })

        contactView!!.setOnClickListener(object : ClickRepeat() {
            override fun onNoRepeatClick(v: View) {
                // customer stays null until some getCustomer response succeeds, so until then
                // every tap here starts its own request and opens the customer page only when that
                // response arrives.
                if (customer != null) {
                    IntentUtils.clickCustomer(context, customer!!, true)
                } else {
                    getCustomer {
                        this@ErrorPromptDialog.customer = it
                        IntentUtils.clickCustomer(context, it, true)
                    }
                }
            }

        })
        // Opens the QR-code customer dialog instead of the link handler, and this view is only
        // made visible when the loaded customer has a special link URL.
        notJumpView?.setOnClickListener(object : ClickRepeat() {
            override fun onNoRepeatClick(v: View) {
                if (customer != null) {
                    IntentUtils.showQrcodeCustomerDialog(context, customer!!)
                } else {
                    getCustomer {
                        this@ErrorPromptDialog.customer = it
                        IntentUtils.showQrcodeCustomerDialog(context, it)
                    }
                }
            }
        })
    }

    override fun getCustomLayoutId(): Int {
        return R.layout.dialog_error_prompt
    }

    override fun initView() {
        iconCloseView = findViewById(R.id.icon_close)
        contentTv = findViewById(R.id.content_tv)
        contactView = findViewById(R.id.contact_rtv)
        notJumpView = findViewById(R.id.tv_not_jump)

        contentTv!!.text = reason
        // INVISIBLE keeps the view's layout space while hiding it until getCustomer confirms a
        // special link URL.
        notJumpView!!.visibility = View.INVISIBLE

        // Only onSuccess invokes this callback, so if no success arrives, customer stays null and
        // tv_not_jump stays invisible.
        getCustomer {
            this@ErrorPromptDialog.customer = it
            if (IntentUtils.hasSpecialLinkUrl(it)) {
                notJumpView?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 获取客服
     */
    fun getCustomer(callback: ((customer: CustomerBean) -> Unit)?) {
        val params = HashMap<String, Any>()
        // The request carries a single parameter with value 4, keyed by a StringFog.decrypt
        // result, and is passed through HttpParamsUtil.buildParams before sending.
        params[StringFog.decrypt("", "")] = 4
        Services.getInstance().api.getCustomerCfg(HttpParamsUtil.buildParams(params)).subscribe(
            object : DefaultConsumer<CustomerBean>() {
                override fun onSuccess(data: CustomerBean) {
                    // callback is nullable, and a null callback simply drops the loaded
                    // CustomerBean.
                    callback?.invoke(data)
                }
            }
        )
    }
}
