/*
 * Collects a feedback text and a second number field, checks the text length, and sends both
 * through the presenter, while capping successful submissions per SPUtilsApp date key at three.
 * handleIntent loads the stored count, onResume applies it to the submit button, and only a
 * successful submission increments and persists it. isSubmitting is cleared before each request so
 * that whichever callback runs first clears the inputs and shows SuggestionDialog, and a later
 * callback is skipped until the next submit.
 */
package com.sw.swzs.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.text.InputFilter
import android.view.View
import com.sw.common.utils.ClickRepeat
import com.sw.common.utils.EventBusUtils
import com.sw.lib.xutil.tip.ToastUtils
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.MVPActivityImpl
import com.sw.swzs.databinding.ActivitySuggestionBinding
import com.sw.swzs.ebus.BackMainMessage
import com.sw.swzs.filter.EmojiFilter
import com.sw.swzs.listener.DialogOkOrNotListener
import com.sw.swzs.mvp.contract.SuggestionContract
import com.sw.swzs.mvp.presenter.SuggestionPresenter
import com.sw.swzs.utils.EnumUtile.NewUseBehavior
import com.sw.swzs.utils.SPUtilsApp
import com.sw.swzs.widegt.dialogs.SuggestionDialog

class SuggestionsActivity : MVPActivityImpl<ActivitySuggestionBinding, SuggestionPresenter>(), SuggestionContract.View {

    /**
     * Count of successful submissions stored under the current date key; at 3 or more
     * updateSubmitButton disables the submit button.
     */
    var suggestionCount: Int = 0
    /**
     * Reset to false before each request and set true by the first callback that runs, so the
     * inputs are cleared and the dialog shown once per request.
     */
    var isSubmitting: Boolean = false
    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        // A missing entry yields 0, so the count starts at zero and the button stays enabled.
        suggestionCount =
            SPUtilsApp.getInt(SPUtilsApp.getDateKey(), 0) // 获取提交次数
    }

    override fun getDefaultUseBehavior(): NewUseBehavior = NewUseBehavior.joinSuggestion

    override fun onNetworkRestored() {
        super.onNetworkRestored()

    }

    override fun isNetworkCheckEnabled(): Boolean {
        return true;
    }

    private fun initListener() {

        binding.iconBack.setOnClickListener(object : ClickRepeat() {
            override fun onSingleClick(v: View) {
                onBackPressed()
            }
        })

        binding.iconList.setOnClickListener(object : ClickRepeat() {
            override fun onSingleClick(v: View?) {
                reportUseBehavior(NewUseBehavior.feedbackRecords)
                // Reports feedbackRecords before opening FeedbackListActivity.
                startActivity(Intent(this@SuggestionsActivity, FeedbackListActivity::class.java))
            }
        })

        binding.btnSubmit.setOnClickListener(object : ClickRepeat() {
            override fun onSingleClick(v: View) {
                val text = binding.etText.text.toString()
                // Trimming counts only the content between outer whitespace, e.g. "   abc   " is 3
                // characters and is rejected with a toast without calling the presenter; the
                // untrimmed text is what gets sent.
                if (text.trim().length < 10) {
                    ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""))
                } else {

                    reportUseBehavior(NewUseBehavior.suggestionSubmit)
                    isSubmitting = false
                    val params = mutableMapOf(
                        StringFog.decrypt("", "") to binding.etText.text.toString(),
                        StringFog.decrypt("", "") to binding.etNumber.text.toString(),

                        )
                    // The !! throws if no presenter is attached.
                    presenter!!.submitSuggestion(
                        params,
                        onSuccess = {
                            if (!isSubmitting) {
                                isSubmitting = true
                                binding.etText.setText(null)
                                binding.etNumber.setText(null)
                                // Only success increments the count; e.g. going from 2 to 3
                                // persists 3, and updateSubmitButton then disables the button.
                                suggestionCount++
                                SPUtilsApp.putInt(
                                    SPUtilsApp.getDateKey(),
                                    suggestionCount
                                ) // 更新提交次数
                                updateSubmitButton() // 更新按钮状态
                                showSuggestionDialog()
                            }
                        },
                        onFailed = {
                            if (!isSubmitting) {
                                isSubmitting = true
                                binding.etText.setText(null)
                                binding.etNumber.setText(null)
                                // Failure clears the inputs and shows the same dialog but leaves
                                // suggestionCount unchanged, so failed attempts do not use up the
                                // limit.
                                showSuggestionDialog()
                            }
                        }
                    )
                }
            }
        })
    }

    private fun showSuggestionDialog() {
        val suggestionDialog =
            SuggestionDialog(this@SuggestionsActivity, object : DialogOkOrNotListener {
                override fun onNotOk() {
                    // Posts BackMainMessage(0) through EventBusUtils before closing this screen;
                    // onCancel does nothing and leaves the screen open.
                    EventBusUtils.post(BackMainMessage(0))
                    finish()
                }

                override fun onCancel() {
                }

            })
        suggestionDialog.show()
    }

    override fun initView() {
        super.initView()
        setStatusBar(true, true, Color.parseColor(StringFog.decrypt("", "")))
        // Replaces any existing input filters on etText with EmojiFilter alone.
        binding.etText.filters = arrayOf<InputFilter>(
            EmojiFilter()
        )
        initListener()
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the stored limit whenever the screen resumes.
        updateSubmitButton()
    }

    private fun updateSubmitButton() {
        // 当提交次数达到三次，禁用按钮
        if (suggestionCount >= 3) {
            binding.btnSubmit.isEnabled = false
            binding.btnSubmit.setBackgroundResource(R.drawable.update_button)
        }
    }

    override fun hasBackButton(): Boolean = true

    override fun getPageName(): String = StringFog.decrypt("", "")


    override fun getPageBehavior(): NewUseBehavior = NewUseBehavior.outSuggestion

    override fun isImmersiveMode(): Boolean = true
}
