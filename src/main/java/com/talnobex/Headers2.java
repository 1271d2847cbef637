/*
 * Supplies request headers as a map. EMPTY returns an immutable empty map, and DEFAULT is built
 * once, when the interface is initialised, from a DefaultHeaders builder with useDefaults set.
 */
package com.talnobex;

import java.util.Collections;
import java.util.Map;

public interface Headers2 {

    @Deprecated
    Headers2 EMPTY = new Headers2() {
        @Override
        public Map<String, String> getHeaders() {
            return Collections.emptyMap();
        }
    };

    Headers2 DEFAULT = buildDefault();

    static Headers2 buildDefault() {
        DefaultHeaders.Builder builder = new DefaultHeaders.Builder();
        builder.useDefaults = true;
        return new DefaultHeaders(builder.headers);
    }

    Map<String, String> getHeaders();
}
