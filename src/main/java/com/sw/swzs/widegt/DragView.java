/*
 * A floating button that follows the finger within its parent, snaps to the nearer horizontal edge
 * when released, and treats a short, nearly still touch as a tap that requests customer-service
 * data. onTouchEvent records the down position and time, moves the view on each move event by the
 * raw-coordinate delta with clamping, then on up checks the tap thresholds and animates toward an
 * edge. Every position change goes through placeAt, which rewrites RelativeLayout margins and
 * reports the bounds to listener; onLayout reports them too. A tap calls IntentUtils.getCustomer
 * with openCustomerChat and showServiceError as its callbacks.
 */
package com.sw.swzs.widegt;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.sw.common.utils.StatusBarUtil;
import com.sw.lib.xutil.tip.ToastUtils;
import com.sw.swzs.R;
import com.sw.swzs.net.bean.CustomerBean;
import com.sw.swzs.utils.ActivityUtils;
import com.sw.swzs.utils.IntentUtils;

import kotlin.Unit;

/**
 * @Description :多功能拖动按钮
 */
public class DragView extends RelativeLayout {

    public int downX;     //手指按下时所在X
    public int downY;     //手指按下时所在Y
    public long downTime;
    public int upX;
    public int upY;
    /**
     * Time of the last accepted tap; further taps within 1300 ms of it are ignored.
     */
    public long lastClickTime;
    /**
     * Updated after every move event, so each delta covers only the motion since the previous
     * event.
     */
    public int lastRawX;  //这是手指一次拖动移动中移动位置的X
    public int lastRawY;  //这是手指一次拖动移动中移动位置的Y
    public int edgeInset = 0;  //当view 被拖到屏幕边界时，可以将view固定于屏幕上的距离，单位像素

    public View contentView;
    public DragViewListener listener;

    public DragView(Context context) {
        this(context, null);
    }

    public DragView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DragView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }


    public final void initView() {
        // Inflating with this as root attaches the layout, so contentView refers to this view.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_drag_customer, this);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (listener != null) {
            // setLayoutParams in placeAt triggers a new layout, so the listener can receive the
            // same bounds from placeAt and again from here.
            listener.onPositionChanged(l, t, r, b);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View parent = (View) getParent();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = (int) event.getRawX();
                lastRawY = (int) event.getRawY();
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();
                downTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates are used so the delta does not shift as the view moves
                // under the finger.
                int dx = (int) (event.getRawX() - lastRawX); //手指移动时相对上一次位置的X偏移量
                int dy = (int) (event.getRawY() - lastRawY); //手指移动时相对上一次位置的Y偏移量
                int left = getLeft()+0;//获取控件左边(相对父窗口来说)
                int top = getTop(); //获取控件顶部（相对父窗口来说）
                int right = getRight(); //获取控件右边(相对于父窗口来说)
                int bottom = getBottom(); //获取控件底部（相对于父窗口来说）

                //控件不能移出父窗口内部
                if (top < parent.getTop()) {
                    top = parent.getTop();
                    bottom = top + getHeight();
                }
                if (bottom > parent.getHeight()) {
                    bottom = parent.getHeight();
                    top = bottom - getHeight();
                }
                left = left + dx;
                top = top + dy;
                right +=  dx;
                bottom +=  dy;
                //左边最多移出inset距离
                if (left < -edgeInset) {
                    left = -edgeInset;
                    right = left + getWidth();
                }
                //右边最多移出inset距离
                if (right > parent.getWidth()+edgeInset) {
                    left = (parent.getWidth() - getWidth()+edgeInset);
                    right = parent.getWidth()+edgeInset;
                }
                //顶部不能遮挡状态栏
                if (top < parent.getTop() + StatusBarUtil.INSTANCE.getStatusBarHeight()) {
                    top = parent.getTop() + StatusBarUtil.INSTANCE.getStatusBarHeight();
                    bottom = parent.getTop() + getHeight() + StatusBarUtil.INSTANCE.getStatusBarHeight();
                }

                // Applied last, so the bottom limit wins over the status-bar limit when both
                // cannot hold.
                if (bottom > parent.getHeight()) {
                    bottom = parent.getHeight();
                    top = bottom - getHeight();
                }

                placeAt(left, top,right,bottom);
                lastRawX = (int) event.getRawX();
                lastRawY = (int) event.getRawY();
                break;

            case MotionEvent.ACTION_UP:
                upX = (int) event.getRawX();
                upY = (int) event.getRawY();
                // A tap needs under 6 px of travel on each axis, a press of at most 1000 ms, and
                // more than 1300 ms since the previous tap.
                if (Math.abs(upX - downX) < 6 && Math.abs(upY - downY) < 6
                        && (System.currentTimeMillis() - downTime) <= 1000
                        && (System.currentTimeMillis() - lastClickTime) > 1300) {
                    if (ActivityUtils.INSTANCE.getCurrentActivity() != null) {
                        IntentUtils.INSTANCE.getCustomer(this::openCustomerChat, this::showServiceError);
                    }
                    // Stamped even when no activity is current, so the 1300 ms window still
                    // applies.
                    lastClickTime = System.currentTimeMillis();
                }
                // This is the middle of the range of left positions: parent width 1080 and view
                // width 120 give 480, and a left under 480 snaps left.
                int mParentMidVal = (parent.getWidth() - getWidth())/2;  //父容器中点坐标
                if (getLeft() < mParentMidVal) { //在父容器左侧
                    // Duration grows with distance to the edge: left 240 and inset 0 give
                    // 240*500/480 = 250 ms, reaching 500 ms at the midpoint.
                    int duration = (int) ((getLeft() +edgeInset) *500/(mParentMidVal+edgeInset));
                    animateHorizontal(this, getLeft(),-edgeInset,duration);
                    // Sets the resting margins at once; the animator's frames, starting from the
                    // old left, then move the view to -edgeInset.
                    placeAt(0,getTop(),getWidth(),getBottom());
                } else {
                    int duration =(int) ((parent.getWidth() - getRight()+edgeInset) *500/(mParentMidVal+edgeInset));
                    animateHorizontal(this, getLeft(),parent.getWidth() - getWidth()+edgeInset,duration);
                    placeAt(parent.getWidth() - getWidth(),getTop(),parent.getWidth(),getBottom());
                }

                break;

        }

        return true;
    }

    /**
     * Returns null in place of Unit so the method can serve as a Kotlin callback.
     */
    public final Unit showServiceError() {
        ToastUtils.showToastIfNotEmpty(getContext().getString(R.string.contact_customer_service_error_text));
        return null;
    }

    public final Unit openCustomerChat(CustomerBean bean) {
        if (bean != null) {
            IntentUtils.INSTANCE.clickCustomer(ActivityUtils.INSTANCE.getCurrentActivity(),bean,true);
        } else {
            ToastUtils.showToastIfNotEmpty(getContext().getString(R.string.contact_customer_service_error_text));
        }
        return null;
    }

    //设置位置
    public final void placeAt(int left, int top,int right,int bottom) {
        // Pinning all four sides with margins fixes the view at its current size, e.g. parent 1080
        // wide with right 220 gives a right margin of 860.
        LayoutParams layoutParams = new LayoutParams(getWidth(), getHeight());
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        View parent = (View) getParent();
        layoutParams.setMargins(left,top, parent.getWidth()-right, parent.getHeight()-bottom);
        setLayoutParams(layoutParams);
        if (listener != null) {
            listener.onPositionChanged(left, top, right, bottom);
        }
    }


    /**
     * 回调的接口
     */
    public interface DragViewListener {
        void onPositionChanged(int left, int top, int right, int bottom);

        default void onClick() {

        }
    }

    /**
     * 设置拖动后的回调接口
     */
    public void setOnDragListener(DragViewListener listener){
        this.listener = listener;
    }


    //自动执行一个动画，仅限于横向，竖向用setY即可
    public  void animateHorizontal(final View target, int start, int end, int time) {
        //属性动画
        ValueAnimator xupdate = ValueAnimator.ofInt(start, end);
        xupdate.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {//不断接收本次动画的变化值
                int currentPos = (Integer) animation.getAnimatedValue();//本次动画的当前值
                // Each frame changes only the horizontal position and keeps the current top and
                // bottom.
                placeAt(currentPos,getTop(),currentPos+target.getWidth(),getBottom());
            }
        });
        // ValueAnimator throws on a negative duration, so negative values from the distance
        // formula become 0.
        xupdate.setDuration(time < 0 ? 0 : time);
        xupdate.start();

    }
}
