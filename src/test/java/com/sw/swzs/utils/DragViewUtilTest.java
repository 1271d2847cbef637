package com.sw.swzs.utils;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A draggable view, on release, slides to the nearer side of its parent.
 */
@RunWith(RobolectricTestRunner.class)
public class DragViewUtilTest {

    @Test
    public void releasingAViewAsWideAsItsParentKeepsItInPlace() {
        RelativeLayout parent = new RelativeLayout(RuntimeEnvironment.getApplication());
        View view = new View(parent.getContext());
        parent.addView(view, new RelativeLayout.LayoutParams(100, 50));
        int width = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
        parent.measure(width, View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 100, 400);
        DragViewUtil.enableDrag(view);

        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));

        parent.measure(width, View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 100, 400);
        assertEquals(0, view.getLeft());
    }
}
