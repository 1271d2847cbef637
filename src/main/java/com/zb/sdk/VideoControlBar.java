package com.zb.sdk;

import android.content.Context;
import android.widget.ProgressBar;

/**
 * The thin playback progress strip at the bottom of a VideoPlayerView, 0 to 100.
 */
public class VideoControlBar extends ProgressBar {

    public VideoControlBar(Context context) {
        super(context, null, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }
}
