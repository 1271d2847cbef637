package com.ixvovo.openadsdk.image.glide;

/**
 * Stand-in for a part of the image library the SDK shell carries under its own names: how urgent a load is.
 */
public enum Priority {
    IMMEDIATE, HIGH, NORMAL, LOW, DEFAULT
}
