package com.elravo.sdk.business.bidding;

import android.util.SparseArray;

import com.elravo.baseutil.LogUtil;
import com.elravo.sdk.business.adn.PriceInfo;
import com.elravo.sdk.business.config.server.PlacementConfig;
import com.elravo.sdk.business.engine.AdEngine2;
import com.elravo.sdk.common.net.request.HttpRequester;
import com.elravo.sdk.common.net.request.HttpResponse;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * One price request to the server for a slot's placements. A subclass builds and sends it for its
 * protocol and reads the answer into mPriceMap; finishRequest hands the prices to the fetcher once,
 * and a request without an end within timeoutMs finishes with no price.
 */
public abstract class ServerProtocolHandler implements HttpRequester.Callback {
    private static final Timer TIMER = new Timer("noah-price-timeout", true);

    protected final AdEngine2 mAdEngine;
    protected final PriceFetcher mPriceFetcher;
    protected final List<PlacementConfig> mAdnEntries;
    protected final int mTimeoutMs;
    protected final int mRetryCount;
    protected final SparseArray<PriceInfo> mPriceMap = new SparseArray<>();
    protected JSONArray mPriceJsonArray = new JSONArray();
    protected String mSearchPriceId = "";
    protected String mRequestId = "";
    protected int mErrorCode;
    protected long mStartTime;
    private boolean finished;
    private TimerTask timeout;

    public ServerProtocolHandler(AdEngine2 adEngine, PriceFetcher priceFetcher, List<PlacementConfig> entries,
                                 int timeoutMs, int retryCount) {
        this.mAdEngine = adEngine;
        this.mPriceFetcher = priceFetcher;
        this.mAdnEntries = entries;
        this.mTimeoutMs = timeoutMs;
        this.mRetryCount = retryCount;
    }

    public abstract void requestPrice();

    /** Marks the start of the request and arms its timeout. */
    protected synchronized void onRequestStart() {
        finished = false;
        mStartTime = System.currentTimeMillis();
        if (mTimeoutMs > 0) {
            timeout = new TimerTask() {
                @Override
                public void run() {
                    finishRequest(0);
                }
            };
            TIMER.schedule(timeout, mTimeoutMs);
        }
    }

    /** The answer's body as JSON, or null when it has none or it is not JSON. */
    protected JSONObject parseResponse(HttpResponse response) {
        if (response == null || response.body() == null) {
            return null;
        }
        try {
            return new JSONObject(response.body().string());
        } catch (Exception e) {
            return null;
        }
    }

    /** Ends the request (1: prices found, 0: none) and hands the prices on; later calls do nothing. */
    protected void finishRequest(int result) {
        synchronized (this) {
            if (finished) {
                return;
            }
            finished = true;
            if (timeout != null) {
                timeout.cancel();
            }
        }
        LogUtil.logWithSession("Noah-Core", mAdEngine.getSessionId(), mAdEngine.getSlotKey(), "ServerProtocolHandler",
                "price request end", "result:" + result, "error:" + mErrorCode,
                "cost:" + (System.currentTimeMillis() - mStartTime));
        mPriceFetcher.onPriceResults(mPriceMap);
    }
}
