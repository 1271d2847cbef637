package com.ixvovo.openadsdk.image.glide.load.engine;

/**
 * Stand-in for a part of the image library the SDK shell carries under its own names: which data a load keeps on disk.
 */
public enum DiskCacheStrategy {
    ALL, NONE, SOURCE, RESULT
}
