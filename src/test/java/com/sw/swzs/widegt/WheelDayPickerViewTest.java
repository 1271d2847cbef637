package com.sw.swzs.widegt;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WheelDayPickerViewTest {
    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 50, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void showsTheDaysOfTheMonthAndSettlesOnTheDayDraggedTo() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        WheelDayPickerView picker = new WheelDayPickerView(RuntimeEnvironment.getApplication());
        parent.addView(picker);
        List<Object> selected = new ArrayList<>();
        picker.setOnItemSelectedListener((wheel, data, position) -> selected.add(data));

        picker.setYearAndMonth(2024, 2);
        picker.setSelectedDay(10);
        assertEquals(29, picker.getData().size());
        assertEquals(10, picker.getCurrentDay());

        touch(picker, MotionEvent.ACTION_DOWN, 2000);
        touch(picker, MotionEvent.ACTION_MOVE, 0);
        touch(picker, MotionEvent.ACTION_UP, 0);
        assertEquals(29, picker.getCurrentDay());
        assertEquals(List.of("29"), selected);
    }

    /** A picker made on 31 January shows the 29 days of February 2024. */
    @Test
    public void aPickerMadeOnTheThirtyFirstShowsTheDaysOfAShorterMonth() {
        WheelDayPickerView picker = new WheelDayPickerView(RuntimeEnvironment.getApplication());
        picker.calendar.set(2024, Calendar.JANUARY, 31);
        picker.setYearAndMonth(2024, 2);
        assertEquals(29, picker.getData().size());
    }
}
