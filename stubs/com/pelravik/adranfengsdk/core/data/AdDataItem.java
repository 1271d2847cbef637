package com.pelravik.adranfengsdk.core.data;

/**
 * Stand-in for the Ranfeng SDK's material of an ad: its source tag, display duration (ms) and
 * whether it was preloaded.
 */
public class AdDataItem {
    public String sourceTag = "";
    public long duration;
    public boolean preload;

    public boolean isPreload() {
        return preload;
    }

    public String getSourceTag() {
        return sourceTag;
    }

    public long getDuration() {
        return duration;
    }
}
