package app.ads.loader;

import ad.callback.BidListener;

/**
 * The app's listener of a FireFly load.
 */
public interface BidCallback extends BidListener {
}
