package com.ixvovo.openadsdk.api;

import com.ixvovo.openadsdk.common.ImageInfo;
import com.ixvovo.openadsdk.common.VideoInfo;

/**
 * Stand-in for the ixvovo ad SDK's native ad: the materials a template renders.
 */
public interface INativeAd {
    VideoInfo getVideoInfo();

    ImageInfo getImageInfo();
}
