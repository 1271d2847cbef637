package com.talnobex;

/**
 * Told of the play position in milliseconds while a video plays.
 */
public interface PlayPositionCallback {
    void onPositionChanged(int position);
}
