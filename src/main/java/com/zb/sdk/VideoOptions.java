package com.zb.sdk;

/**
 * Playback options of a VideoPlayerView. Its callers only hand it on and read none of it.
 */
public class VideoOptions {
}
