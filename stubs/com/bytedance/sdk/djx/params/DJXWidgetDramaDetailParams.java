// Stand-in for the Pangle short-drama SDK (com.bytedance.sdk.djx), which no registry serves: the drama
// detail widget's settings.
package com.bytedance.sdk.djx.params;

import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;

public class DJXWidgetDramaDetailParams {
    public long id;
    public int index;
    public DJXDramaDetailConfig config;
    public long currentDuration;

    public static DJXWidgetDramaDetailParams obtain(long id, int index, DJXDramaDetailConfig config) {
        DJXWidgetDramaDetailParams params = new DJXWidgetDramaDetailParams();
        params.id = id;
        params.index = index;
        params.config = config;
        return params;
    }

    public DJXWidgetDramaDetailParams currentDuration(long durationMs) {
        currentDuration = durationMs;
        return this;
    }
}
