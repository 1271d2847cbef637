/*
 * A draggable RelativeLayout that follows the finger inside its parent and, on release, snaps
 * horizontally to the left or right edge. Touches pass to children until movement exceeds the
 * touch slop; onInterceptTouchEvent then claims the gesture, and onTouchEvent moves the view by
 * editing its margins (or calling layout when it has no LayoutParams), clamped to the parent's
 * bounds. On ACTION_UP the view's x is compared with alignDistance, which starts at half the
 * screen width, to pick a side. leftAlign and rightAlign decide whether the snap actually moves
 * the view, and leftSnapped records the side. An optional listener hears when a drag starts and
 * finishes.
 */
package com.sw.common.widegt;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.sw.common.StringFog;

/**
 * <p>描述：左右回弹拖拽控件</p>
 */
public class LRReboundDragView extends RelativeLayout {

    /**
     * Optional; notified when interception claims a drag and on every release handled by
     * onTouchEvent.
     */
    public OnDragViewClickListener dragViewClickListener;
    /**
     * Touch-down point in this view's own coordinates. Both touch methods write it, because a
     * gesture taken over from a child never reaches onTouchEvent with ACTION_DOWN.
     */
    public float downX;
    /**
     * Horizontal snap threshold in pixels, half the screen width by default, measured from each
     * parent edge on release.
     */
    public float alignDistance;
    public float downY;

    public boolean leftAlign = true;               //是否有左对齐的回弹效果，true为有，false为没有
    public boolean rightAlign = true;              //是否有右对齐的回弹效果，true为有，false为没有
    public boolean topAlign = true;
    public boolean bottomAlign = true;

    /**
     * Updated on release only when one of the two side tests matches; otherwise it keeps its
     * previous value.
     */
    public boolean leftSnapped = true;             //最近一次松手时是否位于左侧，true为左侧，false为右侧


    public LRReboundDragView(Context context) {
        this(context, null);
    }

    public LRReboundDragView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LRReboundDragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAlignDistance(context, attrs);

        setFocusableInTouchMode(true);
        setClickable(true);
        setFocusable(true);
    }

    public boolean isTopAlign() {
        return topAlign;
    }

    public boolean isBottomAlign() {
        return bottomAlign;
    }


    public void initAlignDistance(Context context, AttributeSet attrs) {
        // The system service name is passed through StringFog.decrypt, and the result is cast to
        // WindowManager.
        WindowManager windowManager = (WindowManager) context.getSystemService(StringFog.decrypt("", ""));

        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics reports the full display size, including areas covered by system bars.
        windowManager.getDefaultDisplay().getRealMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        StringFog.decrypt("", "");
        new StringBuilder().append(StringFog.decrypt("", "")).append(width)
                .append(StringFog.decrypt("", "")).append(height);
        // The integer division happens first, so a 1081 px wide screen gives 540.
        alignDistance = width / 2;
    }


    /**
     * 获取LRReboundDragView与左右两边的对齐范围
     */
    public float getAlignDistance() {
        return alignDistance;
    }

    public OnDragViewClickListener getOnDragViewClickListener() {
        return dragViewClickListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only DOWN and MOVE reach the slop test below; UP, CANCEL and other actions go straight
        // to the default handling.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            default:
                return super.onInterceptTouchEvent(ev);
        }
        // On DOWN the offsets are zero, so it never intercepts. A MOVE beyond the scaled touch
        // slop on either axis takes the gesture from the child, which then receives ACTION_CANCEL,
        // and onDragStart fires.
        float offX = ev.getX() - downX;
        float offY = ev.getY() - downY;
        // 判断当前是拖动事件，进行相应处理领
        if (Math.abs(offX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                || Math.abs(offY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            if (dragViewClickListener != null) {
                dragViewClickListener.onDragStart();
            }
            return true;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        StringFog.decrypt("", "");
        new StringBuilder().append(StringFog.decrypt("", "")).append(getMeasuredWidth())
                .append(StringFog.decrypt("", "")).append(getMeasuredHeight());
    }

    /**
     * 也可以调用getParent().requestDisallowInterceptTouchEvent()令父布局不拦截事件，防止冲突。
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When getLayoutParams() is null, the moves below call layout() directly; otherwise the
        // params must be MarginLayoutParams, or this cast throws ClassCastException.
        MarginLayoutParams params = (MarginLayoutParams) this.getLayoutParams();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_MOVE:
                // event.getX is relative to this view, which moves with the finger, so the delta
                // is the drift from the grab point. For example, grabbed at x=20 with left=100, a
                // move reported at x=35 gives left=115.
                float deltaX = event.getX() - downX;
                float deltaY = event.getY() - downY;
                if (Math.abs(deltaX) >= ViewConfiguration.get(this.getContext()).getScaledTouchSlop() || Math.abs(deltaY) >= ViewConfiguration.get(this.getContext()).getScaledTouchSlop()) {
                    int left = (int) (getLeft() + deltaX);
                    int top = (int) (getTop() + deltaY);
                    int right = left + getWidth();
                    int bottom = getHeight() + top;
                    // The position is clamped into the parent. With a parent width of 1080 and a
                    // view width of 200, a computed left of 950 gives right 1150, so right becomes
                    // 1080 and left becomes 880.
                    if (left <= 0) {
                        left = 0;
                        right = getWidth();
                    } else if (right > ((ViewGroup) getParent()).getWidth()) {
                        right = ((ViewGroup) getParent()).getWidth();
                        left = ((ViewGroup) getParent()).getWidth() - getWidth();
                    }
                    if (top <= 0) {
                        top = 0;
                        bottom = getHeight();
                    } else if (bottom > ((ViewGroup) getParent()).getHeight()) {
                        bottom = ((ViewGroup) getParent()).getHeight();
                        top = ((ViewGroup) getParent()).getHeight() - getHeight();
                    }
                    // Moving through margins lets later layout passes keep the position; raw
                    // layout() is used only when there are no params.
                    if (null == params) {
                        this.layout(left, top, right, bottom);
                    } else {
                        params.leftMargin = left;
                        params.topMargin = top;
                        this.setLayoutParams(params);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // getX includes translation. With alignDistance 540, x=300 snaps left; x=700 with
                // width 200 in a 1080 parent checks 900 >= 540 and snaps right to margin 880.
                if (getX() <= alignDistance) {
                    //LRReboundDragView位于ViewGroup左边
                    leftSnapped = true;
                    // Turning leftAlign off only skips the move; leftSnapped is still set.
                    if (leftAlign) {
                        if (null == params) {
                            // A left snap keeps the current vertical position and only zeroes the
                            // horizontal offset.
                            this.layout(0, (int) getY(), getWidth(), (int) getY() + getHeight());
                        } else {
                            params.leftMargin = 0;
                            params.topMargin = (int) getY();
                            this.setLayoutParams(params);
                        }
                    }
                } else if (getX() + getWidth() >= ((ViewGroup) getParent()).getWidth() - alignDistance) {
                    //LRReboundDragView位于ViewGroup右边
                    leftSnapped = false;
                    if (rightAlign) {
                        if (null == params) {
                            this.layout(((ViewGroup) getParent()).getWidth() - getWidth(), (int) getY(), ((ViewGroup) getParent()).getWidth(), (int) getY() + getHeight());
                        } else {
                            params.leftMargin = ((ViewGroup) getParent()).getWidth() - getWidth();
                            params.topMargin = (int) getY();
                            this.setLayoutParams(params);
                        }
                    }
                }
                StringFog.decrypt("", "");
                new StringBuilder().append(StringFog.decrypt("", "")).append(getX())
                        .append(StringFog.decrypt("", "")).append(getY());

                // Called on every release, whether or not the view moved or snapped.
                if (dragViewClickListener != null) {
                    dragViewClickListener.onDragFinished(this);
                }
                break;
            default:
                break;
        }
        // Consumes every event so the whole gesture stays with this view.
        return true;
    }

    /**
     * The distance is in pixels and replaces the half-screen default computed at construction.
     */
    public void setAlignDistance(float alignDistance) {
        this.alignDistance = alignDistance;
    }

    public boolean isLeftSnapped() {
        return leftSnapped;
    }

    public void setBottomAlign(boolean bottomAlign) {
        this.bottomAlign = bottomAlign;
    }


    public void setLeftAlign(boolean leftAlign) {
        this.leftAlign = leftAlign;
    }

    public void setOnDragViewClickListener(OnDragViewClickListener dragViewClickListener) {
        this.dragViewClickListener = dragViewClickListener;
    }

    public void setRightAlign(boolean rightAlign) {
        this.rightAlign = rightAlign;
    }

    public void setTopAlign(boolean topAlign) {
        this.topAlign = topAlign;
    }

    public boolean isLeftAlign() {
        return leftAlign;
    }

    public boolean isRightAlign() {
        return rightAlign;
    }


    /**
     * onDragStart comes from interception, and onDragFinished from each ACTION_UP seen by
     * onTouchEvent.
     */
    public interface OnDragViewClickListener {
        void onDragStart();

        void onDragFinished(LRReboundDragView view);
    }
}
