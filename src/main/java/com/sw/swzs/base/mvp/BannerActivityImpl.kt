/*
 * MVP activity base that can show one banner ad: setBannerView creates the ad with a close
 * callback and shows it into the given container, and onDestroy releases whichever ad is held at
 * that point.
 */
package com.sw.swzs.base.mvp

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.imp.IBasePresenter
import com.sw.swzs.base.mvp.imp.IBaseView
import com.zb.sdk.ads.ZbBannerAd
import com.zb.sdk.ads.callback.OnBannerCallback
import sj.mblog.Logx

abstract class BannerActivityImpl<VB : ViewBinding, P : IBasePresenter> : MVPActivityImpl<VB, P>(), IBaseView {
    private var bannerAd: ZbBannerAd? = null


    fun setBannerView(bannerAdLayout: ViewGroup?) {
        bannerAd = ZbBannerAd(object : OnBannerCallback() {
            override fun onAdClose() {
                Logx.logInfo(StringFog.decrypt("", ""))
                // Hiding the container on close frees its space; the null-checked access lets a
                // null container pass through here just as it is passed to showAd.
                bannerAdLayout?.visibility = View.GONE
            }
        })
        bannerAd?.showAd(this, bannerAdLayout, 100)
    }

    override fun onDestroy() {
        super.onDestroy()
        bannerAd?.destroy()
    }
}
