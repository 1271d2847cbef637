package com.elravo.sdk.business.adn;

/**
 * Stand-in for the Noah SDK's ad network callbacks.
 */
public final class AdnCallbacks {
    private AdnCallbacks() {
    }

    /** Told of the network's ad of type T. */
    public interface AdCallback<T> {
    }
}
