package com.sw.swzs.utils;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.sw.common.utils.StatusBarUtil;

public class DragViewUtil {


    /**
     * 设置控件拖动，拖动时有100毫秒延迟并会自动滑动到边框。
     *
     * @param view 控件
     */
    public static void enableDrag(final View view) {
        enableDragWithDelay(view, 100);
    }

    /**
     * 设置控件拖动，拖动时带有延迟并会自动滑动到边框。
     *
     * @param view             控件
     * @param longPressDelayMs 拖动延迟,0或负数表示无延迟
     */
    public static void enableDragWithDelay(final View view, long longPressDelayMs) {
        view.setOnTouchListener(
                new TouchListener(longPressDelayMs)
        );
    }

    public static class TouchListener implements View.OnTouchListener {
        public long longPressDelay;

        public boolean dragActive;
        public float downX;
        public float downY;
        public long downTime;
        public boolean consumed;


        public TouchListener() {
            this(0L);
        }

        public TouchListener(long longPressDelayMs) {
            longPressDelay = longPressDelayMs;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    view.bringToFront();
                    consumed = false;
                    downTime = System.currentTimeMillis();
                    if (hasLongPressDelay()) {
                        dragActive = false;
                    } else {
                        dragActive = true;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (hasLongPressDelay() && !dragActive) {
                        if (System.currentTimeMillis() - downTime >= longPressDelay) {
                            dragActive = true;
                        }
                    }

                    if (dragActive) {
                        float dX = event.getX() - downX;
                        float dY = event.getY() - downY;
                        if (Math.abs(dX) > 10 || Math.abs(dY) > 10) {
                            int newLeft = (int) (view.getLeft() + dX);
                            int newRight = newLeft + view.getWidth();
                            int newTop = (int) (view.getTop() + dY);
                            int newBottom = newTop + view.getHeight();
                            if (newLeft < ((View) view.getParent()).getLeft()) {
                                newLeft = ((View) view.getParent()).getLeft();
                                newRight = newLeft + view.getWidth();
                            }
                            if (newRight > ((View) view.getParent()).getWidth()) {
                                newRight = ((View) view.getParent()).getWidth();
                                newLeft = newRight - view.getWidth();
                            }
                            if (newTop < StatusBarUtil.INSTANCE.getStatusBarHeight()) {
                                newTop = StatusBarUtil.INSTANCE.getStatusBarHeight();
                                newBottom = newTop + view.getHeight();
                            }
                            if (newBottom > ((View) view.getParent()).getHeight()) {
                                newBottom = ((View) view.getParent()).getHeight();
                                newTop = newBottom - view.getHeight();
                            }
                            if (newTop >= StatusBarUtil.INSTANCE.getStatusBarHeight()
                                    &&newBottom <=((View) view.getParent()).getHeight()){
                                setLayoutBounds(view, newLeft, newTop, newRight, newBottom);
                            }

                            consumed = true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    int parentCenter = (((View) view.getParent()).getWidth() - view.getWidth()) / 2;
                    if (view.getLeft() < parentCenter) {
                        int translationX = view.getLeft();
                        int duration = parentCenter == 0 ? 0 : 500 * translationX / parentCenter;
                        animateLeftTo(view, view.getLeft(), ((View) view.getParent()).getLeft(), duration);
                        setLayoutBounds(view, ((View) view.getParent()).getLeft(), view.getTop(), ((View) view.getParent()).getLeft() + view.getWidth(), view.getBottom());
                    } else {
                        int translationX = ((View) view.getParent()).getWidth() - view.getRight();
                        int duration = parentCenter == 0 ? 0 : 500 * translationX / parentCenter;
                        animateLeftTo(view, view.getLeft(), ((View) view.getParent()).getWidth() - view.getWidth(), duration);
                        setLayoutBounds(view, ((View) view.getParent()).getWidth() - view.getWidth(), view.getTop(), ((View) view.getParent()).getWidth(), view.getBottom());
                    }
                    break;
            }
            return consumed;
        }

        public void animateLeftTo(View view, int left, int finalLeft, int duration) {
            ValueAnimator objectAnimator = ValueAnimator.ofInt(left, finalLeft);
            objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int currValue = (int) animation.getAnimatedValue();
                    applyLayout(TouchListener.this, view, currValue, view.getTop(), currValue + view.getWidth(), view.getBottom());
                }
            });
            objectAnimator.setDuration(duration < 0 ? 0 : duration);
            objectAnimator.start();
        }

        public final boolean hasLongPressDelay() {
            return longPressDelay > 0;
        }
        public static void applyLayout(TouchListener listener, View view, int left, int top, int right, int bottom) {
            listener.setLayoutBounds(view, left, top, right, bottom);
        }
        public final void setLayoutBounds(View view, int left, int top, int right, int bottom) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(right - left, bottom - top);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);

            View parent = (View) view.getParent();
            params.setMargins(left, top, parent.getWidth() - right, parent.getHeight() - bottom);
            view.setLayoutParams(params);
        }
    }
}
