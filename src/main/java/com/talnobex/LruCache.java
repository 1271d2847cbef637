package com.talnobex;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps at most size entries, dropping the least recently used one (onItemEvicted is told of it).
 */
public class LruCache<K, V> {
    public final int size;
    public final LinkedHashMap<K, V> entries = new LinkedHashMap<>(16, 0.75f, true);

    public LruCache(int size) {
        this.size = size;
    }

    public synchronized V get(K key) {
        return entries.get(key);
    }

    public synchronized V put(K key, V value) {
        V previous = entries.put(key, value);
        while (entries.size() > size) {
            Map.Entry<K, V> eldest = entries.entrySet().iterator().next();
            entries.remove(eldest.getKey());
            onItemEvicted(eldest.getKey(), eldest.getValue());
        }
        return previous;
    }

    public void onItemEvicted(K key, V value) {
    }
}
