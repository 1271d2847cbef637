/*
 * Render callback that keeps the last progress value, stored as a float converted from the
 * incoming int.
 */
package com.zb.sdk;

public final class ProgressHolder implements RenderCallback {
  public float progress;

  @Override public void setProgress(int progress) {
    this.progress = progress;
  }
}
