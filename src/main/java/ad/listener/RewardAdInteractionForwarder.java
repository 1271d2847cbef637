/*
 * Maps playback events of a reward video ad onto the interstitial callbacks of the adapter's
 * impression listener, so a reward video can stand in for an interstitial. The listener is looked
 * up on each event and skipped when null.
 */
package ad.listener;

import com.anythink.network.firefly.FFCustomInterstitialAdapter;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCAdError;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCRewardVideoAd;

public final class RewardAdInteractionForwarder implements YHCRewardVideoAd.RewardAdInteractionListener {
    public final FFCustomInterstitialAdapter adapter;

    public RewardAdInteractionForwarder(FFCustomInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdShow() {
        if (adapter.mImpressListener != null) {
            adapter.mImpressListener.onInterstitialAdShow();
            // One show event from the ad yields both a show callback and a video-start callback,
            // in that order.
            adapter.mImpressListener.onInterstitialAdVideoStart();
        }
    }

    @Override
    public void onAdVideoClick() {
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

    @Override
    public void onVideoError(YHCAdError error) {
        if (adapter.mImpressListener != null) {
            adapter.mImpressListener.onInterstitialAdVideoError(error.getCode() + "", error.getMsg());
        }
    }

    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType) {
    }
}
