/*
 * Wraps one SDK feed ad as an express native ad and also serves as the feed load listener. While a
 * NativeAdapterHolder is set, load results go to that holder's adapter, either as a client bidding
 * result or as a cache load, and the holder is cleared after every result so each load is reported
 * at most once. The ad view is built lazily on first request and cached; show, click and close
 * events from the view become impression, click and dislike notifications, and destroy releases
 * the SDK ad and drops all references.
 */
package ad.listener;

import android.view.View;

import com.anythink.network.firefly.FFCustomNativeAdapter;
import com.velvovel.crestgain.core.api.CMCAdConst;
import com.velvovel.crestgain.core.api.CMCBiddingListener;
import com.velvovel.crestgain.core.api.CMCBiddingResult;
import com.velvovel.crestgain.core.api.CMCCustomLoadListener;
import com.velvovel.crestgain.core.api.CMCSDK;
import com.velvovel.crestgain.nativead.unitgroup.api.CustomNativeAd;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCAdError;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCAdNative;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCFeedAd;

import java.util.List;
import java.util.UUID;

/**
 * Firefly feed native ad.
 */

public final class FeedNativeAd extends CustomNativeAd implements YHCAdNative.FeedAdListener,
        AdapterMarker,
        YHCFeedAd.FeedAdInteractionListener {

    /**
     * Links this listener to the adapter whose load it reports; it is nulled after each load
     * result, so a later result with no holder is not forwarded anywhere.
     */
    public NativeAdapterHolder holder;
    public View adView;
    public YHCFeedAd feedAd;

    public FeedNativeAd() {
    }

    public FeedNativeAd(YHCFeedAd feedAd) {
        this.feedAd = feedAd;
    }

    @Override
    public View getAdMediaView(Object... objects) {
        // The view is cached, so repeated calls return the same instance and the interaction
        // listener is registered only when the view is first built.
        if (adView != null) {
            return adView;
        }

        if (feedAd != null) {
            feedAd.setFeedInteractionListener(this);
            adView = feedAd.getFeedAdView();
            return adView;
        } else {
            CMCSDK.isNetworkLogDebug();
        }

        return null;
    }

    @Override
    public boolean isNativeExpress() {
        return true;
    }

    @Override
    public void onFeedLoadFail(YHCAdError errorInfo) {
        if (holder != null) {
            String errCode = "" + errorInfo.getCode();
            String errMsg = errorInfo.getMsg();
            if (CMCSDK.isNetworkLogDebug()) {
                String.format("ad load fail, adSLotId = %1$s; errorCode = %2$s ; errorMsg = %3$s", holder.adapter.mAdSlotId, errCode, errMsg);
            }
            holder.adapter.notifyATLoadFail(errCode, errMsg);
        }
        holder = null;
    }

    @Override
    public void onFeedLoadSuccess(List list) {
        // A null or empty list counts as a load failure with an empty code and the message "feed
        // no ad".
        if (list == null || list.isEmpty()) {
            if (holder != null) {
                if (CMCSDK.isNetworkLogDebug()) {
                    String.format("ad load fail, adSLotId = %1$s; errorCode = %2$s ; errorMsg = %3$s", holder.adapter.mAdSlotId, "", "feed no ad");
                }
                holder.adapter.notifyATLoadFail("", "feed no ad");
            }
            holder = null;
            return;
        }
        // The first returned ad becomes this object's own ad, so isValid and getAdMediaView work
        // on it even when no holder is set.
        this.feedAd = (YHCFeedAd) list.get(0);
        if (holder != null) {
            FeedNativeAd[] feedNativeAds = new FeedNativeAd[list.size()];
            for (int i = 0; i < list.size(); i++) {
                FeedNativeAd feedNativeAd = new FeedNativeAd((YHCFeedAd) list.get(i));
                feedNativeAds[i] = feedNativeAd;

            }

            // The holder is copied to a local so the branches below keep one reference even though
            // the field is cleared at the end.
            NativeAdapterHolder currentHolder = holder;
            if (CMCSDK.isNetworkLogDebug()) {
                String.format("ad load success,adSlotId:%1$s", currentHolder.adapter.mAdSlotId);
            }
            if (currentHolder.adapter.isClientBidding) {
                FFCustomNativeAdapter adapter = currentHolder.adapter;
                if (adapter.mBiddingListener != null) {
                    // The SDK reports eCPM as a long; it is widened to double and used as the bid
                    // price in RMB cents, so 150 becomes 150.0.
                    long ecpm = ((FeedNativeAd) adapter.mFFNativeAd).feedAd.getEcpm();
                    if (CMCSDK.isNetworkLogDebug()) {
                        String.format("adSlotId:%1$s,ecpm:%2$S", currentHolder.adapter.mAdSlotId, ecpm);
                    }
                    double price = ecpm;
                    String requestId = UUID.randomUUID().toString();
                    FireflyBiddingNotice notice = new FireflyBiddingNotice(((FeedNativeAd) currentHolder.adapter.mFFNativeAd).feedAd);
                    CMCBiddingListener biddingListener = currentHolder.adapter.mBiddingListener;
                    CMCBiddingResult result = CMCBiddingResult.success(price, requestId, notice, CMCAdConst.CURRENCY.RMB_CENT);
                    FeedNativeAd nativeAd = (FeedNativeAd) currentHolder.adapter.mFFNativeAd;
                    biddingListener.onC2SBiddingResultWithCache(result, nativeAd);
                }
            } else if (currentHolder.adapter.mLoadListener != null) {
                CMCCustomLoadListener loadListener = currentHolder.adapter.mLoadListener;
                FeedNativeAd nativeAd = (FeedNativeAd) currentHolder.adapter.mFFNativeAd;
                loadListener.onAdCacheLoaded(nativeAd);
            }
        }
        holder = null;
    }

    @Override
    public boolean isValid() {
        // Valid only while an SDK ad is held and the SDK reports it ready; after destroy this is
        // always false.
        return feedAd != null && feedAd.isAdReady();
    }

    @Override
    public void onAdShow(View view) {
        notifyAdImpression();
    }

    @Override
    public void onAdClicked(View view) {
        notifyAdClicked();
    }

    @Override
    public void onAdClose(View view) {
        notifyAdDislikeClick();
    }

    @Override
    public void destroy() {
        super.destroy();
        // The SDK ad is destroyed and its interaction listener detached, so no show, click or
        // close event reaches this object afterwards.
        if (feedAd != null) {
            feedAd.destroy();
            feedAd.setFeedInteractionListener(null);
        }

        // With both the ad and the cached view cleared, a later getAdMediaView call returns null.
        feedAd = null;

        holder = null;
        adView = null;
    }


    @Override
    public void onAdShowError(View view, YHCAdError errorInfo) {

    }
}
