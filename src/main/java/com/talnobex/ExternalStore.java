package com.talnobex;

import java.io.File;

/**
 * A folder on external storage that holds named key-value caches.
 */
public final class ExternalStore {
    public final String path;

    public ExternalStore(String path) {
        this.path = path;
    }

    public ExternalCache getCache(String name) {
        return new ExternalCache(new File(path, name));
    }
}
