/*
 * Shows a sign-in calendar built from a SignBean, split into a three-column top grid and a
 * four-column bottom grid. All setup happens in initViews: it binds the views, shows the current
 * signed-day count, and fills the grids only for sign types 1 and 2. Any other sign type closes
 * the dialog after half a second. Tapping the unsigned cell for the configured sign day, or
 * tapping the sign button, reports onSignSuccess and dismisses.
 */
package com.sw.swzs.widegt.dialogs

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sw.common.exception.setSafeClickListener
import com.sw.common.utils.HandlerUtil
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.adapter.SignInAdapter
import com.sw.swzs.extension.setThrottledItemClick
import com.sw.swzs.net.bean.SignBean
import com.sw.swzs.net.bean.SignEverydayBean
import com.sw.swzs.widegt.MultipleTextView
import com.sw.swzs.widegt.baseDialog.AdDialog

class SignInsDialog(
    override val activity: Activity,
    private val signBean: SignBean?,
    private val callback: OnSignDialogCallback?
) : AdDialog(activity) {

    interface OnSignDialogCallback {
        fun onSignSuccess()
    }

    private val firstList = arrayListOf<SignEverydayBean>()
    private val secondList = arrayListOf<SignEverydayBean>()
    private lateinit var tipsText: MultipleTextView
    private lateinit var firstAdapter: SignInAdapter
    /**
     * Copied from curConfig.signDays and passed to both adapters. It is also compared with each
     * cell's signDays to find the one tappable day.
     */
    private var signDays = 0
    private lateinit var secondAdapter: SignInAdapter
    private lateinit var qdView: ImageView
    private lateinit var iconClose: ImageView
    private lateinit var firstRecycler: RecyclerView
    private lateinit var secondRecycler: RecyclerView


    override fun initViews() {
        iconClose = findViewById(R.id.icon_close)
        qdView = findViewById(R.id.qd_tv)
        firstRecycler = findViewById(R.id.iv_rv_code)
        secondRecycler = findViewById(R.id.iv_rv_two_code)
        tipsText = findViewById(R.id.tv_sign_tips)
        // Views are bound before this check so the lateinit fields exist. A null bean dismisses
        // and returns before any bean field is read.
        if (signBean == null) {
            dismiss()
            return
        }
        signDays = signBean.curConfig.signDays
        tipsText.setPrefixText(StringFog.decrypt("", ""))
        tipsText.setContentText(signBean.curSignDays.toString())
        // Clearing the lists first stops a repeated initViews call from adding duplicate entries.
        firstList.clear()
        secondList.clear()
        // The bean is already known to be non-null here, so the block always runs.
        whenBeanReady { bean ->
            if (bean.signType == 1 || bean.signType == 2) {
                // The first three days go to the top grid, the rest to the bottom grid
                for (i in 0..bean.detailVOS.size - 1) {
                    // With seven entries, indices 0–2 go to firstList and 3–6 go to secondList. An
                    // empty detailVOS gives the empty range 0..-1, so both lists stay empty.
                    if (i < 3) {
                        firstList.add(bean.detailVOS[i])
                    } else {
                        secondList.add(bean.detailVOS[i])
                    }
                }
                // An adapter is created only for a non-empty list. Its lateinit field is touched
                // nowhere outside this block.
                if (firstList.size > 0) {
                    firstAdapter = SignInAdapter(firstList, signDays)
                    firstRecycler.layoutManager = GridLayoutManager(activity, 3, RecyclerView.VERTICAL, false)
                    firstRecycler.adapter = firstAdapter
                    // A tap counts only if the cell's signDays equals the configured day and its
                    // signFlag is 0. For example, with signDays 4, only an unsigned day-4 cell
                    // reports success, and every other tap does nothing.
                    firstAdapter.setThrottledItemClick({ adapter, view, position ->
                        if (signDays == firstList[position].signDays && firstList[position].signFlag == 0) {
                            callback?.onSignSuccess()
                            dismiss()
                        }
                    })
                }
                if (secondList.size > 0) {
                    secondAdapter = SignInAdapter(secondList, signDays)
                    secondRecycler.layoutManager = GridLayoutManager(activity, 4, RecyclerView.VERTICAL, false)
                    secondRecycler.adapter = secondAdapter
                    secondAdapter.setThrottledItemClick({ adapter, view, position ->
                        if (signDays == secondList[position].signDays && secondList[position].signFlag == 0) {
                            callback?.onSignSuccess()
                            dismiss()
                        }
                    })
                }
            } else {
                // Closes after 500 ms through HandlerUtil.
                HandlerUtil.postDelayed({
                    dismiss()
                }, 500)
            }
        }
        iconClose.setSafeClickListener { onCloseClicked(it) }
        // The sign button uses a plain listener and reports success with no day check.
        qdView.setOnClickListener { onQdClicked(it) }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onQdClicked(view: View) {
        callback?.onSignSuccess()
        dismiss()
    }

    /**
     * Empty because initViews does all the wiring.
     */
    override fun loadContent() {
    }

    override fun getCustomLayoutId(): Int {
        return R.layout.dialog_sign_in
    }

    fun whenBeanReady(onSuccess: (SignBean) -> Unit) {
        // Passes the bean to onSuccess when it is present and dismisses otherwise.
        signBean?.let(onSuccess) ?: dismiss()
    }

    init {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }
}
