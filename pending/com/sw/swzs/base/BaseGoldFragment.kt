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
    lateinit var goldBinding:LayoutGoldAnimBinding
    var goldIconView: ImageView? = null
    override fun initView() {
        super.initView()
        goldBinding = LayoutGoldAnimBinding.bind(binding.root)
        goldBinding.bgView.visibility =View.GONE
        goldBinding.animContainer.visibility =View.GONE
        goldBinding.tipView.visibility =View.GONE
        goldBinding.goldAnimView.visibility =View.GONE
    }

    fun showGold(goldAmount: Int = 0) {
        goldBinding.bgView.visibility =View.VISIBLE
        goldBinding.animContainer.visibility =View.VISIBLE
        goldBinding.tipView.visibility =View.VISIBLE
        goldBinding.goldAnimView.visibility =View.VISIBLE
        goldBinding.amountView.setContentText("+"+goldAmount)
        goldBinding.amountView.setSuffixText("")
        HandlerUtil.postDelayed({ playGoldAnim(this) },300)
    }

    fun pulseIcon() {
        if (goldIconView != null) {
            val animatorSet = AnimationUtils.createAnimatorSet(
                goldIconView!!, floatArrayOf(1.06f, 1.0f), null
            )
            animatorSet.start()
        }
    }

    companion object{
        fun playGoldAnim(fragment: BaseGoldFragment<*,*>){
            try{
                if (!fragment.appCompatActivity.isDestroyed)
                {
                    val binding =fragment.goldBinding

                    if (binding.animContainer.visibility == View.VISIBLE && fragment.goldIconView != null) {
                        binding.goldAnimView.visibility =View.VISIBLE
                        binding.goldAnimView.setCount(8);
                        binding.goldAnimView.setDelayTime(100);
                        binding.goldAnimView.setMinScale(0.6f);
                        binding.goldAnimView.setBitmapId(R.mipmap.glod_anim_icon);
                        var startRect = Rect()
                        fragment.goldBinding.startView.getGlobalVisibleRect(startRect)
                        binding.goldAnimView.setStartRect(startRect)
                        binding.goldAnimView.setOnGoldAnimListener {
                            onGoldAnimEnd(fragment)
                        }
                        val globalVisibleRect = Rect()
                        fragment.goldIconView?.getGlobalVisibleRect(globalVisibleRect)
                        binding.goldAnimView.setEndRect(globalVisibleRect)
                        binding.goldAnimView.start()
                    }else{
                        HandlerUtil.postDelayed( {hideGoldAnim(fragment)},2000)
                    }

                    if (binding.animContainer.visibility == View.VISIBLE) {
                        AudioPlayerUtils.instance.play(fragment.appCompatActivity, StringFog.decrypt("", ""))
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
                binding.bgView.visibility =View.GONE
                binding.animContainer.visibility =View.GONE
                binding.tipView.visibility =View.GONE
                binding.goldAnimView.visibility =View.GONE
            }
        }

        fun onGoldAnimEnd(fragment: BaseGoldFragment<*,*>) {
            fragment.pulseIcon()
            val binding =fragment.goldBinding
            binding.bgView.visibility =View.GONE
            binding.animContainer.visibility =View.GONE
            binding.tipView.visibility =View.GONE
            binding.goldAnimView.visibility =View.GONE
        }

    }

}
