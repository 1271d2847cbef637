/*
 * Shows a non-cancelable dialog with a corner tag icon chosen by type and an optional price, and
 * keeps it on screen for a minimum time once callers ask it to close. show records startTime, and
 * dismissDelayed subtracts the elapsed time from a 2000 or 1000 ms minimum. It then either posts
 * the base-class dismiss through HandlerUtil or runs it at once. getRemainingMillis reports the
 * last computed wait. Views are found in onCreate, so setPrice before then does nothing, because
 * priceView is still null.
 */
package com.sw.swzs.widegt.dialogs

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.game.cytk.base.mvp.dialog.AdBaseDialog
import com.sw.common.exception.setDebouncedClickListener
import com.sw.common.utils.HandlerUtil
import com.sw.swzs.R
import com.sw.swzs.StringFog
import java.util.Date

/**
 * type is read only in initViews, so changing it after onCreate does not change the icon.
 */
open class LinkDialog(val context: Activity, var type: String) : AdBaseDialog(context) {

    private var closeView: View? = null
    private var priceView: TextView? = null
    private var tagView: ImageView? = null

    // Time the dialog was shown; used to keep it visible for a minimum duration
    var startTime: Long = 1L
    /**
     * Minimum visible times in milliseconds for the true and false cases of dismissDelayed.
     */
    private var longDelayMs = 2000
    private var shortDelayMs = 1000
    /**
     * Last wait computed by dismissDelayed; it is stored negative when the minimum has already
     * passed.
     */
    private var remainingMillis: Long = 0
    /**
     * Clamps and writes back: shown 2500 ms before a long dismiss stores 2000 - 2500 = -500 and
     * reports 0.
     */
    fun getRemainingMillis(): Long {
        if (remainingMillis < 0) remainingMillis = 0
        return remainingMillis
    }

    /**
     * Back and outside taps cannot close it, and the close button is hidden in initViews, so only
     * code calls close it.
     */
    init {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = View.inflate(context, R.layout.link_dialog_goods, null)
        setContentView(view)
        initViews()
        setupListeners()
    }

    override fun show() {
        super.show()
        // Set after super.show(). Before the first show startTime is 1, so the elapsed time is
        // huge and dismissDelayed closes at once.
        startTime = Date().time
    }

    fun initViews() {
        tagView = findViewById(R.id.iv_tag)
        closeView = findViewById(R.id.icon_close)
        priceView = findViewById(R.id.tv_price)

        // If no branch matches, the icon stays as the layout defines it.
        when (type) {
            StringFog.decrypt("", "") -> tagView?.setImageResource(R.mipmap.icon_taobao_angle)
            StringFog.decrypt("", "") -> tagView?.setImageResource(R.mipmap.icon_tianmao_angle)
            StringFog.decrypt("", "") -> tagView?.setImageResource(R.mipmap.icon_jd_angle)
            StringFog.decrypt("", "") -> tagView?.setImageResource(R.mipmap.icon_pdd_angle)
            StringFog.decrypt("", "") -> tagView?.setImageResource(R.mipmap.icon_dy_angle)
            StringFog.decrypt("", "") -> tagView?.setImageResource(R.mipmap.icon_ks_angle)
        }

        // While hidden, the listener set in setupListeners cannot be tapped.
        closeView?.visibility = View.GONE
    }


    fun setPrice(price: Float?) {
        // Null or zero clears the text; otherwise the text is the decrypted prefix followed by the
        // float's default string form.
        if (price == null || price == 0f)
            priceView?.text = ""
        else
            priceView?.text = StringFog.decrypt("", "") + price + ""
    }


    override fun dismiss() {
        super.dismiss()
        // The animation lookup runs after the base dismiss; any exception is caught so dismiss
        // does not throw.
        try {
            val view = findViewById<LottieAnimationView>(R.id.iv_link)
            view?.cancelAnimation()
        } catch (e: Exception) {
        }
    }

    // Dismisses once the dialog has been visible for the long or short minimum time; null dismisses at once
    fun dismissDelayed(isDelayLong: Boolean?) {
        // Only the null path goes through this class's dismiss and cancels the animation; the
        // timed paths call super.dismiss directly.
        if (isDelayLong == null) {
            dismiss()
        } else if (isDelayLong) {
            val currentTime = Date().time
            val diffTime = currentTime - startTime
            // Shown 500 ms ago: 2000 - 500 = 1500, so the dismiss is posted 1500 ms later.
            remainingMillis = longDelayMs - diffTime
            if (remainingMillis > 0) {
                HandlerUtil.postDelayed({ super.dismiss() }, remainingMillis)
            } else {
                super.dismiss()
            }

        } else {
            val currentTime = Date().time
            val diffTime = currentTime - startTime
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

    /**
     * Does nothing if onCreate found no close view.
     */
    fun setupListeners() {
        closeView?.let {
            it.setDebouncedClickListener {
                dismiss()
            }
        }
    }
}
