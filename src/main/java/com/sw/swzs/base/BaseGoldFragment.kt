/*
 * Provides a fragment base that shows a gold-reward overlay. initView binds LayoutGoldAnimBinding
 * onto the fragment's root and hides its four overlay views. showGold reveals those views with a
 * "+amount" label and runs playGoldAnim 300 ms later. playGoldAnim flies coins from animGoldIv to
 * goldIconView, and when that animation ends the icon pulses and the overlay hides; without an
 * icon the overlay hides after 2 s instead. showGold must only be called after initView, because
 * goldBinding is lateinit.
 */
package com.sw.swzs.base

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.sw.common.utils.HandlerUtil
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.imp.IBasePresenter
import com.sw.swzs.databinding.LayoutGoldAnimBinding
import com.sw.swzs.utils.AnimationUtils
import com.sw.swzs.utils.AudioPlayerUtils

open class BaseGoldFragment<VB : ViewBinding, P : IBasePresenter> : BaseMainFragment<VB, P>() {
    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var goldBinding:LayoutGoldAnimBinding
    /**
     * Set by subclasses as the view where coins land and which pulses afterwards; when it is null,
     * no coin flight runs.
     */
    var goldIconView: ImageView? = null
    override fun initView() {
        super.initView()
        // Binding onto binding.root means the fragment's own layout must contain the gold
        // overlay's view IDs.
        goldBinding = LayoutGoldAnimBinding.bind(binding.root)
        goldBinding.animGoldBgRtv.visibility =View.GONE
        goldBinding.goldLayout.visibility =View.GONE
        goldBinding.animGoldTitleTv.visibility =View.GONE
        goldBinding.goldAnimV.visibility =View.GONE
    }

    fun showGold(goldAmount: Int = 0) {
        goldBinding.animGoldBgRtv.visibility =View.VISIBLE
        goldBinding.goldLayout.visibility =View.VISIBLE
        goldBinding.animGoldTitleTv.visibility =View.VISIBLE
        goldBinding.goldAnimV.visibility =View.VISIBLE
        // For example, goldAmount 5 shows "+5", and the default 0 shows "+0".
        goldBinding.animGoldTv.setContentText("+"+goldAmount)
        goldBinding.animGoldTv.setSuffixText("")
        // The delay gives the newly shown views a layout pass, because playGoldAnim reads their
        // on-screen rectangles.
        HandlerUtil.postDelayed({ playGoldAnim(this) },300)
    }

    fun pulseIcon() {
        if (goldIconView != null) {
            val animatorSet = AnimationUtils.createAnimatorSet(
                goldIconView!!, *floatArrayOf(1.06f, 1.0f), listener = null
            )
            animatorSet.start()
        }
    }

    companion object{
        fun playGoldAnim(fragment: BaseGoldFragment<*,*>){
            try{
                // The delayed call can arrive after the activity is gone, so views are only
                // touched while it is alive.
                if (!fragment.appCompatActivity.isDestroyed)
                {
                    val binding =fragment.goldBinding

                    // The coin flight needs both a visible overlay and a target icon; otherwise
                    // the overlay is simply hidden after 2000 ms.
                    if (binding.goldLayout.visibility == View.VISIBLE && fragment.goldIconView != null) {
                        binding.goldAnimV.visibility =View.VISIBLE
                        binding.goldAnimV.setCount(8);
                        binding.goldAnimV.setDelayTime(100);
                        binding.goldAnimV.setMinScale(0.6f);
                        binding.goldAnimV.setBitmapId(R.mipmap.glod_anim_icon);
                        // Start and end rectangles are both global screen coordinates, so coins
                        // travel from animGoldIv to goldIconView across parent layouts.
                        var startRect = Rect()
                        fragment.goldBinding.animGoldIv.getGlobalVisibleRect(startRect)
                        binding.goldAnimV.setStartRect(startRect)
                        binding.goldAnimV.setOnGoldAnimListener {
                            onGoldAnimEnd(fragment)
                        }
                        val globalVisibleRect = Rect()
                        fragment.goldIconView?.getGlobalVisibleRect(globalVisibleRect)
                        binding.goldAnimV.setEndRect(globalVisibleRect)
                        binding.goldAnimV.start()
                    }else{
                        HandlerUtil.postDelayed( {hideGoldAnim(fragment)},2000)
                    }

                    // The sound plays whenever the overlay is visible, in either branch above.
                    if (binding.goldLayout.visibility == View.VISIBLE) {
                        AudioPlayerUtils.getInstance().play(fragment.appCompatActivity, StringFog.decrypt("", ""))
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

      fun hideGoldAnim(fragment: BaseGoldFragment<*,*>) {
            if (!fragment.appCompatActivity.isDestroyed)
            {
                val binding =fragment.goldBinding
                binding.animGoldBgRtv.visibility =View.GONE
                binding.goldLayout.visibility =View.GONE
                binding.animGoldTitleTv.visibility =View.GONE
                binding.goldAnimV.visibility =View.GONE
            }
        }

        /**
         * Runs as the coin animation's end callback: it pulses the icon, then hides the same four
         * views that hideGoldAnim hides.
         */
        fun onGoldAnimEnd(fragment: BaseGoldFragment<*,*>) {
            fragment.pulseIcon()
            val binding =fragment.goldBinding
            binding.animGoldBgRtv.visibility =View.GONE
            binding.goldLayout.visibility =View.GONE
            binding.animGoldTitleTv.visibility =View.GONE
            binding.goldAnimV.visibility =View.GONE
        }

    }

}
