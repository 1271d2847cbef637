package com.zb.sdk;

import android.graphics.drawable.Drawable;

/**
 * A line of scrolling text: its text and size, the spaces around it, an optional background, and
 * the row it was given.
 */
public class ScheduleTask extends FrameInfo {
    public CharSequence text;
    public float textSize;
    public float leftInset;
    public float paddingStart;
    public float paddingEnd;
    public float paddingTop;
    public float paddingBottom;
    public float gap;
    public float iconPadding;
    public float iconWidth;
    public float textSpacing;
    public Drawable background;
    public float minHeight;
    public int y;
    public int randomIndex;

    public ScheduleTask(CharSequence text, float textSize) {
        this.text = text;
        this.textSize = textSize;
    }

    public float getLeftInset() {
        return leftInset;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public void setRandomIndex(int randomIndex) {
        this.randomIndex = randomIndex;
    }
}
