package com.velvovel.crestgain.core.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.velvovel.crestgain.basead.dsp.bidding.BiddingAdapterBase;
import com.velvovel.crestgain.basead.dsp.load.callback.AdLoadCallback;
import com.velvovel.crestgain.basead.dsp.source.AdSource;
import com.velvovel.crestgain.basead.error.AdError2;
import com.velvovel.crestgain.core.api.AdError;
import com.velvovel.crestgain.core.api.BaseAd;
import com.velvovel.crestgain.core.api.CMCAdInfo;
import com.velvovel.crestgain.core.api.CMCAdSourceStatusListener;
import com.velvovel.crestgain.core.api.CMCBaseAdAdapter;
import com.velvovel.crestgain.core.api.CMCBiddingListener;
import com.velvovel.crestgain.core.api.CMCBiddingResult;
import com.velvovel.crestgain.core.api.CMCCustomLoadListener;
import com.velvovel.crestgain.core.api.CMCSDK;
import com.velvovel.crestgain.core.api.ErrorCode;
import com.velvovel.crestgain.core.common.entity.AdConfig;
import com.velvovel.crestgain.core.common.entity.BidResponse;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the CrestGain (CMC) mediation SDK: one load of a placement. The ad sources of its strategy are tried
 * one after another: each one's adapter is created by its class name and asked for an ad (a bidding source through
 * startBiddingRequest); a bidding network's bridge (a BiddingAdapterBase) is its getInstance(), gives its tokens
 * and loads the offer. The first that fills ends the load, and when none fills the load reports no fill. The
 * events are delivered on the main thread.
 */
public final class Waterfall {
    /** Where a load ends. */
    public interface Result {
        void onFilled(CMCBaseAdAdapter adapter, CMCAdInfo adInfo, List<BaseAd> ads);

        void onFailed(AdError error);
    }

    private final Handler main = new Handler(Looper.getMainLooper());

    private final Context context;
    private final String placementId;
    private final int format;
    private final Map<String, Object> localExtra;
    private final CMCAdSourceStatusListener statusListener;
    private final Result result;
    private final String requestId = UUID.randomUUID().toString();
    private final List<Strategy.AdSourceConfig> sources = new ArrayList<>();
    private AdError lastError;
    private boolean ended;

    public Waterfall(Context context, String placementId, int format, Map<String, Object> localExtra,
                     CMCAdSourceStatusListener statusListener, Result result) {
        this.context = context;
        this.placementId = placementId;
        this.format = format;
        this.localExtra = localExtra == null ? new HashMap<>() : new HashMap<>(localExtra);
        this.statusListener = statusListener;
        this.result = result;
    }

    /** Starts the load on the main thread. */
    public void start() {
        main.post(() -> {
            for (Strategy.AdSourceConfig source : Strategy.adSources(placementId)) {
                if (!CMCSDK.isFiltered(placementId, source.adSourceId, source.networkFirmId, source.networkPlacementId)) {
                    sources.add(source);
                }
            }
            next();
        });
    }

    /** Stops reporting: a timed-out or destroyed load ends quietly. */
    public void cancel() {
        ended = true;
    }

    private void next() {
        if (ended) {
            return;
        }
        if (sources.isEmpty()) {
            ended = true;
            AdError error = ErrorCode.getErrorCode(ErrorCode.noADError,
                    lastError == null ? "" : lastError.getPlatformCode(),
                    lastError == null ? "no ad source in the placement's strategy" : lastError.getPlatformMSG());
            result.onFailed(error);
            return;
        }
        attempt(sources.remove(0));
    }

    private void attempt(Strategy.AdSourceConfig source) {
        CMCAdInfo adInfo = adInfo(source);
        if (statusListener != null) {
            if (source.bidding) {
                statusListener.onAdSourceBiddingAttempt(adInfo);
            } else {
                statusListener.onAdSourceAttempt(adInfo);
            }
        }
        Object created;
        try {
            Class<?> type = Class.forName(source.adapterClassName);
            created = BiddingAdapterBase.class.isAssignableFrom(type) ? type.getMethod("getInstance").invoke(null)
                    : (CMCBaseAdAdapter) type.getDeclaredConstructor().newInstance();
        } catch (Throwable e) {
            failed(source, adInfo, ErrorCode.getErrorCode(ErrorCode.adapterNotExistError, "", source.adapterClassName));
            return;
        }
        if (created instanceof BiddingAdapterBase) {
            bid(source, adInfo, (BiddingAdapterBase) created);
            return;
        }
        CMCBaseAdAdapter adapter = (CMCBaseAdAdapter) created;
        SourceListener listener = new SourceListener(source, adInfo, adapter);
        adapter.mLoadListener = listener;
        try {
            if (source.bidding) {
                adapter.mBiddingListener = listener;
                adapter.startBiddingRequest(context, source.serverExtra, localExtra, listener);
            } else {
                adapter.loadCustomNetworkAd(context, source.serverExtra, localExtra);
            }
        } catch (Throwable e) {
            listener.onAdLoadError("", String.valueOf(e));
        }
    }

    /**
     * The source's server settings are the bid request; with no exchange here, the one bidder wins with the tokens it
     * gave as its offer, which its bridge then loads. No token is no bid.
     */
    private void bid(Strategy.AdSourceConfig source, CMCAdInfo adInfo, BiddingAdapterBase bidder) {
        SourceListener listener = new SourceListener(source, adInfo, null);
        try {
            AdConfig adConfig = new AdConfig();
            adConfig.format = format;
            adConfig.sdkAdRequest = new JSONObject(source.serverExtra).toString();
            JSONArray tokens = bidder.getBiddingTokens(adConfig.sdkAdRequest, format);
            if (tokens == null || tokens.length() == 0) {
                listener.onAdLoadError("", "no bidding token");
                return;
            }
            BidResponse response = new BidResponse();
            response.adm = tokens.toString();
            bidder.loadAd(response, adConfig, listener);
        } catch (Throwable e) {
            listener.onAdLoadError("", String.valueOf(e));
        }
    }

    private CMCAdInfo adInfo(Strategy.AdSourceConfig source) {
        CMCAdInfo adInfo = new CMCAdInfo();
        adInfo.placementId = placementId;
        adInfo.adsourceId = source.adSourceId;
        adInfo.adsourceIndex = source.index;
        adInfo.networkFirmId = source.networkFirmId;
        adInfo.networkName = source.networkName;
        adInfo.networkPlacementId = source.networkPlacementId;
        adInfo.ecpm = source.ecpm;
        adInfo.isHeaderBiddingAdsource = source.bidding ? 1 : 0;
        adInfo.requestId = requestId;
        adInfo.customRule = new JSONObject(CMCSDK.getCustomMap(placementId)).toString();
        return adInfo;
    }

    private void filled(Strategy.AdSourceConfig source, CMCAdInfo adInfo, CMCBaseAdAdapter adapter, List<BaseAd> ads) {
        if (ended) {
            return;
        }
        ended = true;
        adInfo.showId = UUID.randomUUID().toString();
        adInfo.extInfoMap.putAll(adapter.getNetworkInfoMap());
        if (statusListener != null) {
            if (source.bidding) {
                statusListener.onAdSourceBiddingFilled(adInfo);
            } else {
                statusListener.onAdSourceLoadFilled(adInfo);
            }
        }
        result.onFilled(adapter, adInfo, ads);
    }

    private void failed(Strategy.AdSourceConfig source, CMCAdInfo adInfo, AdError error) {
        if (ended) {
            return;
        }
        lastError = error;
        if (statusListener != null) {
            if (source.bidding) {
                statusListener.onAdSourceBiddingFail(adInfo, error);
            } else {
                statusListener.onAdSourceLoadFail(adInfo, error);
            }
        }
        next();
    }

    /** Hears one ad source's adapter, once, and hands its answer to the main thread. */
    private final class SourceListener implements CMCCustomLoadListener, CMCBiddingListener, AdLoadCallback {
        private final Strategy.AdSourceConfig source;
        private final CMCAdInfo adInfo;
        private final CMCBaseAdAdapter adapter;
        private boolean answered;

        SourceListener(Strategy.AdSourceConfig source, CMCAdInfo adInfo, CMCBaseAdAdapter adapter) {
            this.source = source;
            this.adInfo = adInfo;
            this.adapter = adapter;
        }

        private synchronized boolean firstAnswer() {
            boolean first = !answered;
            answered = true;
            return first;
        }

        @Override
        public void onAdDataLoaded() {
        }

        @Override
        public void onAdCacheLoaded(BaseAd... ads) {
            if (firstAnswer()) {
                List<BaseAd> list = new ArrayList<>();
                for (BaseAd ad : ads) {
                    if (ad != null) {
                        list.add(ad);
                    }
                }
                main.post(() -> filled(source, adInfo, adapter, list));
            }
        }

        @Override
        public void onAdLoadError(String errorCode, String errorMsg) {
            if (firstAnswer()) {
                AdError error = ErrorCode.getErrorCode(ErrorCode.networkError, errorCode, errorMsg);
                main.post(() -> failed(source, adInfo, error));
            }
        }

        @Override
        public void onC2SBiddingResultWithCache(CMCBiddingResult biddingResult, BaseAd ad) {
            if (biddingResult != null && biddingResult.isSuccess) {
                adInfo.ecpm = biddingResult.price;
                onAdCacheLoaded(ad);
            } else {
                onAdLoadError("", biddingResult == null ? "" : biddingResult.errorMsg);
            }
        }

        /** This stand-in shows no bidding network's ad: a loaded one is let go and the source fails. */
        @Override
        public void onAdLoaded(BidResponse response, AdSource ad) {
            ad.destroy();
            onAdLoadError("", "bidding ads are not shown by this stand-in");
        }

        @Override
        public void onAdLoadFailed(BidResponse response, AdError2 error) {
            onAdLoadError(error.code, error.desc);
        }
    }
}
