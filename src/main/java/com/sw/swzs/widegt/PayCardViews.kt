/*
 * A custom LinearLayout that shows one payout record, either Alipay (cardType 1) or a bank card
 * (cardType 2), inside an inflated pay-card layout. Records come in through setCardDataZFBInit and
 * the cardDataBankInit property, and applyCardType or refreshIfSameType then draws them. The eye
 * toggle chooses masked or plain text, and each draw saves its checked state in a per-type flag,
 * so switching types brings back that type's last choice. The update-info button opens
 * PayoutsInformationActivity and passes the shown record's fields as extras.
 */
package com.sw.swzs.widegt

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.sw.common.exception.setOnThrottledClickListener
import com.sw.common.utils.GlobalUtils
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.databinding.LayoutPayCardBinding
import com.sw.swzs.module.djlb.ui.activity.PayoutsInformationActivity
import com.sw.swzs.net.bean.BankInfo

class PayCardViews @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: LayoutPayCardBinding;

    /**
     * Kotlin runs initializers in declaration order, so initView runs before the property
     * initializers below and must not read them.
     */
    init {
        initView(context)
    }


    /**
     * Saved eye state for type 1. updateAlipayCardView writes it, and applyCardType puts it back
     * on the toggle.
     */
    var zfbEyeShow = false;
    /**
     * Any value other than 1 or 2 makes refreshCardView draw nothing, and the update-info intent
     * then carries no extras.
     */
    var cardType = 0;
    var bankEyeShow = false;
    /**
     * When this is null, type 1 shows the add-Alipay button instead of the card body.
     */
    var cardDataBankZFB: BankInfo? = null
        private set;
    /**
     * Assigning this does not redraw the view; call refreshIfSameType(2) or applyCardType(2)
     * afterwards.
     */
    var cardDataBankInit: BankInfo? = null

    /**
     * Redraws only when the view already shows the given type, so a data update for the other type
     * leaves the screen unchanged.
     */
    fun refreshIfSameType(cardTypt: Int) {
        if (cardType != cardTypt) return
        refreshCardView()
    }


    /**
     * The toggle must be set before the redraw, because the update methods read it back into the
     * per-type flag. Otherwise the previous type's eye state would carry over.
     */
    fun applyCardType(cardTypt: Int) {
        cardType = cardTypt

        if (cardType == 1) {
            binding.eyeIv.isChecked = zfbEyeShow
        }
        if (cardType == 2) {
            binding.eyeIv.isChecked = bankEyeShow
        }
        refreshCardView()
    }

    fun setCardDataZFBInit(zfbInfo: BankInfo?) {
        cardDataBankZFB = zfbInfo;
    }

    /**
     * Draws the type 1 record and syncs zfbEyeShow from the toggle.
     */
    fun updateAlipayCardView() {
        // The payouts entry is hidden for one particular check status
        if (cardDataBankZFB?.alipayCheckStatus == StringFog.decrypt("", "")) {
            binding.updateInfo.visibility = View.GONE
        }


        binding.addBankIv.visibility = View.GONE
        if (cardDataBankZFB == null) {
            binding.addZfbIv.visibility = View.VISIBLE;
            binding.cardLl.visibility = View.GONE
        } else {
            binding.addZfbIv.visibility = View.GONE
            binding.cardLl.visibility = View.VISIBLE
        }
        // These labels are set before the null return, so they also apply while only the add
        // button shows.
        binding.tvZfbAccountName.text = StringFog.decrypt("", "")
        binding.cardTypeTv.text = StringFog.decrypt("", "")
        if (cardDataBankZFB == null) return
        zfbEyeShow = binding.eyeIv.isChecked;
        // Unchecked means masked, so with the default false state the first draw shows masked
        // data.
        if (!zfbEyeShow) {
            binding.cardUserNameView.text = GlobalUtils.maskName(cardDataBankZFB!!.name)
            binding.cardPhoneView.text = GlobalUtils.maskPhone(cardDataBankZFB!!.phone)
            binding.cardIdentityView.text = GlobalUtils.maskCellPhone(cardDataBankZFB!!.identity)
            binding.cardNumberView.text = GlobalUtils.maskMobile(cardDataBankZFB!!.account)
        } else {
            binding.cardUserNameView.text = cardDataBankZFB!!.name
            binding.cardPhoneView.text = cardDataBankZFB!!.phone
            binding.cardIdentityView.text = cardDataBankZFB!!.identity
            binding.cardNumberView.text = cardDataBankZFB!!.account
        }
    }


    /**
     * Mirrors updateAlipayCardView for type 2, but masks the account with the local
     * maskBankNumber.
     */
    fun updateBankCardView() {
        // The payouts entry is hidden for one particular check status
        if (cardDataBankInit?.bankCardCheckStatus == StringFog.decrypt("", "")) {
            binding.updateInfo.visibility = View.GONE
        }


        binding.addZfbIv.visibility = View.GONE
        if (cardDataBankInit == null) {
            binding.addBankIv.visibility = View.VISIBLE
            binding.cardLl.visibility = View.GONE
            binding.addBankIv.visibility = View.VISIBLE
        } else {
            binding.addBankIv.visibility = View.GONE
            binding.cardLl.visibility = View.VISIBLE
        }
        binding.cardTypeTv.text = StringFog.decrypt("", "")
        binding.tvZfbAccountName.text = StringFog.decrypt("", "")
        // The type flag is not changed while no record exists, so the saved eye state stays as it
        // was.
        if (cardDataBankInit == null) return
        bankEyeShow = binding.eyeIv.isChecked;
        if (!bankEyeShow) {
            binding.cardUserNameView.text = GlobalUtils.maskName(cardDataBankInit!!.name)
            binding.cardPhoneView.text = GlobalUtils.maskPhone(cardDataBankInit!!.phone)
            binding.cardIdentityView.text = GlobalUtils.maskCellPhone(cardDataBankInit!!.identity)
            binding.cardNumberView.text =
                maskBankNumber(cardDataBankInit!!.account)
        } else {
            binding.cardUserNameView.text = cardDataBankInit!!.name
            binding.cardPhoneView.text = cardDataBankInit!!.phone
            binding.cardIdentityView.text = cardDataBankInit!!.identity
            binding.cardNumberView.text =
                cardDataBankInit!!.account
        }
    }


    /**
     * inflate attaches the layout to this view, and binding must be assigned before any listener
     * or update method runs.
     */
    fun initView(context: Context) {
        inflate(context, R.layout.layout_pay_card, this)
        binding = LayoutPayCardBinding.bind(rootView)
        setupClickListeners()
    }

    fun setupClickListeners() {

        // The throttled listener redraws after the toggle changes, which also saves its new state.
        binding.eyeIv.setOnThrottledClickListener {
            refreshCardView()
        }

        binding.updateInfo.setOnThrottledClickListener {
            // When the matching record is null, the same keys are still put, with null values.
            val intent = Intent(context, PayoutsInformationActivity::class.java)
            when (cardType) {
                1 -> {
                    intent.putExtra(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
                    intent.putExtra(StringFog.decrypt("", ""), cardDataBankZFB?.name)
                    intent.putExtra(StringFog.decrypt("", ""), cardDataBankZFB?.identity)
                    intent.putExtra(StringFog.decrypt("", ""), cardDataBankZFB?.phone)
                    intent.putExtra(StringFog.decrypt("", ""), cardDataBankZFB?.account)
                }

                2 -> {
                    intent.putExtra(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
                    intent.putExtra(StringFog.decrypt("", ""), cardDataBankInit?.name)
                    intent.putExtra(StringFog.decrypt("", ""), cardDataBankInit?.identity)
                    intent.putExtra(StringFog.decrypt("", ""), cardDataBankInit?.phone)
                    intent.putExtra(StringFog.decrypt("", ""), cardDataBankInit?.account)
                }
            }
            context.startActivity(intent)
        }
    }


    // Keeps the first 3 and last 4 characters and masks the rest with '*'
    fun maskBankNumber(str: String): String {
        // For "6222021234567890" (length 16), nine '*' are appended, giving "622*********7890".
        // Strings of 7 or fewer characters are returned unchanged.
        val sb = StringBuilder()
        var resultStr = str
        if (resultStr.length > 7) {
            for (i in 0 until resultStr.length - 7) {
                sb.append("*")
            }
            resultStr =
                resultStr.substring(0, 3) + sb.toString() + resultStr.substring(resultStr.length - 4)
        }
        return resultStr
    }

    /**
     * Only the update method for the current type runs, so the other type's saved eye flag keeps
     * its value.
     */
    fun refreshCardView() {

        if (cardType == 1) {
            updateAlipayCardView()
        }
        if (cardType == 2) {
            updateBankCardView()
        }
    }

    /**
     * Exposes the add buttons so the host can attach its own click handling.
     */
    fun getAddBankView(): ImageView {
        return binding.addBankIv
    }

    fun getAddZFBView(): ImageView {
        return binding.addZfbIv
    }
}
