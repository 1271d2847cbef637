/*
 * Collects and checks payee details for one of two payout types, bank card or Alipay, chosen by an
 * intent extra that initView reads into payType. initView fills the form from the intent, hides
 * the row that the type does not use and wires the buttons. onSubmitClick then runs that type's
 * checks in order, builds a field map and hands it to the presenter. On the presenter's success
 * callback, finishWithResult copies the values into the result intent and closes the screen.
 */
package com.sw.swzs.module.djlb.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.sw.common.exception.setDebounceClickListener
import com.sw.lib.xutil.tip.ToastUtils
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.MVPActivityImpl
import com.sw.swzs.databinding.ActivityPayoutsInformationBinding
import com.sw.swzs.module.djlb.contract.PayoutsInformationContract
import com.sw.swzs.module.djlb.presenter.PayoutsInformationPresenter
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.text.Regex

class PayoutsInformationActivity :
    MVPActivityImpl<ActivityPayoutsInformationBinding, PayoutsInformationPresenter>(),
    PayoutsInformationContract.View {

    //支付类型：支付宝或银行卡
    @JvmField
    var payType = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")


    override fun hasBackButton(): Boolean = true

    private fun onBackClick(view: View) {
        //返回键
        super.onBackPressed()
    }

    /**
     * Checks run in a fixed order, and the first failure shows its toast and returns, so the user
     * sees one message at a time. The identity pattern is checked before isAgeInRange, so that
     * method only receives text that has passed the pattern.
     */
    private fun onSubmitClick(view: View) {
        //提交
        if (payType == TYPE_BANK) {
            if (binding.etName.text.isNullOrEmpty()
                || binding.etIdentity.text.isNullOrEmpty()
                || binding.etPhone.text.isNullOrEmpty()
                || binding.etCar.text.isNullOrEmpty()
            ) {
                ToastUtils.showToast(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), 0)
                return
            }
            if (!binding.etIdentity.text.toString().matches(Regex(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")))) {
                ToastUtils.showToast(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), 0)
                return
            }
            if (!isAgeInRange(binding.etIdentity.text.toString())) {
                ToastUtils.showToast(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), 0)
                return
            }
            if (!binding.etPhone.text.toString().matches(Regex(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")))) {
                ToastUtils.showToast(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), 0)
                return
            }
            if (!isValidBankCard(binding.etCar.text.toString())) {
                ToastUtils.showToast(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), 0)
                return
            }
            val data = mutableMapOf(
                StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") to binding.etName.text.toString(),
                StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") to binding.etIdentity.text.toString(),
                StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") to binding.etPhone.text.toString(),
                StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") to binding.etCar.text.toString()
            )
            // With a null presenter nothing is sent and the screen stays open. On success, the
            // same map that was sent becomes the activity result.
            presenter?.submitPayoutInfo(data, {
                ToastUtils.showToast(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), 0)
                finishWithResult(data)
            }, {
                ToastUtils.showToast(it, 0)
            })
        } else if (payType == TYPE_ALIPAY) {
            if (binding.etName.text.isNullOrEmpty()
                || binding.etIdentity.text.isNullOrEmpty()
                || binding.etPhone.text.isNullOrEmpty()
                || binding.etZfbAccount.text.isNullOrEmpty()
            ) {
                ToastUtils.showToast(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), 0)
                return
            }
            if (!binding.etIdentity.text.toString().matches(Regex(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")))) {
                ToastUtils.showToast(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), 0)
                return
            }
            if (!isAgeInRange(binding.etIdentity.text.toString())) {
                ToastUtils.showToast(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), 0)
                return
            }
            if (!binding.etPhone.text.toString().matches(Regex(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")))) {
                ToastUtils.showToast(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), 0)
                return
            }
            // The account is rejected only when it matches neither pattern, so text fitting either
            // one is accepted.
            if (binding.etZfbAccount.text.toString().matches(Regex(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))).not()
                && binding.etZfbAccount.text.toString().matches(Regex(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))).not()
            ) {
                ToastUtils.showToast(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), 0)
                return
            }
            val data = mutableMapOf(
                StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") to binding.etName.text.toString(),
                StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") to binding.etIdentity.text.toString(),
                StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") to binding.etPhone.text.toString(),
                StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") to binding.etZfbAccount.text.toString()
            )
            // Alipay details go through requestPayoutInfo rather than submitPayoutInfo, and the
            // callbacks behave as in the bank branch.
            presenter?.requestPayoutInfo(data, {
                ToastUtils.showToast(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), 0)
                finishWithResult(data)
            }, {
                ToastUtils.showToast(it, 0)
            })
        }
    }

    /**
     * Reads the eight characters at indices 6 to 13 as the birth date and computes whole years of
     * age, subtracting one when this year's birthday has not yet come. Example: if the current
     * year is the birth year plus 25 but today is a day before the birth month and day, the result
     * is 25 - 1 = 24. The range is inclusive, so 18 and 60 pass and 61 fails. substring throws on
     * text shorter than 14 characters, and LocalDate.parse throws when the eight characters do not
     * fit the formatter's pattern.
     */
    fun isAgeInRange(idCard: String): Boolean {
        val dateFormat = DateTimeFormatter.ofPattern(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))
        val dob = idCard.substring(6, 14)
        val dateOfBirth = LocalDate.parse(dob, dateFormat)

        val currentDate = LocalDate.now()
        val age = currentDate.year - dateOfBirth.year -
                if (currentDate.monthValue > dateOfBirth.monthValue ||
                    (currentDate.monthValue == dateOfBirth.monthValue &&
                            currentDate.dayOfMonth >= dateOfBirth.dayOfMonth)
                ) 0 else 1

        return age in 18..60
    }

    /**
     * Copies four entries from the map into the result bundle; a key absent from the map gives a
     * null extra rather than an error. RESULT_OK is set before finish so that the calling screen
     * receives it.
     */
    fun finishWithResult(data: Map<String, String>) {
        val intent = Intent()
        val bundle = Bundle()
        bundle.putString(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), data[StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")])
        bundle.putString(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), data[StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")])
        bundle.putString(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), data[StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")])
        bundle.putString(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), data[StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")])
        intent.putExtras(bundle)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        @JvmField
        val TYPE_ALIPAY = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")

        @JvmField
        val TYPE_BANK = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
    }

    /**
     * The save button goes through setDebounceClickListener, while the back icon uses a plain
     * click listener.
     */
    fun initListener() {
        binding.iconBack.setOnClickListener(::onBackClick)
        binding.tvSave.setDebounceClickListener(clickListener = ::onSubmitClick)
    }

    override fun initView() {
        super.initView()
        // The extra is read twice, and the second read only happens when the first returned
        // non-empty text.
        if (!intent.getStringExtra(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")).isNullOrEmpty()) {
            payType = intent.getStringExtra(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")).toString()
        }
        // Each branch fills the shared name, identity and phone fields plus its own account field
        // from the intent, and sets the title text and icon. It then hides the other type's row so
        // only the relevant inputs show.
        if (payType == TYPE_ALIPAY) {
            binding.tvTitle.text = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
            binding.etName.setText(intent.getStringExtra(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")), TextView.BufferType.EDITABLE)
            binding.etIdentity.setText(intent.getStringExtra(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")), TextView.BufferType.EDITABLE)
            binding.etPhone.setText(intent.getStringExtra(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")), TextView.BufferType.EDITABLE)
            binding.etZfbAccount.setText(intent.getStringExtra(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")), TextView.BufferType.EDITABLE)
            binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.zfb_icon), null, null, null)
            binding.llCar.visibility = View.GONE
        } else if (payType == TYPE_BANK) {
            binding.tvTitle.text = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
            binding.etName.setText(intent.getStringExtra(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")), TextView.BufferType.EDITABLE)
            binding.etIdentity.setText(intent.getStringExtra(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")), TextView.BufferType.EDITABLE)
            binding.etPhone.setText(intent.getStringExtra(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")), TextView.BufferType.EDITABLE)
            binding.etCar.setText(intent.getStringExtra(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")), TextView.BufferType.EDITABLE)
            binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.yhk_icon), null, null, null)
            // Only the bank layout replaces the hints on the shared fields.
            binding.etName.hint = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
            binding.etIdentity.hint = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
            binding.etPhone.hint = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
            binding.llZfbAccount.visibility = View.GONE
        }
        // Listeners are attached after payType is settled, including when it matches neither type.
        initListener()
    }

    /**
     * Requires a pattern match first, then applies the Luhn checksum: walking leftward from the
     * last digit, every second digit is doubled and 9 is taken off any doubled value above 9.
     * Example with 59: 9 is kept, and 5 doubles to 10, which becomes 1. The sum is 10, so the
     * checksum passes.
     */
    fun isValidBankCard(cardNumber: String): Boolean {
        if (!cardNumber.matches(Regex(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")))) {
            return false
        }

        var sum = 0
        var alternate = false
        for (i in cardNumber.length - 1 downTo 0) {
            var digit = cardNumber[i].digitToInt()
            if (alternate) {
                digit *= 2
                if (digit > 9) {
                    digit -= 9
                }
            }
            sum += digit
            alternate = !alternate
        }

        // 如果总和能被10整除，则卡号有效
        return sum % 10 == 0
    }
}
