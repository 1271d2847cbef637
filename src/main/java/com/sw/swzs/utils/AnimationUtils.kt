/*
 * Builds property animations for a View from ObjectAnimator instances grouped in an AnimatorSet,
 * taking property names from StringFog calls. playScaleAlpha starts its set at once, while the two
 * create methods return an unstarted set that the caller must start and, for the pulse set,
 * cancel.
 */
package com.sw.swzs.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.sw.swzs.StringFog

/**
 * 动画相关工具类
 */
object AnimationUtils {

    /**
     * 缩放+透明度动画并播放
     */
    fun playScaleAlpha(
        target: View?,
        scaleX: FloatArray,
        scaleY: FloatArray,
        alpha: FloatArray,
        duration: Long,
        listener: Animator.AnimatorListener?
    ) {
        target ?: return
        // An attached view Animation makes this call only cancel and clear it and return, so
        // nothing plays until a later call.
        if (target.animation != null) {
            target.animation.cancel()
            target.clearAnimation()
            return
        }
        val animatorSet = AnimatorSet()
        // Each array is spread as the keyframes, so [0f, 1f] runs from 0 to 1 over duration,
        // slowing near the end.
        val objectAnimatorX = ObjectAnimator.ofFloat(target, StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), *scaleX)
        objectAnimatorX.duration = duration
        objectAnimatorX.interpolator = DecelerateInterpolator()
        val objectAnimatorY = ObjectAnimator.ofFloat(target, StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), *scaleY)
        objectAnimatorY.duration = duration
        objectAnimatorY.interpolator = DecelerateInterpolator()
        val objectAnimatorAlpha = ObjectAnimator.ofFloat(target, StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), *alpha)
        objectAnimatorAlpha.duration = duration
        objectAnimatorAlpha.interpolator = DecelerateInterpolator()
        animatorSet.playTogether(objectAnimatorX, objectAnimatorY, objectAnimatorAlpha)
        // The listener watches the set as a whole, not each animator.
        listener?.let { animatorSet.addListener(it) }
        animatorSet.start()
    }

    fun cancelAnimation(target: View?) {
        target ?: return
        target.animation ?: return
        target.animation.cancel()
        target.clearAnimation()
    }

    fun createAnimatorSet(
        target: View,
        vararg values: Float,
        listener: Animator.AnimatorListener?
    ): AnimatorSet {
        // Any view Animation is cancelled, and clearAnimation runs either way.
        if (target.animation != null) {
            target.animation.cancel()
        }
        target.clearAnimation()
        val animatorSet = AnimatorSet()
        val firstAnimator = ObjectAnimator.ofFloat(
            target, StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), *values
        )
        val secondAnimator = ObjectAnimator.ofFloat(
            target, StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), *values
        )
        animatorSet.playTogether(firstAnimator, secondAnimator)
        // The set duration overrides both children, so each runs 500 ms.
        animatorSet.setDuration(500)
        listener?.let { animatorSet.addListener(it) }
        return animatorSet
    }


    fun createPulseAnimatorSet(
        target: View,
        vararg values: Float,
        listener: Animator.AnimatorListener?
    ): AnimatorSet {
        if (target.animation != null) {
            target.animation.cancel()
        }
        target.clearAnimation()
        val animatorSet = AnimatorSet()
        val firstAnimator = ObjectAnimator.ofFloat(
            target, StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), *values
        )
        firstAnimator.setDuration(800)
        // Both children repeat forever with an 800 ms cycle, so the set never ends on its own; its
        // end callback fires only after cancel.
        firstAnimator.setRepeatCount(ValueAnimator.INFINITE)
        val secondAnimator = ObjectAnimator.ofFloat(
            target, StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), *values
        )
        secondAnimator.setDuration(800)
        secondAnimator.setRepeatCount(ValueAnimator.INFINITE)
        animatorSet.playTogether(firstAnimator, secondAnimator)
        listener?.let { animatorSet.addListener(it) }
        return animatorSet
    }

}
