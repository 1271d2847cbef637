package com.zb.sdk;

/**
 * Moves one item for a frame within its row.
 */
public abstract class ContentRenderer {
    public abstract void render(FrameInfo frameInfo, TaskScheduler scheduler);
}
