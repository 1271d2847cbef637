package com.zaltelio.launch;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes the map that a map field's entries are read into.
 */
public final class ProtoMaps {
    public interface Factory {
        <K, V> Map<K, V> forMap(Map<K, V> current);
    }

    private static final Factory DEFAULT = new Factory() {
        @Override
        public <K, V> Map<K, V> forMap(Map<K, V> current) {
            return current != null ? current : new HashMap<>();
        }
    };

    public static Factory getFactory() {
        return DEFAULT;
    }
}
