package com.elravo.sdk.business.adn;

import com.elravo.sdk.business.bidding.BidAdapterGroups;
import com.elravo.sdk.business.bidding.BiddingListener;
import com.elravo.sdk.business.bidding.NoPriceAdnPriceFetcher;
import com.elravo.sdk.business.bidding.PriceCallback;
import com.elravo.sdk.business.config.server.PlacementConfig;

/**
 * Stand-in for the Noah SDK's loaded ad network of one placement (the networks are not rebuilt): its
 * price comes from the server's price request, through the slot's price fetcher; the bid result it is
 * told of is kept.
 */
public class AdnAdapter {
    private final PlacementConfig adnInfo;
    private final NoPriceAdnPriceFetcher priceFetcher;
    private volatile PriceInfo priceInfo;
    public BidAdapterGroups bidResult;

    public AdnAdapter(PlacementConfig adnInfo, NoPriceAdnPriceFetcher priceFetcher) {
        this.adnInfo = adnInfo;
        this.priceFetcher = priceFetcher;
    }

    public PlacementConfig getAdnInfo() {
        return adnInfo;
    }

    public PriceInfo getPriceInfo() {
        return priceInfo;
    }

    public void fetchPrice(BiddingListener listener) {
        priceFetcher.fetchPrice(adnInfo, new PriceCallback() {
            @Override
            public void onPriceReceived(PriceInfo price) {
                priceInfo = price;
                listener.onPriceFetched(AdnAdapter.this);
            }

            @Override
            public void onPriceFailed() {
                listener.onPriceFetched(AdnAdapter.this);
            }
        });
    }

    public void notifyBid(BidAdapterGroups groups) {
        this.bidResult = groups;
    }
}
