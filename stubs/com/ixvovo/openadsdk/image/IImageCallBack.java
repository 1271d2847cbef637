package com.ixvovo.openadsdk.image;

import android.graphics.Bitmap;

/**
 * Stand-in for the ixvovo ad SDK's image callback: the loaded bitmap, or why it failed.
 */
public interface IImageCallBack {
    void onSuccess(Bitmap bitmap);

    void onFailure(String error);
}
