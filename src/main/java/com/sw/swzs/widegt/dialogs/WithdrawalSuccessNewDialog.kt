/*
 * Shows a withdrawal-result dialog on AdDialog that cannot be cancelled. It fills its layout with
 * a title resource, reason text, amount, account and an optional premium line, and puts an icon on
 * the title chosen by withDrawType. initViews looks up and fills the views, and loadContent
 * attaches click handlers to the views it found. btnEarn reports onNotOk and iconClose reports
 * onCancel to the listener, and each then dismisses. dismiss also stops the Lottie animation.
 */
package com.sw.swzs.widegt.dialogs

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieAnimationView
import com.sw.common.exception.dispatchClickIfDue
import com.sw.common.utils.ClickRepeat
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.listener.DialogOkOrNotListener
import com.sw.swzs.widegt.MultipleTextView
import com.sw.swzs.widegt.baseDialog.AdDialog

class WithdrawalSuccessNewDialog(
    activity: AppCompatActivity,
    private val title: Int,
    private val reason: String,
    private val amount: String,
    private val premium: String?,
    private val listener: DialogOkOrNotListener?,
    private val withDrawType:Int= 1,
    private val account: String? = ""
) : AdDialog(activity) {

    init {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    /**
     * Each view field stays null until initViews assigns it, and every use goes through a safe
     * call, so a view the layout lacks is skipped instead of crashing.
     */
    private var tvTitle: TextView? = null
    private var iconClose: ImageView? = null
    private var tvContent: TextView? = null
    private var mtvAmount: MultipleTextView? = null
    private var btnEarn: TextView? = null
    private var premiumTv: TextView? = null
    private var tvNotJump: TextView? = null
    private var btnRight: TextView? = null
    private var lottieView: LottieAnimationView? = null
    private var tvAmount: TextView? = null

    override fun loadContent() {
        // If listener is null, only the notification is skipped; the dialog still dismisses.
        btnEarn?.setOnClickListener(object : ClickRepeat() {
            override fun onSingleClick(v: View) {
                listener?.onNotOk()
                dismiss()
            }
        })
        iconClose?.setOnClickListener(object : ClickRepeat() {
            override fun onSingleClick(v: View) {
                listener?.onCancel()
                dismiss()
            }
        })

        btnRight?.dispatchClickIfDue{

        }
        tvNotJump?.dispatchClickIfDue{

        }
    }

    override fun getCustomLayoutId(): Int {
        return R.layout.dialog_withdrawal_success_new
    }

    /**
     * Cancelling after super.dismiss stops the Lottie animation once the dialog has closed.
     */
    override fun dismiss() {
        super.dismiss()
        lottieView?.cancelAnimation()
    }

    @SuppressLint("")
    override fun initViews() {
        iconClose = findViewById(R.id.icon_close)
        tvTitle = findViewById(R.id.tv_title)
        mtvAmount = findViewById(R.id.mtv_amount)
        premiumTv = findViewById(R.id.premium_tv)
        tvContent = findViewById(R.id.tv_content)
        btnEarn = findViewById(R.id.btn_earn)
        btnRight = findViewById(R.id.btn_right)
        tvNotJump = findViewById(R.id.tv_not_jump)
        tvAmount = findViewById(R.id.tv_amount)
        lottieView = findViewById(R.id.lottie_view)
        tvAmount?.text = account
        // title is a string resource id, so the Int overload of setText resolves it.
        tvTitle?.setText(title)
        tvContent?.text = reason
        mtvAmount?.setContentText(amount)
        premium?.let {
            if(it.isNotBlank() && it.toDouble()>0){
                premiumTv?.visibility = View.VISIBLE
                premiumTv?.text = StringFog.decrypt("", "") + it + ""
            }
        }
        // Values 1, 2 and 3 each set a different left drawable on the title, and 1 is the
        // constructor default. Any other value leaves the title without an icon from this code.
        when(withDrawType){
            1->{
                tvTitle?.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.withdraw_wx_title_icon,0,0,0)
            }
            2->{
                tvTitle?.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.zfb_icon,0,0,0)
            }
            3->{
                tvTitle?.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.yhk_icon,0,0,0)
            }
        }

    }
}
