package com.zb.sdk;

/**
 * Immutable value object. Each create() call hands this same instance to a new fn.
 */
public class ShapePath implements ContentFactory {
    public final String name;
    public final int index;
    public final a0 pathType;
    public final boolean closed;

    public String getName() {
        return name;
    }

    @Override
    public TaskGraphNode create(ve drawable, a2 layer) {
        return new fn(drawable, layer, this);
    }

    public ShapePath(String name, int index, a0 type, boolean closed) {
        this.name = name;
        this.index = index;
        pathType = type;
        this.closed = closed;
    }

    public a0 getPathType() {
        return pathType;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public String toString() {
        // pathType and closed are not included.
        return "ShapePath{name=" + name + ", index=" + index + '}';
    }
}
