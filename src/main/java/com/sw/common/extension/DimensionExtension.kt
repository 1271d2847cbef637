/*
 * Converts between dimension units using the application context held by SDKCore. Some functions
 * treat the receiver as a dimen resource id rather than a numeric value.
 */
package com.sw.common.extension

import android.graphics.Paint
import android.util.TypedValue
import com.sw.core.SDKCore

fun Float.dpToPxFloat(): Float {
    // The receiver is truncated to an Int and looked up as a dimen resource id; the result is in
    // pixels.
    return SDKCore.appContext.resources.getDimension(this.toInt())
}

fun Int.dpToPx(): Int {
    return SDKCore.appContext.resources.getDimensionPixelSize(this)
}

/**
 * 将dimens中的dp资源转为dp值
 */
fun Int.dimenResToDp(): Int {
    return (SDKCore.appContext.resources.getDimension(this)).toInt().pxToDp()
}

fun Int.pxToDp(): Int {
    val density: Float = SDKCore.appContext.resources.displayMetrics.density
    // Adding 0.5 before truncating rounds to nearest: 47 px at density 3.0 gives 16.
    return (this / density + 0.5f).toInt()
}

fun Int.spToPx(): Int {
    return (TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this.toFloat(),
        SDKCore.appContext.resources.displayMetrics
    ) + 0.5f).toInt()
}

fun Float.spToPxFloat(): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        SDKCore.appContext.resources.displayMetrics
    )
}

fun Int.measureTextHeight(): Int {
    val paint = Paint()
    paint.textSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, this.toFloat(),
        SDKCore.appContext.resources.displayMetrics
    )
    // Ascent is negative, so descent minus ascent is the full line height, rounded to the nearest
    // pixel.
    return ((paint.fontMetrics.descent - paint.fontMetrics.ascent) + 0.5f).toInt()
}

fun Float.measureTextHeightFloat(): Float {
    val paint = Paint()
    paint.textSize = this.spToPxFloat()
    return (paint.fontMetrics.descent - paint.fontMetrics.ascent)
}
