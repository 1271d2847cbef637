/*
 * Casts an Object to MediaParser's InputReader; a mismatched type throws ClassCastException.
 */
package com.google.android.exoplayer2.source.mediaparser;

import android.media.MediaParser.InputReader;

public final class k {
  public static InputReader HxMXg6ĀHxMXg6ႉĀ(Object inputReader) {
    return (InputReader) inputReader;
  }
}
