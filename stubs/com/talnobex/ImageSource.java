package com.talnobex;

/**
 * Stand-in for a part of the image library the SDK shell carries under its own names: the data type of bitmap requests.
 */
public class ImageSource {
}
