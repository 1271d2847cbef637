package com.sw.swzs.widegt;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Wheel of the years from a start to an end year; it starts on the current year.
 */
public class WheelYearPickerView extends WheelPicker {
    public int yearStart;
    public int selectedYear;

    public WheelYearPickerView(Context context) {
        this(context, null);
    }

    public WheelYearPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectedYear = Calendar.getInstance().get(Calendar.YEAR);
        setRange(selectedYear - 100, selectedYear);
    }

    public void setRange(int start, int end) {
        yearStart = start;
        List<Integer> years = new ArrayList<>();
        for (int year = start; year <= end; year++) {
            years.add(year);
        }
        super.setData(years);
        setSelectedItemPosition(Math.max(0, Math.min(selectedYear, end) - start));
    }

    public int getCurrentYear() {
        return (Integer) getData().get(getCurrentItemPosition());
    }
}
