/*
 * Wheel of the twelve month labels, built once in the constructor and starting on the current
 * month. selectedMonth is 1-based and mapped to 0-based wheel positions, and the current month is
 * read back by parsing the label under the wheel.
 */
package com.sw.swzs.widegt;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;
import com.aigestudio.wheelpicker.widgets.IWheelMonthPicker;
import com.sw.swzs.StringFog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelMonthPickerView extends WheelPicker implements IWheelMonthPicker {
    public int selectedMonth;

    public WheelMonthPickerView(Context context) {
        this(context, null);
    }

    public WheelMonthPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<String> months = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            months.add(i + StringFog.decrypt("", ""));
        }
        super.setData(months);
        // Calendar#MONTH starts from 0 so plus 1 to fit us.
        selectedMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        selectMonthPosition();
    }

    private void selectMonthPosition() {
        // Month 1 maps to position 0 and month 12 to position 11.
        setSelectedItemPosition(selectedMonth - 1);
    }

    @Override
    public int getCurrentMonth() {
        String data = String.valueOf(getData().get(getCurrentItemPosition()));
        String month = data.replace(StringFog.decrypt("", ""),"");
       return Integer.valueOf(month);
    }

    public String getCurrentMonthStr(){
        String data = String.valueOf(getCurrentMonth());
        // Pads single-digit months with a fixed prefix, so 3 gets it and 11 does not.
        if (Integer.valueOf(data) < 10){
            data = StringFog.decrypt("", "")+data;
        }
        return data;
    }

    @Override
    public int getSelectedMonth() {
        return selectedMonth;
    }

    @Override
    public void setData(List data) {
        // Throws so callers cannot replace the fixed month list; the constructor fills it through
        // super.setData instead.
        throw new UnsupportedOperationException(StringFog.decrypt("", ""));
    }

    @Override
    public void setSelectedMonth(int month) {
        this.selectedMonth = month;
        selectMonthPosition();
    }
}
