/*
 * Wheel of day-of-month labels for a chosen year and month, starting on today's date. Changing the
 * year or month rebuilds the list from that month's length, and label lists are cached per length
 * in a static map, so pickers showing months of equal length share one list. The current day is
 * read back by parsing the label under the wheel.
 */
package com.sw.swzs.widegt;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;
import com.aigestudio.wheelpicker.widgets.IWheelDayPicker;
import com.sw.swzs.StringFog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WheelDayPickerView extends WheelPicker implements IWheelDayPicker {
    public int year, month, selectedDay;
    public Calendar calendar;
    /**
     * Keys are month lengths, so each distinct length builds its list once and every instance
     * reuses it.
     */
    public static final Map<Integer, List<String>> dayCache = new HashMap<>();

    public WheelDayPickerView(Context context) {
        this(context, null);
    }

    public WheelDayPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        updateDays();
        selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
        applySelectedDay();
    }

    private void updateDays() {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        // Asking day 1 of the month for its actual maximum gives the real length, e.g. 29 for
        // February in a leap year and 28 otherwise.
        int maxDay = new GregorianCalendar(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        List<String> days = dayCache.get(maxDay);
        if (days == null) {
            days = new ArrayList<>();
            for (int i = 1; i <= maxDay; i++) {
                if (i < 10) {
                    days.add(StringFog.decrypt("", "")+i+StringFog.decrypt("", ""));
                } else {
                    days.add(i + StringFog.decrypt("", ""));
                }
            }
            dayCache.put(maxDay, days);
        }
        // Goes to the parent directly because this class's own setData override throws, keeping
        // outside callers from replacing the generated days.
        super.setData(days);
    }

    private void applySelectedDay() {
        // Wheel positions are 0-based, so day 15 selects item 14.
        setSelectedItemPosition(selectedDay - 1);
    }

    @Override
    public void setYearAndMonth(int year, int month) {
        this.year = year;
        // Callers pass months 1 to 12; the field stores Calendar's 0-based month, which getMonth
        // returns as it is.
        this.month = month - 1;
        updateDays();
    }

    @Override
    public int getCurrentDay() {
        String data = String.valueOf(getData().get(getCurrentItemPosition()));
        // Removes the fixed label text and parses what remains; any leftover non-digit makes
        // Integer.valueOf throw NumberFormatException.
        String day = data.replace(StringFog.decrypt("", ""),"");
        return Integer.valueOf(day);
    }

    public String getCurrentDayStr(){
        String data = String.valueOf(getCurrentDay());
        if (Integer.valueOf(data) < 10){
            data = StringFog.decrypt("", "")+data;
        }
        return data;
    }

    @Override
    public int getMonth() {
        return month;
    }

    @Override
    public int getSelectedDay() {
        return selectedDay;
    }

    @Override
    public int getYear() {
        return year;
    }

    @Override
    public void setData(List data) {
        throw new UnsupportedOperationException(StringFog.decrypt("", ""));
    }

    @Override
    public void setMonth(int month) {
        this.month = month - 1;
        updateDays();
    }

    @Override
    public void setSelectedDay(int day) {
        this.selectedDay = day;
        applySelectedDay();
    }

    @Override
    public void setYear(int year) {
        this.year = year;
        updateDays();
    }
}
