/*
 * Adapts one loaded Qumeng ad object to the SDK's AdSource and AdShowable interfaces: show calls
 * become Qumeng show calls, and Qumeng callbacks become AdListener events. The wrapped object is
 * set by the constructor and cleared by destroy. After destroy, isAdReady reports false and every
 * show method takes its failure branch. Each callback reads the adListener field when it fires, so
 * a listener set after showing still receives later events. Native rendering is handed to
 * QumengNativeAd through getNativeAd.
 */
package com.velvovel.crestgain.basead.qumeng;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.velvovel.crestgain.basead.dsp.source.AdShowable;
import com.velvovel.crestgain.basead.dsp.source.AdSource;
import com.velvovel.crestgain.basead.dsp.source.nativead.NativeAdBase;
import com.velvovel.crestgain.basead.error.AdError2;
import com.velvovel.crestgain.basead.listener.AdEventInfo;
import com.velvovel.crestgain.basead.listener.AdListener;
import com.velvovel.crestgain.basead.listener.RewardAdListener;
import com.velvovel.crestgain.core.common.entity.AdConfig;
import com.velvovel.crestgain.core.common.entity.AdRequestInfo;
import com.qumeng.advlib.core.AdRequestParam;
import com.qumeng.advlib.core.IMultiAdObject;

import java.util.Map;

public final class QumengAdWrapper implements AdSource, AdShowable {
    /**
     * Null after destroy, or when constructed with null; either way every show path reports
     * failure and isAdReady returns false.
     */
    private IMultiAdObject adObject;

    @Override
    public final void destroy() {
        // The field is nulled after destroying, so a second destroy does nothing and later show
        // calls take the empty branch.
        if (this.adObject != null) {
            this.adObject.destroy();
        }
        this.adObject = null;
    }

    @Override
    public final void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public final View getAdView(Context context) {
        // No view is offered here; full-screen and splash ads go through the show methods and
        // native content through getNativeAd.
        return null;
    }

    @Override
    public final void showRewardVideo(final Activity activity, final Map<String, Object> map, int i, final String str, final String str2, final String str3) {
        // Only the activity and the wrapped object decide whether showing proceeds; the map, int
        // and three strings are not read on this path.
        if (activity != null && this.adObject != null) {
            this.adObject.showRewardVideo(activity, new AdRequestParam.ADRewardVideoListener() {

                public final void onAdShow(Bundle bundle) {
                    // Every listener gets onAdShow, and a RewardAdListener also gets
                    // onVideoAdPlayStart. The field is re-read between the two calls, so a
                    // listener replaced inside onAdShow receives the second event.
                    AdListener listener = adListener;
                    if (listener != null) {
                        listener.onAdShow(new AdEventInfo());
                    }
                    listener = adListener;
                    if (listener != null && listener instanceof RewardAdListener) {
                        ((RewardAdListener) listener).onVideoAdPlayStart();
                    }
                }

                public final void onAdClick(Bundle bundle) {
                    final AdListener listener = adListener;
                    // Clicks, completion, close, reward and video errors reach only a
                    // RewardAdListener; a plain AdListener sees just the show event from a reward
                    // ad.
                    if (listener != null && listener instanceof RewardAdListener) {
                        ((RewardAdListener) listener).onAdClick(new AdEventInfo());
                    }
                }

                public final void onVideoComplete(Bundle bundle) {
                    final AdListener listener = adListener;
                    if (listener != null && listener instanceof RewardAdListener) {
                        ((RewardAdListener) listener).onVideoAdPlayEnd();
                    }
                }

                public final void onAdClose(Bundle bundle) {
                    AdListener aadlistener = adListener;
                    if (aadlistener != null && aadlistener instanceof RewardAdListener) {
                        ((RewardAdListener) aadlistener).onAdClosed();
                    }
                }

                // A skip is not forwarded to any listener.
                public final void onSkippedVideo(Bundle bundle) {
                }

                public final void onReward(Bundle bundle) {
                    final AdListener listener = adListener;
                    if (listener != null && listener instanceof RewardAdListener) {
                        ((RewardAdListener) listener).onRewarded();
                    }
                }

                public final void onVideoError(Bundle bundle) {
                    final AdListener listener = adListener;
                    if (listener != null && listener instanceof RewardAdListener) {
                        ((RewardAdListener) listener).onShowFailed(AdError2.create("", "Callback VideoError"));
                    }
                }
            });
            // Returning here keeps the empty-model failure below from firing once the show call
            // has been issued.
            return;
        }

        // Reached when the activity or the ad object is null; the listener, if any, gets
        // onShowFailed instead of an exception.
        AdListener aadlistener = adListener;
        if (aadlistener != null) {
            aadlistener.onShowFailed(AdError2.create("", "DSP Model is empty"));
        }
    }

    @Override
    public final void showInterstitial(final Activity activity, final Map<String, Object> map, int i, final String str, final String str2, final String str3) {
        if (activity != null && this.adObject != null) {
            this.adObject.showInteractionAd(activity, new AdRequestParam.ADInteractionListener() {

                // Unlike the reward path, interstitial events go to any AdListener, with no
                // RewardAdListener check.
                public final void onAdClick() {
                    final AdListener listener = adListener;
                    if (listener != null) {
                        listener.onAdClick(new AdEventInfo());
                    }
                }

                public final void onAdClose(Bundle bundle) {
                    final AdListener listener = adListener;
                    if (listener != null) {
                        listener.onAdClosed();
                    }
                }

                public final void onADExposed() {
                    final AdListener listener = adListener;
                    if (listener != null) {
                        listener.onAdShow(new AdEventInfo());
                    }
                }

                public final void onAdFailed(String debugInfo) {
                    final AdListener listener = adListener;
                    if (listener != null) {
                        // The Qumeng debug text is appended to the message; for example, a
                        // debugInfo of "timeout" gives "Callback VideoError,timeout".
                        listener.onShowFailed(AdError2.create("", "Callback VideoError," + debugInfo));
                    }
                }
            });
            return;
        }

        AdListener aadlistener = adListener;
        if (aadlistener != null) {
            aadlistener.onShowFailed(AdError2.create("", "DSP Model is empty"));
        }
    }

    @Override
    public final void showSplash(ViewGroup viewGroup, final Map<String, Object> map, boolean flag) {
        if (viewGroup != null && this.adObject != null) {
            this.adObject.showSplashView(viewGroup, new IMultiAdObject.SplashEventListener() {

                public final void onObClicked() {
                    if (adListener != null) {
                        adListener.onAdClick(new AdEventInfo());
                    }
                }

                public final void onObShow() {
                    if (adListener != null) {
                        adListener.onAdShow(new AdEventInfo());
                    }
                }

                public final void onObSkip() {
                    // Records the close reason in the caller's map before notifying: 1 for a skip,
                    // 2 when the countdown ends. The map must be non-null and mutable, or this
                    // callback throws.
                    map.put("close_scene", 1);
                    if (adListener != null) {
                        adListener.onAdClosed();
                    }
                }

                public final void onObTimeOver() {
                    map.put("close_scene", 2);
                    if (adListener != null) {
                        adListener.onAdClosed();
                    }
                }
            });
            return;
        }

        // With no container or no ad, the splash path reports onAdClosed, not onShowFailed as the
        // other show methods do, and writes no close_scene entry.
        AdListener adlistener1 = adListener;
        if (adlistener1 != null) {
            adlistener1.onAdClosed();
        }
    }

    @Override
    public final boolean isAdReady() {
        // Readiness means only that an ad object is held; it becomes false after destroy.
        return this.adObject != null;
    }

    /**
     * Package-private so the anonymous callbacks above can read it on each event.
     */
    AdListener adListener;
    /**
     * Not assigned in this class; while it stays null, getNativeAd builds a new native ad on each
     * call.
     */
    NativeAdBase cachedAd;

    @Override
    public final NativeAdBase getNativeAd(Context context, AdRequestInfo adRequestInfo, AdConfig adConfig, boolean isCacheAd) {
        NativeAdBase cachedAd = this.cachedAd;
        // The native ad constructor reads from the Qumeng object, so this needs a non-null
        // adObject, that is, a call before destroy. Two calls without a cached ad yield two native
        // ads that share one Qumeng object.
        return cachedAd == null ? new QumengNativeAd(context, this.adObject, adRequestInfo, adConfig, isCacheAd) : cachedAd;
    }

    public QumengAdWrapper(IMultiAdObject iMultiAdObject) {
        this.adObject = iMultiAdObject;
    }
}
