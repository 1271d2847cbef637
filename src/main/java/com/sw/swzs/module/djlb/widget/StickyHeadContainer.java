package com.sw.swzs.module.djlb.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds the sticky head of a list: StickyItemDecoration tells it which position is on top and how
 * far the next head pushes it up; the page fills the head through its DataCallback.
 */
public class StickyHeadContainer extends FrameLayout {

    public interface DataCallback {
        void onDataChange(int position);
    }

    private int stickyPosition = -1;
    private int offset;
    private DataCallback dataCallback;

    public StickyHeadContainer(Context context) {
        super(context);
    }

    public StickyHeadContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyHeadContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDataCallback(DataCallback dataCallback) {
        this.dataCallback = dataCallback;
    }

    /** The height of the head, or of the container when it holds no head view. */
    public int getChildHeight() {
        return getChildCount() > 0 ? getChildAt(0).getHeight() : getHeight();
    }

    /** Called as the list scrolls: the page refills the head when another position comes on top. */
    public void setStickyPosition(int position) {
        if (position != stickyPosition) {
            stickyPosition = position;
            refreshHead();
        }
    }

    public void refreshHead() {
        if (dataCallback != null && stickyPosition >= 0) {
            dataCallback.onDataChange(stickyPosition);
        }
    }

    /** Moves the head up by the next head that pushes in (offset is 0 or negative). */
    public void setOffset(int offset) {
        if (this.offset != offset) {
            this.offset = offset;
            setTranslationY(offset);
        }
    }

    public void reset() {
        setOffset(0);
    }

    public void hide() {
        reset();
        stickyPosition = -1;
    }
}
