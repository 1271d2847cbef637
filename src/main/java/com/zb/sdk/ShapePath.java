/*
 * Holds a name, index, path item and closed flag. It builds its drawing content by passing the
 * same four values to a new ShapeGroup on every create call, so ShapeGroup decides how it renders.
 */
package com.zb.sdk;

/**
 * Immutable value object: an outline drawn like ShapeGroup's (closed stands for hidden).
 */
public class ShapePath implements ContentFactory {
    public final String name;
    public final int index;
    public final ShapeItem pathType;
    public final boolean closed;

    public String getName() {
        return name;
    }

    @Override
    public TaskGraphNode create(LottieDrawable drawable, BaseLayer layer) {
        return new ShapeGroup(name, index, pathType, closed).create(drawable, layer);
    }

    public ShapePath(String name, int index, ShapeItem type, boolean closed) {
        this.name = name;
        this.index = index;
        pathType = type;
        this.closed = closed;
    }

    public ShapeItem getPathType() {
        return pathType;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public String toString() {
        // Only name and index appear in the text; pathType and closed are left out.
        return "ShapePath{name=" + name + ", index=" + index + '}';
    }
}
