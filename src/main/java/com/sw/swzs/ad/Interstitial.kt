/*
 * Shows an interstitial ad only after enough calls to show, with the threshold read from dynamic
 * config. The call count lives in the shared showCount, so it is counted across all instances.
 * Each instance holds at most one ad object, which is destroyed and dropped once the ad fails to
 * show or is closed.
 */
package com.sw.swzs.ad

import android.app.Activity
import com.sw.swzs.StringFog
import com.sw.swzs.manager.DynamicConfigManager
import com.zb.sdk.ads.ZbInterstitialAd
import com.zb.sdk.ads.callback.OnInterstitialCallback
import sj.mblog.Logx

class Interstitial {

    companion object {
        var showCount = 0
    }

    private var interstitialAd: ZbInterstitialAd? = null

    fun show(activity: Activity) {
        ++showCount
        val config = DynamicConfigManager.instance.getConfig()

        // Missing config falls back to a threshold of 5.
        val pageSwitchCount = config?.appIn?.pageSwitchCount ?: 5

        Logx.logDebug(StringFog.decrypt("", ""), StringFog.decrypt("", "") + pageSwitchCount)

        Logx.logDebug(StringFog.decrypt("", ""), StringFog.decrypt("", "") + showCount)

        // This is true only when the threshold is at least 1 and the count has reached it, so a
        // zero or negative threshold never shows an ad.
        if(pageSwitchCount in 1..showCount){
            if (interstitialAd == null) {
                interstitialAd = ZbInterstitialAd(object : OnInterstitialCallback() {
                    override fun onAdShow() {
                        Logx.logDebug(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
                    }

                    override fun onAdShowFail() {
                        Logx.logDebug(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
                        interstitialAd?.destroy()
                        interstitialAd = null
                    }

                    override fun onAdClose() {
                        Logx.logDebug(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
                        interstitialAd?.destroy()
                        interstitialAd = null
                    }

                })

                // Resetting to -1 makes the next call count 0, so with a threshold of 5 the sixth
                // call after this one is the next to qualify.
                showCount = -1

                interstitialAd?.showAd(activity)
            } else {
                interstitialAd?.showAd(activity)
            }

        }
    }

}
