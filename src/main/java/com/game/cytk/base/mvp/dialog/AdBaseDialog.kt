/*
 * Extends the MVP dialog with window placement helpers, status-bar and immersive styling, and a
 * set of listeners that the dialog forwards lifecycle events to. Listeners added through
 * addListener hear onShow after the base show, onDismiss after the base dismiss, onCancel on a
 * back key before default handling, and onResume when focus returns while the window is attached.
 * The attach and detach callbacks keep the attached flag that gates that last event. Layout
 * helpers record the requested width in a field and set gravity or full-size attributes on the
 * window, doing nothing when the window is null.
 */
package com.game.cytk.base.mvp.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.sw.common.R
import java.util.concurrent.ConcurrentHashMap

open class AdBaseDialog : MvpDialog {

    private lateinit var ownerContext: Context

    /**
     * The one-argument form uses the library dialog style and dims the background to 75%; the
     * themed form leaves the dim amount to the theme.
     */
    constructor(context: Context) : super(context, R.style.dialog_style) {
        ownerContext = context
        window?.setDimAmount(.75f)
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        ownerContext = context
    }

    interface OnDialogListener {
        fun onShow()
        fun onDismiss()
        fun onCancel()
        fun onResume()
    }

    companion object {
        /**
         * Either branch below overwrites the first assignment, so the final flags are fullscreen
         * layout plus, when isTextBlack is true, the light-status-bar flag that draws dark icons.
         * Every call is null-safe, so a null window changes nothing.
         */
        fun applyStatusBar(window: Window?, isTextBlack: Boolean) {
            window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            /***状态栏字体颜色白色黑色切换 */
            if (isTextBlack) {
                window?.decorView?.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            } else {
                window?.decorView?.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            }
            /*** 设置透明状态栏-颜色设置透明 */
            window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // Clearing translucent status and drawing system bar backgrounds is what lets the
            // transparent status bar color take effect.
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window?.setStatusBarColor(Color.TRANSPARENT)
        }
    }

    /**
     * Returns the last width given to setWidth or any layout helper, and 0.0 until one is called.
     */
    val width: Double
        get() = dialogWidth

    private var dialogWidth = 0.0
    private var animationRes = 0

    /**
     * The layout flags let content extend under the system bars, while the hide flags remove the
     * navigation and status bars; IMMERSIVE keeps them hidden while the user interacts.
     */
    fun applyImmersiveUi(window: Window) {
        val decorView: View = window.getDecorView()
        decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN) or View.SYSTEM_UI_FLAG_IMMERSIVE
    }

    fun setWidth(dialogWidth: Double) {
        this.dialogWidth = dialogWidth
    }

    /**
     * Only an Activity can count as alive; any other context yields false, as does a destroyed or
     * finishing Activity.
     */
    fun isContextAlive(): Boolean {
        val context = ownerContext as? Activity
        return context?.let {
            if ((!it.isDestroyed) && (!it.isFinishing)) true else false
        } ?: false
    }

    fun setCenteredWidth(width: Double) {
        applyLayout(
            gravity = Gravity.CENTER,
            width = width,
            height = WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    // Only the width value is stored and the gravity applied; height is not used here
    fun applyLayout(gravity: Int, width: Double, height: Int) {
        dialogWidth = width
        val window = this.window ?: return
        window.setGravity(gravity)
    }

    /**
     * Width and height are both set to MATCH_PARENT before bottom gravity is applied.
     */
    fun setBottomFullWidth() {
        val window = this.window
        val lp = window?.attributes?.also {
            it.width = WindowManager.LayoutParams.MATCH_PARENT
            it.height = WindowManager.LayoutParams.MATCH_PARENT
        }
        window?.setAttributes(lp)
        window?.setGravity(Gravity.BOTTOM)
    }

    fun setMatchParentCentered() {
        val window = this.window
        val lp = window?.attributes?.also {
            it.width = WindowManager.LayoutParams.MATCH_PARENT
            it.height = WindowManager.LayoutParams.MATCH_PARENT
        }
        window?.setAttributes(lp)
        window?.setGravity(Gravity.CENTER)
    }

    fun setAnimationRes(animationRes: Int) {
        this.animationRes = animationRes
    }

    /**
     * Dark status-bar text is applied first, then the window is made full size and bottom-aligned.
     */
    fun setDarkStatusBar() {
        applyStatusBar(window, true)
        setBottomFullWidth()
    }

    /**
     * Keyed by hashCode, so adding the same listener twice keeps one entry, and two listeners with
     * equal hash codes replace each other. Iteration order is not defined.
     */
    private val listeners = ConcurrentHashMap<Int, OnDialogListener>()

    override fun show() {
        super.show()
        for ((_, v) in listeners) {
            v.onShow()
        }
    }

    /**
     * Null listeners are ignored.
     */
    fun addListener(listener: OnDialogListener?) {
        if (listener == null) return
        listeners[listener.hashCode()] = listener
    }

    override fun dismiss() {
        super.dismiss()
        for ((_, v) in listeners) {
            v.onDismiss()
        }
    }

    fun setGravityWidth(gravity: Int, width: Double) {
        applyLayout(
            gravity = gravity,
            width = width,
            height = WindowManager.LayoutParams.WRAP_CONTENT
        )

    }

    var attached = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attached = false
    }

    /**
     * Listeners hear onCancel for every back key-down, before the base handling decides whether
     * the dialog cancels; the event is then passed on unchanged.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            for ((_, v) in listeners) {
                v.onCancel()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Fires on each focus gain while attached, for example after a window shown above the
        // dialog closes; focus losses are ignored.
        if (attached && hasFocus) {
            for ((_, v) in listeners) {
                v.onResume()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // The stored animation is set only when non-zero, and only once the dialog stops.
        if (animationRes != 0) window?.setWindowAnimations(animationRes)
    }

    fun setCenterSize(width: Double, height: Int) {
        applyLayout(gravity = Gravity.CENTER, width = width, height = height)
    }
}
