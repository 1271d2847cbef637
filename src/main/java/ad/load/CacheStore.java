package ad.load;

import ad.proto.BidResponse;

/**
 * Where the bids kept for a later load of a slot are stored: save adds one under the slot's id,
 * flush drops what was kept before.
 */
public abstract class CacheStore {
    public abstract boolean save(BidResponse response, String key);

    public abstract void flush();
}
