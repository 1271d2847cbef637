package com.talnobex;

/**
 * Stand-in for a part of the image library the SDK shell carries under its own names: a resource holding one object.
 */
public abstract class ResourceWrapper<T> implements Resource<T> {
    public final T resource;

    public ResourceWrapper(T resource) {
        this.resource = resource;
    }

    @Override
    public final T get() {
        return resource;
    }
}
