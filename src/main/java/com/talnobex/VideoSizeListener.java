package com.talnobex;

/**
 * Told of the video's size once the player knows it.
 */
public interface VideoSizeListener {
    void onVideoSizeChanged(int width, int height);
}
