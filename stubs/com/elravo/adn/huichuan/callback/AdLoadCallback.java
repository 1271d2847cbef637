package com.elravo.adn.huichuan.callback;

/**
 * Stand-in for the huichuan network's load callback: the ads, or an error.
 */
public interface AdLoadCallback<T> {
    void onAdLoaded(T ads);

    void onError(int code, String message);
}
