/*
 * Runs one bidding round for a slot. It loads an adapter for each placement config, drops those
 * the frequency controller rejects, and then asks each remaining candidate for its price. Loading
 * and filtering run under a lock and count callbacks until every config has reported. Once all
 * candidates have answered through onPriceFetched, the callback gets the full candidate list if
 * any price was valid. Otherwise each candidate is told of an empty bid outcome and the callback
 * gets a failure.
 */
package com.elravo.sdk.business.bidding;

import androidx.annotation.NonNull;

import com.elravo.api.AdError;
import com.elravo.baseutil.LogUtil;
import com.elravo.sdk.business.adn.AdnAdapter;
import com.elravo.sdk.business.adn.AdnLoader;
import com.elravo.sdk.business.adn.PriceInfo;
import com.elravo.sdk.business.config.server.PlacementConfig;
import com.elravo.sdk.business.engine.AdEngine2;
import com.elravo.sdk.business.frequently.FrequencyController;
import com.elravo.sdk.stats.session.SessionStats;
import com.elravo.sdk.stats.wa.WaStats;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class BiddingExecutor implements BiddingListener {

    @NonNull
    private AdEngine2 engineContext;
    @NonNull
    private List<PlacementConfig> adnEntries;
    @NonNull
    private BiddingCallback callback;

    @NonNull
    private List<AdnAdapter> candidates = new ArrayList<>();
    @NonNull
    private List<AdnAdapter> priceResults = new ArrayList<>();
    private boolean hasValidPrice;

    private int fetchedCount;
    private final ReentrantLock lock = new ReentrantLock();

    public BiddingExecutor(@NonNull AdEngine2 engineContext, @NonNull BiddingCallback callback,
                           @NonNull List<PlacementConfig> adnEntries) {
        this.engineContext = engineContext;
        this.callback = callback;
        this.adnEntries = adnEntries;
    }

    public void execute() {
        LogUtil.logWithSession("Noah-Core", engineContext.getSessionId(), engineContext.getSlotKey(), "BiddingExecutor", "bidding start",
                "adn entry size:" + adnEntries.size());
        WaStats.statBiddingStart(engineContext, 0);
        // Taken once, so completion is judged against this count rather than the list's later
        // size.
        final int adnEntryCount = adnEntries.size();
        AdnLoader.load(engineContext, adnEntries, new AdnLoader.LoadCallback() {
            @Override
            public void onAdnLoaded(AdnAdapter adapter) {
                lock.lock();
                try {
                    // Counted before filtering, so rejected or null adapters still move the round
                    // toward completion.
                    fetchedCount++;
                    AdError error = FrequencyController.getInstance().check(adapter, engineContext);
                    if (error != AdError.SUCCESS) {
                        WaStats.statAdnFiltered(engineContext, adapter, error);
                    } else {
                        if (adapter != null) {
                            candidates.add(adapter);
                        }
                    }
                    // Runs only on the callback that brings the count up to the entry count. With
                    // no surviving candidates the round fails at once and no prices are fetched.
                    if (fetchedCount >= adnEntryCount) {
                        if (candidates.isEmpty()) {
                            callback.onBiddingFail();
                        } else {
                            for (AdnAdapter candidate : candidates) {
                                candidate.fetchPrice(BiddingExecutor.this);
                            }
                        }
                    }
                } finally {
                    lock.unlock();
                }
            }
        });
    }

    /**
     * Called once per candidate. A price that is present but not valid is recorded, but it is not
     * logged and does not set hasValidPrice.
     */
    @Override
    public void onPriceFetched(AdnAdapter adapter) {
        priceResults.add(adapter);
        PriceInfo priceInfo = adapter.getPriceInfo();

        if (priceInfo != null) {
            if (priceInfo.isValid()) {
                hasValidPrice = true;
                LogUtil.logWithSession("Noah-Core", engineContext.getSessionId(), engineContext.getSlotKey(), "BiddingExecutor",
                        "on fetch price result success", "adn name:" + adapter.getAdnInfo().getAdnName(),
                        "price:" + adapter.getPriceInfo().getPrice());
            }
        } else {
            LogUtil.logWithSession("Noah-Core", engineContext.getSessionId(), engineContext.getSlotKey(), "BiddingExecutor",
                    "on fetch price result fail", "adn name:" + adapter.getAdnInfo().getAdnName());
        }

        if (allPricesReceived()) {
            if (hasValidPrice) {
                callback.onBiddingSuccess(candidates);
            } else {
                // With no valid price, each candidate gets empty success and failure groups before
                // stats are recorded and the failure is reported.
                for (AdnAdapter candidate : candidates) {
                    candidate.notifyBid(new BidAdapterGroups());
                }
                SessionStats.statBidResult(engineContext, 0, candidates);
                WaStats.statBiddingResult(engineContext, 0, null);
                callback.onBiddingFail();
            }
        }
    }

    @NonNull
    public List<AdnAdapter> getCandidateList() {
        // Returns a copy, so callers cannot change the executor's candidate list.
        return new ArrayList<>(candidates);
    }

    private boolean allPricesReceived() {
        // Completion is judged by count, so each candidate must report exactly once.
        return priceResults.size() == candidates.size();
    }
}
