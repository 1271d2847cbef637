package com.talnobex;

import android.content.Context;

/**
 * Stand-in for a part of the image library the SDK shell carries under its own names: builds a model loader, with the registry's other loaders to hand.
 */
public interface ModelLoaderFactory<T, Y> {
    ModelLoader<T, Y> build(Context context, ModelLoaderRegistry factories);
}
