package ad.load;

import ad.callback.BidListener;
import ad.proto.Bid;
import ad.proto.BidResponse;
import java.util.ArrayList;

/**
 * Tells the listener of the loaded bids once their materials are preloaded.
 */
public final class DelayedSuccess implements Runnable {
    public final BidListener listener;
    public final BidResponse response;
    public final ArrayList<Bid> bids;

    public DelayedSuccess(BidListener listener, BidResponse response, ArrayList<Bid> bids) {
        this.listener = listener;
        this.response = response;
        this.bids = bids;
    }

    @Override
    public void run() {
        listener.onSuccess(response, bids);
    }
}
