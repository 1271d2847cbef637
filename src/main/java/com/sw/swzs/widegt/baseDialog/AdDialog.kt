/*
 * A base dialog that inflates a shared ad layout, puts a subclass's own view into its frame, and
 * on each show animates the sections and loads a feed ad and a banner ad into their slots. The
 * init block builds the view tree at construction. onCreate later runs initViews, initListener and
 * loadContent in that order. show does nothing once the activity is gone, destroyed or finishing,
 * and dismiss destroys both ads even when it can't close the window.
 */
package com.sw.swzs.widegt.baseDialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.game.cytk.base.mvp.dialog.AdBaseDialog
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.zb.sdk.ads.ZbBannerAd
import com.zb.sdk.ads.ZbFeedAd
import com.zb.sdk.ads.callback.OnBannerCallback
import com.zb.sdk.ads.callback.OnFeedCallback
import java.lang.ref.WeakReference
import sj.mblog.Logx

abstract class AdDialog(activity: Activity) : AdBaseDialog(activity) {
    open val activity: Activity = activity
    private var bannerAd: ZbBannerAd? = null
    private var feedAd: ZbFeedAd? = null
    private var bannerLayout: LinearLayout? = null

    private var adContainer: CardView? = null

    lateinit var rootView: View

    private var dialogContainer: FrameLayout? = null

    @JvmField
    protected var customView: View? = null
    private var activityRef: WeakReference<Activity> = WeakReference(activity)

    protected lateinit var scaleAnimation: Animation

    protected open fun initListener() {}

    protected open fun initView() {}

    open fun initViews() = initView()
    /**
     * Not open and always null, so initRootView always inflates the layout from getCustomLayoutId.
     */
    fun getCustomView(): View? { return null }
    protected open fun getDialogName(): String { return StringFog.decrypt("", "") }

    /**
     * Called from the base init block, which runs before the subclass's own property initializers,
     * so the result must not depend on subclass fields.
     */
    abstract fun getCustomLayoutId():Int

    private fun initRootView() {

        rootView = View.inflate(activityRef.get(), R.layout.dialog_ad_layout, null)
        setContentView(rootView)
        adContainer = rootView.findViewById(R.id.ad_container)
        dialogContainer = rootView.findViewById<FrameLayout>(R.id.fl_dialog)

        bannerLayout = rootView.findViewById(R.id.banner_layout)
        loadScaleAnimation()

        customView = if (getCustomView() == null) View.inflate(activityRef.get(), getCustomLayoutId(), null) else getCustomView()

        // With no custom view, the frame stays empty.
        customView?:return
        dialogContainer?.addView(customView)
    }

    override fun show() {
        // The activity is held weakly, so it is checked before showing a window on it.
        if (activityRef.get() == null) return
        if (activityRef.get()!!.isDestroyed) return
        if (activityRef.get()!!.isFinishing) return

        window?.setWindowAnimations(R.style.DialogAnimation)
        // One shared Animation object runs on all three sections: the dialog frame before
        // super.show and the ad slots after it.
        if (shouldAnimate) dialogContainer?.startAnimation(scaleAnimation)
        super.show()
        if (shouldAnimate) adContainer?.startAnimation(scaleAnimation)
        if (shouldAnimate) bannerLayout?.startAnimation(scaleAnimation)
        loadFeedAd()
        loadBannerAd()
    }

    override fun dismiss() {
        // The window is closed only while the activity is alive, but both ads are released in
        // every case.
        if (!activity.isFinishing&&!activity.isDestroyed){
            super.dismiss()
        }
        bannerAd?.destroy()
        feedAd?.destroy()
    }

    protected open fun loadContent() {}

    override fun onStart() {
        super.onStart()
        // Only the inflated layout stays visible, not the window's default background.
        window!!.setBackgroundDrawableResource(R.color.transparent)
    }

    private var shouldAnimate = true

    // Builds the dialog layout once all fields above are set
    init {
        initRootView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMatchParentCentered()
        // Subclass hooks run here, after the view tree from init exists.
        initViews()
        initListener()
        loadContent()
    }

    /**
     * Lookups go to rootView, which is set during construction, so they work before onCreate.
     */
    override fun <T : View> findViewById(childAdConfigId: Int): T {
        return rootView.findViewById(childAdConfigId)
    }


    private fun loadFeedAd() {
       // The ad is kept in feedAd so dismiss can destroy it. Closing the ad hides its container.
       if (adContainer!=null){ZbFeedAd(object : OnFeedCallback() {
           override fun onAdShowFail() {
               Logx.e(StringFog.decrypt("", ""))
           }

           override fun onAdClose() {
               Logx.e(StringFog.decrypt("", ""))
               adContainer?.visibility = View.GONE
           }
       }).also { feedAd = it }.showAd(activity,adContainer!!, 110)}
    }

    private fun loadBannerAd() {
       // The ad is kept in bannerAd for dismiss. Closing the banner hides its layout.
       if (bannerLayout!=null){ZbBannerAd(object : OnBannerCallback() {
           override fun onAdClose() {
               Logx.e(StringFog.decrypt("", ""))
               bannerLayout?.visibility = View.GONE
           }
       }).also { bannerAd = it }.showAd(activity,bannerLayout!!,100)}
    }



    private fun loadScaleAnimation() {
        scaleAnimation = AnimationUtils.loadAnimation(activityRef.get(), R.anim.scale_big)
    }
}
