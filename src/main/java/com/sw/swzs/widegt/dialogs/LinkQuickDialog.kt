/*
 * Same minimum-display timing as LinkDialog, without tag, price or animation: a non-cancelable
 * dialog built from its own layout. show records startTime, and dismissDelayed waits out the rest
 * of a 2000 or 1000 ms minimum before calling the base dismiss. getRemainingMillis reports that
 * wait, clamped at zero.
 */
package com.sw.swzs.widegt.dialogs

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.game.cytk.base.mvp.dialog.AdBaseDialog
import com.sw.common.utils.HandlerUtil
import com.sw.swzs.R
import java.util.Date

open class LinkQuickDialog(val context: Activity) : AdBaseDialog(context) {

    // Time the dialog was shown; used to keep it visible for a minimum duration
    var startTime: Long = 1L
    private var longDelayMs = 2000
    private var shortDelayMs = 1000
    /**
     * Holds the last computed wait, possibly negative until read through getRemainingMillis.
     */
    private var remainingMillis: Long = 0
    fun getRemainingMillis(): Long {
        if (remainingMillis < 0) remainingMillis = 0
        return remainingMillis
    }

    /**
     * No listeners are attached, so only code calls close this dialog.
     */
    init {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = View.inflate(context, R.layout.link_quick_dialog, null)
        setContentView(view)
        // setupListeners and resetState have empty bodies; they run after the content view is set.
        setupListeners()
        resetState()
    }

    override fun show() {
        super.show()
        startTime = Date().time
    }

    fun resetState() {

    }


    // Dismisses once the dialog has been visible for the long or short minimum time; null dismisses at once
    fun dismissDelayed(isDelayLong: Boolean?) {
        if (isDelayLong == null) {
            // dismiss is not overridden here, so all paths end in the base dismiss and differ only
            // in timing.
            dismiss()
        } else if (isDelayLong) {
            val currentTime = Date().time
            val diffTime = currentTime - startTime
            remainingMillis = longDelayMs - diffTime
            if (remainingMillis > 0) {
                HandlerUtil.postDelayed({ super.dismiss() }, remainingMillis)
            } else {
                super.dismiss()
            }
        } else {
            val currentTime = Date().time
            val diffTime = currentTime - startTime
            // Shown 300 ms ago: 1000 - 300 = 700, so the dismiss is posted 700 ms later; after
            // 1200 ms it is -200 and runs at once.
            remainingMillis = shortDelayMs - diffTime
            if (remainingMillis > 0) {
                HandlerUtil.postDelayed(
                    {
                        super.dismiss()
                    },
                    remainingMillis
                )
            } else {
                super.dismiss()
            }
        }
    }

    fun setupListeners() {

    }
}
