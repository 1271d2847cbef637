package com.talnobex;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a part of the image library the SDK shell carries under its own names: the model loaders the library has set up, by model and data class (none here: the library's own
 * setup is not carried).
 */
public class ModelLoaderRegistry {
    public final Map<String, ModelLoader<?, ?>> loaders = new HashMap<>();

    /** The loader of the model and data classes, or null when there is none. */
    public <T, Y> ModelLoader<T, Y> build(Class<T> modelClass, Class<Y> dataClass) {
        return (ModelLoader<T, Y>) loaders.get(modelClass.getName() + "/" + dataClass.getName());
    }
}
