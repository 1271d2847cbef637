package com.zb.sdk;

/**
 * Rendering engine choice.
 */
public enum RenderMode {
  AUTOMATIC,
  HARDWARE,
  SOFTWARE
}
