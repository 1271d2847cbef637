/*
 * Detects an upward swipe across this layout and reports it through SlideUpListener, while taps go
 * on to normal handling. handleTouch records the down position and marks the gesture as moved
 * after more than 10 px of vertical travel. On release it calls slideUp when the last move ended
 * higher than it started, inside the view, and sliding is not locked. forceLimitSlideUp starts
 * true, so a caller must unlock it with setForceLimitSlideUp(false).
 */
package com.zb.sdk.plugin.shortvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class TouchRelativeLayout extends LinearLayout {

    public interface SlideUpListener {
        void slideUp();
    }

    public float downY;
    public float currentY;

    public boolean hasMoved = false;
    public boolean forceLimitSlideUp = true;
    public SlideUpListener slideUpListener;

    /**
     * Returns true for every action except a release without movement. Example: a press at y 200
     * and a last move at y 150 give -50, so the swipe is reported if sliding is unlocked. currentY
     * comes from the last MOVE event, not from the UP event.
     */
    public final boolean handleTouch(MotionEvent event) {
        //是否自定义捕获事件
        boolean isCaptureEvent = true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //为每次上传或滑动状态重置标记
                hasMoved = false;
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                currentY = event.getY();
                //是否移动事件是否大于阀值(10px)
                if (Math.abs(currentY - downY) > 10) {
                    hasMoved = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!hasMoved) {
                    //非滑动交给子元素处理
                    return false;
                }
                //向上滑动且未被限制时回调
                if (currentY - downY < 0 && currentY > 0 && !forceLimitSlideUp) {
                    if (slideUpListener != null) {
                        slideUpListener.slideUp();
                    }
                }
                break;
        }
        return isCaptureEvent;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only an unmoved release reaches the LinearLayout's own onTouchEvent.
        boolean isCaptureEvent = handleTouch(event);
        if (isCaptureEvent) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 设置向上滑动限制,默认true
     *
     * @param forceLimitSlideUp 限制上滑
     */
    public void setForceLimitSlideUp(boolean forceLimitSlideUp) {
        this.forceLimitSlideUp = forceLimitSlideUp;
    }

    public void setSlideUpListener(SlideUpListener slideUpListener) {
        // Clearing the listener relocks sliding, so a later listener only fires after sliding is
        // unlocked again.
        if (slideUpListener == null) {
            //又取消了上滑监听，则需要禁止上滑事件
            forceLimitSlideUp = true;
        }
        this.slideUpListener = slideUpListener;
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

    public TouchRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
