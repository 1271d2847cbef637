package com.talnobex;

/**
 * Stand-in for a part of the image library the SDK shell carries under its own names: a transformation applied to a decoded resource.
 */
public interface DownloadCall {
}
