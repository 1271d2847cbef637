/*
 * Provides an amount-entry widget that checks typed payment amounts against the available balance
 * and per-type minimums, and shows the amount left after a tax rate. A TextWatcher on etAmount
 * checks every edit, puts back the last accepted text in savedText when a check fails, and then
 * refreshes the cash-amount label through updateDisplay. Validation and display read
 * availableAmount, payType and taxRate, so setPayData and setTaxAndType must run first: while
 * availableAmount is still 0, any positive entry is rejected. Minimum checks run in checkLimit
 * when the field loses focus or the fill-all button is pressed, and getCheckEd gives a final pass
 * or fail.
 */
package com.sw.swzs.widegt

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.os.IBinder
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout

import com.sw.common.utils.GlobalUtils
import com.sw.lib.xutil.common.NumberFormatUtils
import com.sw.lib.xutil.tip.ToastUtils
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.databinding.LayoutPayEditBinding
import com.sw.swzs.utils.NumberUtil

import kotlin.jvm.JvmOverloads

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

class PayEditViews @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set in initView during init; reading any view before that throws.
     */
    private lateinit var binding: LayoutPayEditBinding
    /**
     * Only changed by setTaxAndType for types other than 1 and 2; at 0 or below, updateDisplay
     * shows the entered amount unchanged.
     */
    private var taxRate = 0f
    /**
     * Chooses the minimums: 1 uses 3000, 2 uses 1000, and getCheckEd also handles 3 with 1000000.
     */
    private var payType = 0
    private var availableAmount = 0f
    /**
     * Once set by lock, checkLimit does nothing; nothing here clears it.
     */
    private var locked = false
    /**
     * Cursor position taken just before each edit, so updateDisplay can restore it after setText
     * moves the cursor to the start.
     */
    private var cursorPos = 0
    private var focused = false
    /**
     * Last text that passed every check in onTextChanged; a rejected edit is replaced with it.
     */
    private var savedText = ""

    init {
        // The view has no parent yet at this point, so rootView in initView is this layout.
        initView(context)
        savedText = ""
    }

    private fun setupListeners() {
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Taken before the text changes; updateDisplay later uses one less than this
                // value.
                cursorPos = binding.etAmount.selectionStart
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!s.isNullOrEmpty()) {
                    if (s.toString().isNotEmpty()) {
                        var count = 0
                        s.toString().forEach {
                            // Counts the characters that equal a fixed encoded marker; more than
                            // one is rejected.
                            if (it.toString() == StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")) {
                                ++count
                            }
                        }
                        if (count > 1) {
                            // This setText runs the watcher again with savedText, which passes the
                            // checks and is stored again, so the field settles on the last good
                            // value.
                            binding.etAmount.setText(savedText)
                            ToastUtils.error(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), 0)
                            return
                        }
                    }
                    // Text may not begin with the marker character.
                    if (s.toString().isNotEmpty() && s.toString()[0].toString() == StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")) {
                        binding.etAmount.setText(savedText)
                        ToastUtils.error(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), 0)
                        return
                    }
                    // Rejects text that runs too far past the marker: with the marker at index 1
                    // and length 5, 1 + 2 = 3 is less than 4, so it is rejected, while length 4
                    // gives 3 < 3, which is accepted.
                    if (s.toString().isNotEmpty() && s.toString().contains(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")) && s.toString()
                            .indexOf(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")) + 2 < s.toString().length - 1
                    ) {
                        binding.etAmount.setText(savedText)
                        ToastUtils.error(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), 0)
                        return
                    }
                    //超出可用余额
                    if (s.isNotEmpty() && s.toString().toFloat() > availableAmount) {
                        binding.etAmount.setText(savedText)
                        ToastUtils.error(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), 0)
                        return
                    }

                    // Reached only when every check passed.
                    savedText = binding.etAmount.text.toString()
                } else {
                    // An empty field resets the cash label to a fixed encoded text instead of
                    // calling updateDisplay.
                    binding.mtvCashAmount.setContentText(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))
                }


            }

            override fun afterTextChanged(s: Editable?) {
                // Empty text is skipped because updateDisplay and the rejection path are only
                // needed for non-empty input.
                if (!s.isNullOrEmpty())
                    updateDisplay()
            }
        })

        // Done or IME_NULL hides the keyboard and consumes the action; the back key only clears
        // focus and lets the event continue.
        binding.etAmount.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
                hideKeyboard(v.windowToken)
                binding.etAmount.clearFocus()
                true
            } else {
                if (event != null && event.keyCode == KeyEvent.KEYCODE_BACK) {
                    binding.etAmount.clearFocus()
                }
                false
            }
        }

        binding.etAmount.setOnFocusChangeListener { v, hasFocus ->
            focused = hasFocus
            if (!hasFocus) {
                // Clearing focus, whether from the editor action, hideKeyboard or observeKeyboard,
                // ends up here and runs the minimum check.
                checkLimit()
            }
        }

        //确认
        binding.btnAllCash.setOnClickListener {
            // Fills in the whole balance at two decimals; this setText also goes through the
            // watcher, and the result cannot exceed availableAmount.
            binding.etAmount.setText(
                NumberFormatUtils.handleBigDecimal(
                    availableAmount.toString(),
                    2
                )
            )
            checkLimit()
        }


    }

    fun initView(context: Context) {
        inflate(context, R.layout.layout_pay_edit, this)
        // 传入 rootView 参数
        binding = LayoutPayEditBinding.bind(rootView)
        // 给一行文字设置下划线
        binding.btnAllCash.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // Listeners are attached only after binding is set, because they reference its views.
        setupListeners()
    }


    fun clearText() {
        binding.etAmount.setText("")
    }

    fun lock() {
        locked = true
    }

    fun isInputFocused(): Boolean {
        return focused
    }

    fun checkLimit() {
        // A locked widget skips all minimum checks, and so does an empty field.
        if (locked) return
        val payText = payEdit
        if (TextUtils.isEmpty(payText))
            return

        val shuju = GlobalUtils.floatMoneyToInt(availableAmount)
        val payamount = GlobalUtils.moneyStringToInt(payText)

        when (payType) {
            1 -> {
                // The balance and the entry are compared in the units GlobalUtils returns. If both
                // are below 3000 only a toast is shown; if the balance reaches 3000 but the entry
                // does not, the field is replaced with a fixed encoded value.
                if (shuju < 3000 && payamount < 3000) {
                    ToastUtils.error(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), 0)
                } else if (shuju >= 3000 && payamount < 3000) {
                    binding.etAmount.setText(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))


                }
            }

            2 -> {
                // The same rule as type 1, with 1000 as the threshold.
                if (shuju < 1000 && payamount < 1000) {
                    ToastUtils.error(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), 0)
                } else if (shuju >= 1000 && payamount < 1000) {
                    binding.etAmount.setText(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))


                }
            }

            else -> {}
        }
    }

    fun isOutsideTouch(v: View?, event: MotionEvent?): Boolean {
        if (v != null && event != null && v is EditText) {
            val location = intArrayOf(0, 0)
            v.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            // Strict comparisons mean a point exactly on an edge counts as outside; a null or
            // non-EditText view returns false.
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * Returns true only when payType is 1, 2 or 3 and the amount reaches 3000, 1000 or 1000000;
     * any other type returns false with no toast.
     */
    fun getCheckEd(): Boolean {
        val payamount = GlobalUtils.moneyStringToInt(payEdit)
        var i = 0
        if (payType == 1) {
            if (payamount < 3000) {
                ToastUtils.error(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), 0)
            } else {
                i = 1
            }
        }
        if (payType == 2) {
            if (payamount < 1000) {
                ToastUtils.error(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), 0)
            } else {
                i = 1
            }
        }
        if (payType == 3) {
            if (payamount < 1000000) {
                ToastUtils.error(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), 0)
            } else {
                i = 1
            }
        }
        return i == 1
    }

    val payEdit: String
        get() = binding.etAmount.text.toString()

    fun hideKeyboard(token: IBinder?) {
        // Focus is cleared even when token is null; only the keyboard hiding needs the token.
        binding.etAmount.clearFocus()
        token?.apply {
            val inputMethodManager =
                context.getSystemService(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                this,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    fun setTaxAndType(taxPoint: Float, type: Int) {
        payType = type
        // Types 1 and 2 hide the amount views and leave taxRate unchanged, so a rate from an
        // earlier call stays in effect for updateDisplay.
        if (type == 1 || type == 2) {
            binding.tvAmount.visibility = View.INVISIBLE
            binding.mtvCashAmount.visibility = View.GONE
        } else {
            binding.tvAmount.visibility = View.VISIBLE
            binding.mtvCashAmount.visibility = View.VISIBLE
            taxRate = taxPoint
            // Shows the rate as a percentage: 0.5 becomes 50.0%.
            binding.tvBankPercent.text = "${StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")}${taxPoint * 100}%"
            val payNo = binding.etAmount.text.toString()
            // Refreshes an existing amount so the label shows the new rate right away.
            if (payNo.isNotEmpty()) {
                updateDisplay()
            }
        }
    }

    fun observeKeyboard(act: Activity) {
        // When the keyboard closes, focus is cleared, which in turn triggers checkLimit through
        // the focus listener.
        KeyboardVisibilityEvent.setEventListener(act) {
            if (!it) {
                binding.etAmount.clearFocus() // 键盘关闭时清除焦点
            }
        }
    }

    fun setPayData(availableAmount: Float) {
        // Used as the upper limit in onTextChanged and as the fill-all value.
        this.availableAmount = availableAmount
        val text = SpannableStringBuilder()

        val mAmount = availableAmount.toString()
        text.append(mAmount)
        // 粗体显示
        text.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            mAmount.length - 1,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // The label shows a fixed encoded prefix, the balance formatted with handleBigDecimal at
        // scale 2, and a closing parenthesis.
        binding.tvUnitRmb.text =
            StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") + NumberFormatUtils.handleBigDecimal(availableAmount.toString(), 2) + ")"
    }

    fun updateDisplay() {
        // 光标在开头时移回输入前的位置
        if (binding.etAmount.selectionStart == 0) {

            binding.etAmount.setSelection(
                if (cursorPos == 0) {
                    0
                } else {
                    minOf(cursorPos - 1, binding.etAmount.length())
                }
            )
        }

        val payNo = binding.etAmount.text.toString()

        // Zero or negative amounts show the fixed encoded text instead of a computed value.
        if (payNo.isNotEmpty() && binding.etAmount.text.toString().toFloat() > 0) {
            if (taxRate <= 0) {
                binding.mtvCashAmount.setContentText(binding.etAmount.text.toString())
            } else {
                // Takes the tax off: 100 with a rate of 0.5 gives 50.0, which handleBigDecimal
                // sets to scale 2 and NumberUtil then formats.
                val mmoney = (binding.etAmount.text.toString()
                    .toFloat() * (1 - taxRate)).toString()
                val amount = NumberFormatUtils.handleBigDecimal(mmoney, 2)
                binding.mtvCashAmount.setContentText(
                    NumberUtil.formatAmount(
                        amount
                    )
                )
            }
        } else {
            binding.mtvCashAmount.setContentText(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))
        }
    }
}
