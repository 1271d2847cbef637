package com.talnobex;

import com.ixvovo.openadsdk.image.glide.Priority;

/**
 * Stand-in for a part of the image library the SDK shell carries under its own names: fetches a model's data (e.g. a stream), and releases it.
 */
public interface DataFetcher<T> {
    T loadData(Priority priority) throws Exception;

    void cleanup();

    String getId();

    void cancel();
}
