// Stand-in for WheelPicker (com.aigestudio.wheelpicker), which no registry serves:
// a wheel of the years 1000 to 3000 that starts on the current year.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelYearPicker extends WheelPicker {
    private static final int START = 1000;

    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<Integer> years = new ArrayList<>();
        for (int year = START; year <= 3000; year++) years.add(year);
        setData(years);
        setSelectedItemPosition(Calendar.getInstance().get(Calendar.YEAR) - START);
    }
}
