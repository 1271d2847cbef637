package com.elravo.adn.huichuan.utils;

/**
 * Stand-in for the huichuan network's preload callback: whether it worked, and what it loaded.
 */
public interface ImageLoadCallback<T> {
    void onResult(boolean result, T data);
}
