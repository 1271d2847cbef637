/*
 * Shifts a frame's position back by its scroll offset, or hides it once the shift reaches minus
 * its size.
 */
package com.zb.sdk;

public class ScrollBoundsLimiter extends ContentRenderer {

    @Override
    public void render(FrameInfo frameInfo, TaskScheduler scheduler) {
        // Example: position 5, offset 20, size 10 gives -15 <= -10, so the frame is hidden and its
        // position is left unchanged.
        if (frameInfo.getPosition() - frameInfo.getScrollOffset() <= -frameInfo.getSize()) {
            frameInfo.setVisible(false);
        } else {
            frameInfo.setPosition(frameInfo.getPosition() - frameInfo.getScrollOffset());
        }
    }
}
