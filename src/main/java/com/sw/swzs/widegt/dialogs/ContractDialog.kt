/*
 * Runs a multi-step dialog that collects a name and phone number, sends them for a signing check,
 * and opens a WeChat mini program at the returned original id and path. It then polls the sign
 * state until the withdrawal succeeds or fails. The private step field drives everything: the
 * click handlers and the network callbacks change it and then call updateUi, which redraws the
 * dialog for that step. The inner HandlTime handler runs a one-second countdown while step is 4
 * and queries the state when the countdown ends. The submitting flag is shared by both requests so
 * that only one runs at a time.
 */
package com.sw.swzs.widegt.dialogs

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.sw.common.extension.dpToPx
import com.sw.core.utils.HttpParamsUtil
import com.sw.lib.xutil.tip.ToastUtils
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.listener.DialogOkOrNotListener
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.SignCheckBean
import com.sw.swzs.utils.SDKInit
import com.sw.swzs.widegt.baseDialog.AdDialog
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The bean supplies the starting task state, the mini-program target, the task id, and the amount
 * and withdraw mode sent with each state query. The listener is only called from step 5.
 */
class ContractDialog(override val activity: Activity, val bean: SignCheckBean, val listener: DialogOkOrNotListener?) : AdDialog(activity) {

    /**
     * Each view is looked up on first use, so none of these may be read before the dialog's layout
     * has been set.
     */
    private val btnOk: TextView by lazy { findViewById(R.id.tv_ok) }
    private val btnCancel: TextView by lazy { findViewById(R.id.tv_cancel) }
    private val etPhone: EditText by lazy { findViewById(R.id.et_phone) }
    private val etName: EditText by lazy { findViewById(R.id.et_name) }
    private val llData: LinearLayout by lazy { findViewById(R.id.ll_data) }
    private val tvHint: TextView by lazy { findViewById(R.id.tv_hint) }
    private val tvError: TextView by lazy { findViewById(R.id.tv_error) }
    private val tvTitle: TextView by lazy { findViewById(R.id.tv_title) }
    private val ivTag: ImageView by lazy { findViewById(R.id.iv_tag) }
    private val ivBg: ImageView by lazy { findViewById(R.id.iv_bg) }
    private val rootLayout: View by lazy { findViewById(R.id.root_layout) }
    private val progressBar: View by lazy { findViewById(R.id.rl_progress_bar) }
    private val tvLoading: TextView by lazy { findViewById(R.id.tv_loading) }
    private val contentLayout: ConstraintLayout by lazy { findViewById(R.id.fg) }

    private val llNotification: View by lazy { findViewById(R.id.ll_notification) }
    private val tvNotification: TextView by lazy { findViewById(R.id.tv_notification) }
    private val tvNotificationHint: TextView by lazy { findViewById(R.id.tv_notification_hint) }

    /**
     * The dialog cannot be closed by touching outside it or by the back key, so it only closes
     * through onBackClick or the success step.
     */
    init {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun initListener() {
        btnCancel.setOnClickListener { onBackClick(it) }
        btnOk.setOnClickListener { onNextClick(it) }
    }

    /**
     * This is set before each request and cleared in both its success and error callbacks. It
     * stops a second tap, or the countdown, from starting an overlapping request.
     */
    var submitting = false// 是否正在请求网络

    /**
     * Set from bean.taskState in initViews, and afterwards only by the click handlers, the timer
     * and the request callbacks.
     */
    private var step = 0// 0: 提示信息  1:信息填写  2：签约中  3：验证中  4：提现中 5: 提现成功 6：提现异常

    override fun getCustomLayoutId() = R.layout.dialog_contract

    /**
     * These start from the bean in initViews and are replaced by the check-sign response. The
     * mini-program launch and the state query read them later.
     */
    var wxOriginalId = ""
    var path = ""
    var errorInfo = ""
    var taskId=""

    /**
     * No branch resets what an earlier step changed, so each branch sets the visibility of the
     * data fields, hint, error text and notification block itself. Any step value outside 0–6
     * leaves the screen unchanged.
     */
    private fun updateUi() {
        when (step) {
            0 -> {
                ivTag.setImageResource(R.mipmap.icon_contract_1)
                tvTitle.text = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
                // Only steps 0, 1, 4 and 6 resize the background (370, 292, 255 and 292 dp). Steps
                // 2, 3 and 5 keep whatever height the previous step left.
                val layoutParams: ViewGroup.LayoutParams = ivBg.layoutParams
                layoutParams.height = activity.resources.getDimensionPixelSize(com.sw.common.R.dimen.dp_370)
                ivBg.layoutParams = layoutParams
                tvNotification.text = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
                tvNotificationHint.text = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
                tvHint.gravity = Gravity.LEFT
                btnCancel.text = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
                btnOk.text = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
                llData.visibility = View.GONE
                tvHint.visibility = View.GONE
                tvError.visibility = View.GONE
                llNotification.visibility = View.VISIBLE
            }

            1 -> {
                val layoutParams: ViewGroup.LayoutParams = ivBg.layoutParams
                layoutParams.height = activity.resources.getDimensionPixelSize(com.sw.common.R.dimen.dp_292)
                ivBg.layoutParams = layoutParams
                ivTag.setImageResource(R.mipmap.icon_contract_2)
                tvTitle.text = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
                btnCancel.text = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
                btnOk.text = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
                llData.visibility = View.VISIBLE
                tvHint.visibility = View.GONE
                tvError.visibility = View.GONE
                llNotification.visibility = View.GONE
            }

            2 -> {
                ivTag.setImageResource(R.mipmap.icon_contract_3)
                tvTitle.text = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
                tvHint.text = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
                tvHint.gravity = Gravity.CENTER
                btnCancel.text = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
                btnOk.text = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
                llData.visibility = View.GONE
                tvHint.visibility = View.VISIBLE
                tvError.visibility = View.GONE
                llNotification.visibility = View.GONE
            }

            3 -> {
                ivTag.setImageResource(R.mipmap.icon_contract_4)
                tvTitle.text = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
                tvHint.text = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
                tvHint.gravity = Gravity.CENTER
                btnCancel.text = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
                btnOk.text = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
                llData.visibility = View.GONE
                tvHint.visibility = View.VISIBLE
                tvError.visibility = View.GONE
                llNotification.visibility = View.GONE
            }

            4 -> {
                ivTag.setImageResource(R.mipmap.icon_contract_4)
                tvTitle.text = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
                tvHint.text = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
                tvHint.gravity = Gravity.CENTER
                btnCancel.text = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
                btnOk.text = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
                llData.visibility = View.GONE
                tvHint.visibility = View.VISIBLE
                tvError.visibility = View.GONE
                val layoutParams: ViewGroup.LayoutParams = ivBg.layoutParams
                layoutParams.height = activity.resources.getDimensionPixelSize(R.dimen.dp_255)
                ivBg.layoutParams = layoutParams
                ivBg.requestLayout()
                llNotification.visibility = View.GONE
            }

            5 -> {
                ivTag.setImageResource(R.mipmap.icon_contract_5)
                tvTitle.text = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
                tvHint.text = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
                tvHint.gravity = Gravity.CENTER
                btnCancel.visibility = View.GONE
                btnOk.text = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
                llData.visibility = View.GONE
                tvHint.visibility = View.VISIBLE
                tvError.visibility = View.GONE
                llNotification.visibility = View.GONE
            }

            6 -> {
                ivTag.setImageResource(R.mipmap.icon_contract_6)
                tvTitle.text = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
                // The failure message stored from the last state query is appended to the hint
                // text.
                tvHint.text = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") + errorInfo
                tvHint.gravity = Gravity.CENTER
                btnCancel.text = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
                btnOk.text = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
                llData.visibility = View.GONE
                tvHint.visibility = View.VISIBLE
                tvError.visibility = View.VISIBLE
                val layoutParams: ViewGroup.LayoutParams = ivBg.layoutParams
                layoutParams.height = activity.resources.getDimensionPixelSize(R.dimen.dp_292)
                ivBg.layoutParams = layoutParams
                ivBg.requestLayout()
                llNotification.visibility = View.GONE
            }
        }
    }


    /**
     * Removes any pending tick before closing, so a countdown cannot fire submitSign after the
     * dialog is gone.
     */
    override fun dismiss() {
        timer.stop()
        super.dismiss()
    }

    /**
     * This is created with the dialog, so its messages are handled on the thread that built the
     * dialog.
     */
    private var timer = HandlTime()


    /**
     * This is a message-based countdown. Each message 1 lowers countdown by one and posts the next
     * message a second later. Starting from 60, the 60th tick brings it to 0 and calls submitSign
     * instead of posting again, which is about a minute after start.
     */
    inner class HandlTime : Handler() {
        var countdown = 60

        fun isFinished(): Boolean {
            return countdown == 0
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // If the step has left 4, for example because the user tapped to query early, the tick
            // is dropped and the chain stops.
            if (step != 4) return
            if (--countdown == 0) {
                submitSign()
            } else
                sendEmptyMessageDelayed(1, 1000)
        }

        // Clears any earlier pending tick first, so a repeated start never runs two chains. It
        // then moves the dialog to step 4 itself.
        fun start() {
            stop()
            countdown = 60
            step = 4
            updateUi()
            sendEmptyMessageDelayed(1, 1000)
        }

        fun stop() {
            removeMessages(1)
        }
    }


    /**
     * The primary button's action depends on the current step. Some branches change the step
     * themselves, and others hand off to a request, the timer or the listener.
     */
    private fun onNextClick(v: View) {
        when (step) {

            0 -> {
                step = 1
                updateUi()
            }

            // The name must be non-empty and the phone must match the pattern. Either failure
            // shows a toast and keeps the user on step 1.
            1 -> {
                val name = etName.text.toString()
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToastIfNotEmpty(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))
                    return
                }

                val phone = etPhone.text.toString()
                if (!Regex(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")).matches(phone)) {
                    ToastUtils.showToast(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), Toast.LENGTH_SHORT)
                    return
                }

                // The check comes after validation, so a tap made while a request is pending still
                // shows the validation toasts.
                if (submitting) return

                submitting = true
                progressBar.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the content's space in the layout while the
                // progress view covers it.
                contentLayout.visibility = View.INVISIBLE
                tvLoading.text = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")

                val map = mutableMapOf<String, Any>().apply {
                    put(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), name)
                    put(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), phone)
                }
                // On success the returned target and task id replace the ones from the bean, and
                // the dialog moves to step 2.
                Services.getInstance().api.getWdwCheckSign(HttpParamsUtil.buildParams(map)).subscribe(object : DefaultConsumer<SignCheckBean>(false) {
                    override fun onSuccess(data: SignCheckBean) {
                        wxOriginalId = data.wxOriginalId
                        path = data.path
                        taskId = data.taskId

                        step = 2
                        updateUi()

                        progressBar.visibility = View.GONE
                        contentLayout.visibility = View.VISIBLE
                        submitting = false
                    }

                    // On failure the step stays at 1 and the entered fields are kept, so the user
                    // can tap again.
                    override fun onError(code: String, msg: String?) {
                        ToastUtils.showToastIfNotEmpty(msg)
                        progressBar.visibility = View.GONE
                        contentLayout.visibility = View.VISIBLE
                        submitting = false
                    }
                })

            }

            // Opens the release build of the mini program named by wxOriginalId at path, using the
            // app id from SDKInit, and then starts the countdown that moves the dialog to step 4.
            2, 3 -> {
                val api = WXAPIFactory.createWXAPI(context, SDKInit.otherConfig.wechat.appId)
                val req: WXLaunchMiniProgram.Req = WXLaunchMiniProgram.Req()
                req.userName = wxOriginalId
                req.path = path
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                api.sendReq(req)

                timer.start()
            }

            // Lets the user ask for the state straight away instead of waiting for the countdown.
            // A pending tick is then dropped, because a result other than "still pending" changes
            // the step.
            4 -> {
                submitSign()
            }

            // The success step reports through onNotOk and then closes.
            5 -> {
                listener?.onNotOk()
                dismiss()

            }

            // After a failure, the next button returns to the form so the details can be entered
            // and submitted again.
            6 -> {
                step = 1
                updateUi()
            }
        }
    }

    /**
     * Queries the sign state for the bean's amount and withdraw mode and the current taskId. It is
     * called from the step 4 button or when the countdown reaches zero.
     */
    private fun submitSign() {
        if (submitting) return
        submitting = true
        contentLayout.visibility = View.INVISIBLE
        progressBar.visibility = View.VISIBLE
        tvLoading.text = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
        val map = HashMap<String, Any>().apply {
            put(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), bean.amount)
            put(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), bean.withdrawMode)
            put(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), taskId)
        }
        Services.getInstance().api.getWdwSignState(HttpParamsUtil.buildParams(map)).subscribe(object : DefaultConsumer<SignCheckBean>(false) {
            override fun onSuccess(data: SignCheckBean) {
                submitting = false
                progressBar.visibility = View.GONE
                contentLayout.visibility = View.VISIBLE
                // A reply that arrives after the step has left 4 only clears the loading state and
                // does not change the step.
                if(step!=4) return

                // taskState 6 or 7 means success and moves to step 5. A value above 7 (for example
                // 9) stores errorInfo and moves to step 6. A value below 6 (for example 3) goes
                // back to step 3, where the button reopens the mini program and restarts the
                // countdown.
                if(data.taskState==6||data.taskState==7){
                    step = 5
                    updateUi()
                }else if(data.taskState>6){
                    errorInfo = data.errorInfo
                    step = 6
                    updateUi()
                }else if(data.taskState<6){
                    step = 3
                    updateUi()
                }
            }

            // On a request error the step stays at 4. Any pending tick has already been used up,
            // so the user has to tap again to re-query.
            override fun onError(code: String, msg: String?) {
                ToastUtils.showToastIfNotEmpty(msg)
                submitting = false
                progressBar.visibility = View.GONE
                contentLayout.visibility = View.VISIBLE
            }
        })

    }

    /**
     * Back only goes from the form (step 1) to the introduction (step 0). On any other step it
     * closes the dialog, which also stops the timer.
     */
    private fun onBackClick(v: View) {
        if (step == 1) {
            step = 0
            updateUi()
        } else dismiss()
    }

    /**
     * The screen for the chosen step is drawn only after super.show, once the layout exists for
     * the lazy view lookups.
     */
    override fun show() {
        super.show()
        updateUi()
    }

    @SuppressLint("")
    override fun initViews() {
        val taskState = bean.taskState
        wxOriginalId = bean.wxOriginalId
        path = bean.path
        taskId = bean.taskId
        // This maps the server task state to the starting step: 1 opens the form, 2–5 resume at
        // reopening the mini program, 6–7 show success, and 8–11 show failure. Any other value,
        // such as 0, leaves step at 0, which is the introduction.
        when (taskState) {
            1 -> {
                step = 1
            }

            2, 3, 4, 5 -> {
                step = 3
            }

            6, 7 -> {
                step = 5
            }

            8, 9, 10, 11 -> {
                step = 6
            }
        }

        // This hides the notification block at the start. updateUi shows it again only on step 0.
        llNotification.visibility = View.GONE
    }


}
