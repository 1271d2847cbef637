/*
 * Serves price lookups for placement configs from a single server price request and queues lookups
 * that arrive before the answer. requestPrice picks a handler by the engine's bidding protocol.
 * onPriceResults takes the map of results, answers every queued callback and marks prices ready.
 * After that, fetchPrice answers at once from the stored map. Both entry points are synchronized,
 * so a lookup cannot slip in between the map update and the ready flag.
 */
package com.elravo.sdk.business.bidding;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.elravo.baseutil.LogUtil;
import com.elravo.sdk.business.adn.PriceInfo;
import com.elravo.sdk.business.config.server.PlacementConfig;
import com.elravo.sdk.business.engine.AdEngine2;
import com.elravo.sdk.constant.Constants;

import java.util.List;

public class NoPriceAdnPriceFetcher implements PriceFetcher {
    private static final String TAG = "NoPriceAdnPriceFetcher";
    @NonNull
    private AdEngine2 engineContext;
    /**
     * Keyed by placement config hashCode, and replaced as a whole by onPriceResults.
     */
    private SparseArray<PriceInfo> priceResults;
    /**
     * Holds one queued callback per key; a second lookup for an equal config before results arrive
     * replaces the first.
     */
    private final SparseArray<PriceCallback> pendingCallbacks;
    /**
     * Set only after the queued callbacks are drained.
     */
    private volatile boolean priceReady;
    @NonNull
    private final List<PlacementConfig> adnEntries;
    private int timeoutMs;
    private int retryCount;

    /**
     * 获取adn的价格，价格请求未完成时先缓存callback。
     *
     * @param adEntry
     * @param callback
     */
    public synchronized void fetchPrice(PlacementConfig adEntry, PriceCallback callback) {
        if (priceReady) {
            PriceInfo priceResult = priceResults.get(adEntry.hashCode());
            // A price of zero or more counts as success; a missing entry or a negative price
            // fails.
            if (priceResult != null && priceResult.getPrice() >= 0) {
                LogUtil.logWithSession("Noah-Core", engineContext.getSessionId(),
                        engineContext.getSlotKey(), TAG,
                        "fetch price, price request has finished", "adn name:" + adEntry.getAdnName(),
                        "result:success", "price:" + priceResult.getPrice());
                callback.onPriceReceived(priceResult);
            } else {
                LogUtil.logWithSession("Noah-Core", engineContext.getSessionId(),
                        engineContext.getSlotKey(), TAG,
                        "fetch price, price request has finished", "adn name:" + adEntry.getAdnName(),
                        "result:fail");
                callback.onPriceFailed();
            }
        } else {
            LogUtil.logWithSession("Noah-Core", engineContext.getSessionId(),
                    engineContext.getSlotKey(), TAG, "fetch price, price request not finished");
            pendingCallbacks.put(adEntry.hashCode(), callback);
        }
    }

    @Override
    public synchronized void onPriceResults(@NonNull SparseArray<PriceInfo> map) {
        priceResults = map;
        // The result is 1 when the map has any entry and 0 otherwise; this value is only logged.
        notifyCallbacks(map.size() > 0 ? 1 : 0);
    }

    public NoPriceAdnPriceFetcher(@NonNull AdEngine2 engineContext,
                                  @NonNull List<PlacementConfig> adnEntries,
                                  int timeoutMs, int retryCount) {
        this.engineContext = engineContext;
        this.adnEntries = adnEntries;
        this.timeoutMs = timeoutMs;
        this.retryCount = retryCount;
        pendingCallbacks = new SparseArray<>();
        priceResults = new SparseArray<>();
    }

    /**
     * 通知已经注册的callback。
     *
     * @param result 请求结果
     */
    private void notifyCallbacks(@Constants.RequestResult int result) {
        LogUtil.logWithSession("Noah-Core", engineContext.getSessionId(), engineContext.getSlotKey(),
                TAG, "request price result : " + result);
        // Each queued callback is answered by the same rule fetchPrice uses once prices are ready.
        for (int index = 0; index < pendingCallbacks.size(); index++) {
            // 获取对应的callback
            PriceCallback callback = pendingCallbacks.valueAt(index);
            PriceInfo priceResult = priceResults.get(pendingCallbacks.keyAt(index));
            if (priceResult != null && priceResult.getPrice() >= 0) {
                callback.onPriceReceived(priceResult);
            } else {
                callback.onPriceFailed();
            }
        }
        // Clearing before setting the flag means no callback is left queued once lookups switch to
        // the direct path.
        pendingCallbacks.clear();
        priceReady = true;
    }

    public void requestPrice() {
        ServerProtocolHandler handler;

        // Protocol 0 uses the bidding endpoint; any other value uses the price endpoint.
        if (engineContext.getBiddingProtocol() == 0) {
            handler = new BiddingRequestHandler(engineContext, this, adnEntries, timeoutMs, retryCount);
        } else {
            handler = new PriceRequestHandler(engineContext, this, adnEntries, timeoutMs, retryCount);
        }
        handler.requestPrice();
    }
}
