package com.ixvovo.openadsdk.image;

import com.ixvovo.openadsdk.image.util.ImageConfig;

/**
 * Stand-in for the ixvovo ad SDK's image loader type: loads the configured image into a callback.
 */
public interface IImageLoader {
    void load(ImageConfig config, IImageCallBack callBack);
}
