/*
 * Detects an upward swipe on a LinearLayout and reports it to a SlideUpListener. handleTouch
 * records the down Y and marks the gesture as moved once a move strays more than 10 px. On release
 * it calls slideUp when the last move lies above the start and is positive, unless
 * forceLimitSlideUp is set. It consumes every event except a release without movement, which goes
 * to the normal touch handling.
 */
package com.zb.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class TouchRelativeLayout extends LinearLayout {

    public SlideUpListener slideUpListener;

    public TouchRelativeLayout(Context context, AttributeSet attrs,
                               int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public TouchRelativeLayout(Context context) {
        super(context);
    }

    public TouchRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean moved = false;

    public final boolean handleTouch(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                moved = false;
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    return false;
                }
                // Down at 300 and a last move at 250 gives -50, an upward swipe; currentY comes
                // from the latest ACTION_MOVE.
                if ((currentY - downY) < 0.f && currentY > 0.f) {
                    if (!forceLimitSlideUp && slideUpListener != null) {
                        slideUpListener.slideUp();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                currentY = event.getY();
                if (Math.abs(currentY - downY) > 10.f) {
                    moved = true;
                }
                break;
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (handleTouch(event)) {
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    public float downY;
    public float currentY;
    /**
     * Starts true, so slideUp stays blocked until setForceLimitSlideUp(false) is called.
     */
    public boolean forceLimitSlideUp = true;

    public void setForceLimitSlideUp(boolean forceLimitSlideUp) {
        this.forceLimitSlideUp = forceLimitSlideUp;
    }

    public void setSlideUpListener(SlideUpListener listener) {
        // Clearing the listener also blocks slide-ups; setting one does not lift the block.
        if (listener == null) {
            this.forceLimitSlideUp = true;
        }
        this.slideUpListener = listener;
    }

    public interface SlideUpListener {
        void slideUp();
    }

}
