/*
 * Reads up to readLength bytes from the InputReader into buffer from offset on, and returns the
 * number of bytes actually read.
 */
package com.google.android.exoplayer2.source.mediaparser;

import android.media.MediaParser.InputReader;

import java.io.IOException;

public final class l {
  public static int HxMXg6ĀHxMXg6ႉĀ(
      InputReader inputReader, byte[] buffer, int offset, int readLength)
      throws IOException {
    return inputReader.read(buffer, offset, readLength);
  }
}
