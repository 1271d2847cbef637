package com.talnobex;

import java.lang.reflect.Type;

/**
 * Json Path Node
 *
 */
public final class JsonPathNode {
    public final JsonPathNode parent;
    public final Object key;
    public Object value;
    public Type type;
    public transient String path;

    public JsonPathNode(JsonPathNode parent, Object value, Object fieldOrIndex) {
        super();
        this.parent = parent;
        this.value = value;
        this.key = fieldOrIndex;
    }

    /**
     * Builds the path lazily from the parent chain and caches it. The root is "$", Integer keys
     * add "[2]" and other keys add ".name", e.g. "$.items[2]".
     */
    @Override
    public final String toString() {
        if (this.path == null) {
            if (this.parent == null) {
                this.path = "$";
            } else if (this.key instanceof Integer) {
                this.path = parent + "[" + key + "]";
            } else {
                this.path = parent + "." + key;
            }
        }

        return this.path;
    }
}
