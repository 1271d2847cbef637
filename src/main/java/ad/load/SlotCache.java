package ad.load;

import ad.proto.BidResponse;
import java.util.HashMap;
import java.util.Map;

/**
 * The bids kept in memory for the slots of one ad type, by slot id.
 */
public final class SlotCache extends CacheStore {
    public final Map<String, BidResponse> bids = new HashMap<>();

    @Override
    public synchronized boolean save(BidResponse response, String key) {
        bids.put(key, response);
        return true;
    }

    @Override
    public synchronized void flush() {
        bids.clear();
    }
}
