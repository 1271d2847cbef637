/*
 * Returns the MediaParser InputReader's input length, which is -1 when unknown.
 */
package com.google.android.exoplayer2.source.mediaparser;

import android.media.MediaParser.InputReader;

public final class b {
  public static long HxMXg6ĀHxMXg6ႉĀ(InputReader inputReader) {
    return inputReader.getLength();
  }
}
