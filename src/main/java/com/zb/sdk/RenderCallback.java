package com.zb.sdk;

/**
 * Is told the width the scrolling text is drawn in.
 */
public interface RenderCallback {
    void setProgress(int progress);
}
