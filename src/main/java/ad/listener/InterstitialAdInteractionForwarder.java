/*
 * Relays show, show-error, click, close and video-complete events from a third-party interstitial
 * ad to the adapter's impression listener, turning each into the matching interstitial callback.
 * The listener is read from the adapter on every event, so one set after this object is built
 * still receives events, and events that arrive while it is null are dropped.
 */
package ad.listener;

import com.anythink.network.firefly.FFCustomInterstitialAdapter;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCAdError;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCInterstitialAd;

public final class InterstitialAdInteractionForwarder implements YHCInterstitialAd.InterstitialAdInteractionListener {
    public final FFCustomInterstitialAdapter adapter;

    public InterstitialAdInteractionForwarder(FFCustomInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdShow() {

        if (adapter.mImpressListener != null) {
            adapter.mImpressListener.onInterstitialAdShow();
        }
    }

    @Override
    public void onAdShowError(YHCAdError error) {
        if (adapter.mImpressListener != null) {
            // Code and message become strings by concatenation with an empty string, so a null
            // message arrives as the text "null" rather than as null.
            adapter.mImpressListener.onInterstitialAdVideoError(error.getCode() + "", error.getMsg() + "");
        }
    }

    @Override
    public void onAdClicked() {
        if (adapter.mImpressListener != null) {
            adapter.mImpressListener.onInterstitialAdClicked();
        }
    }

    @Override
    public void onAdClose() {
        if (adapter.mImpressListener != null) {
            adapter.mImpressListener.onInterstitialAdClose();
        }
    }

    @Override
    public void onVideoComplete() {
        if (adapter.mImpressListener != null) {
            adapter.mImpressListener.onInterstitialAdVideoEnd();
        }
    }
}
