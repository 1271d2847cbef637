/*
 * Changes how an activity's status bar looks and how content lays out beneath it, and in one
 * method the navigation bar too. It does this by mixing window flags, the decorView's
 * systemUiVisibility bits and window.statusBarColor. Most methods replace the whole
 * systemUiVisibility value, so whichever method runs last decides the layout and text-colour bits.
 * setStatusBarStyle is the exception in one branch. The only value read from outside the activity
 * is statusBarHeight, which uses SDKCore's application context.
 */
package com.sw.common.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.sw.common.StringFog
import com.sw.core.SDKCore

/**
 * 状态栏工具类
 */
object StatusBarUtil {

    /**
     * 设置主体内容是否填充状态栏
     */
    fun setContentFitsSystemWindows(fitSystemWindow: Boolean, activity: Activity) {
        (activity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0).fitsSystemWindows =
            fitSystemWindow
    }

    /**
     * 状态栏透明
     *
     * @param  isTranslate 状态栏是否透明
     */
    fun makeStatusBarTranslucent(activity: Activity, isTranslate: Boolean = false) {
        val window = activity.window
        // The flag is cleared first because statusBarColor only takes effect when
        // FLAG_TRANSLUCENT_STATUS is off and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is on.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Assigning rather than OR-ing drops any earlier bits, including the light-status-bar bit.
        // Content is laid out under the status bar with stable insets.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // With the default false, the bar keeps its current colour while content still extends
        // beneath it.
        if (isTranslate)
            window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * 获取系统状态栏高度
     *
     * @return 状态栏高度
     */
    val statusBarHeight: Int
        get() {
            val resources = SDKCore.appContext.resources
            // The name, type and package passed to getIdentifier all come from StringFog.decrypt.
            val resourceId =
                resources.getIdentifier(
                    StringFog.decrypt("", ""),
                    StringFog.decrypt("", ""),
                    StringFog.decrypt("", "")
                )
            // The result is in pixels. If getIdentifier found nothing, resourceId is 0 and
            // getDimensionPixelSize throws Resources.NotFoundException.
            return resources.getDimensionPixelSize(resourceId)
        }

    /**
     * 设置状态栏样式
     *
     * @param isTranslucent 是否透明，true 透明
     * @param  color 状态栏颜色
     * @param lightMode 文字颜色，true 深色文字
     */
    fun setStatusBarStyle(
        activity: Activity,
        isTranslucent: Boolean,
        @ColorInt color: Int,
        lightMode: Boolean = false
    ) {
        // The translucent branch matches makeStatusBarTranslucent with isTranslate true, and the
        // color argument is ignored.
        if (isTranslucent) {
            val window = activity.window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        } else {
            // This branch leaves systemUiVisibility as it was, so layout bits set by an earlier
            // call survive.
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            activity.window.statusBarColor = color
        }
        // The value is read back after either branch, so only the light bit is toggled on top of
        // what is already there.
        var flags: Int = activity.window.decorView.systemUiVisibility
        flags = if (lightMode) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // Example: LAYOUT_FULLSCREEN|LAYOUT_STABLE|LIGHT_STATUS_BAR with lightMode false
            // becomes LAYOUT_FULLSCREEN|LAYOUT_STABLE.
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        activity.window.decorView.systemUiVisibility = flags
    }


    /**
     * 让状态栏、导航栏透明
     */
    fun makeTransparentBars(activity: Activity) {
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        // The translucent flags make the system draw its own scrim behind both bars instead of
        // using statusBarColor. The navigation bar is affected as well.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    }

    /**
     * 设置状态栏颜色、字体
     * @param activity activity
     * @param isTranslate 状态栏是否透明
     * @param  isDarkText 状态栏字体是否是深色
     * @param bgColor 背景颜色资源
     */
    fun setStatusBarColorMode(
        activity: Activity, isTranslate: Boolean, isDarkText: Boolean,
        bgColor: Int
    ) {
        val window = activity.window
        val decorView = window.decorView

        // FLAG_TRANSLUCENT_STATUS is not cleared here, so a translucent flag left by
        // makeTransparentBars stays in effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // Built from zero, with LAYOUT_STABLE never set. Example: isDarkText true and isTranslate
        // false yields only LIGHT_STATUS_BAR, so content stays below the bar.
        decorView.systemUiVisibility = (
                if (isDarkText) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else 0) or (
                if (isTranslate) View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN else 0)

        // bgColor is a colour resource id resolved through ContextCompat, unlike the raw colour
        // int taken by setStatusBarStyle. It is only resolved when isTranslate is false.
        window.statusBarColor = if (isTranslate) Color.TRANSPARENT else ContextCompat.getColor(
            activity, bgColor
        )
    }


    /**
     * The bar always becomes transparent and content is always laid out under it. lightMode only
     * chooses dark text.
     */
    fun setStatusBarLightMode(activity: Activity, lightMode: Boolean = false) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = Color.TRANSPARENT
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val flag = if (lightMode) {
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        activity.window.decorView.systemUiVisibility = flag
    }

    fun applyImmersiveFlags(activity: Activity) {
        // This hides the status bar entirely. IMMERSIVE_STICKY lets a swipe reveal it briefly
        // before it hides again. Window flags and colour are left untouched.
        activity.window.decorView.systemUiVisibility = (
                // 设置内容在状态栏下
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        // 隐藏状态栏
                        View.SYSTEM_UI_FLAG_FULLSCREEN
                )
    }
}
