// Stand-in for the Pangle short-drama SDK (com.bytedance.sdk.djx), which no registry serves: opens a drama
// from the draw feed.
package com.bytedance.sdk.djx;

import android.content.Context;

import com.bytedance.sdk.djx.model.DJXDrama;

public abstract class IDJXDramaDetailDelegate {
    public abstract void onEnter(Context context, DJXDrama drama, int index);
}
