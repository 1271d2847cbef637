package com.zb.sdk;

/**
 * One scrolling item's place and state: its x (offset, position) and row y, its width (length,
 * size), the distance it moves each frame (speed, scroll offset) and its direction (type 1 moves
 * from the right edge to the left, type 2 from the left edge to the right).
 */
public class FrameInfo {
    public float offsetX;
    public float offsetY;
    public int width;
    public float speed;
    public int type = 1;
    public boolean visible;
    public boolean accepted;
    public boolean ready;
    public boolean skipped;

    public boolean isSkipped() {
        return skipped;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public int getType() {
        return type;
    }

    public int getDirection() {
        return type;
    }

    public float getOffset() {
        return offsetX;
    }

    public float getLength() {
        return width;
    }

    public boolean isActive() {
        return visible;
    }

    public void setAccepted(boolean accepted) {
        this.accepted = accepted;
    }

    public float getPosition() {
        return offsetX;
    }

    public void setPosition(float position) {
        this.offsetX = position;
    }

    public float getScrollOffset() {
        return speed;
    }

    public int getSize() {
        return width;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public boolean isPositioned() {
        return ready;
    }
}
