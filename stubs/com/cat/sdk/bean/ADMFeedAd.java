package com.cat.sdk.bean;

import android.view.View;

/** Stand-in for the AdMore (UMT) ad SDK: a loaded feed ad (never made: the stand-in never fills). */
public interface ADMFeedAd {
    View getFeedAdView();
}
