// Stand-in for WheelPicker (com.aigestudio.wheelpicker), which no registry serves:
// a wheel of the months of a year.
package com.aigestudio.wheelpicker.widgets;

public interface IWheelMonthPicker {
    int getCurrentMonth();

    int getSelectedMonth();

    void setSelectedMonth(int month);
}
