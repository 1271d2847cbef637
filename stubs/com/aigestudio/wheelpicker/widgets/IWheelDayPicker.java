// Stand-in for WheelPicker (com.aigestudio.wheelpicker), which no registry serves:
// a wheel of the days of one month.
package com.aigestudio.wheelpicker.widgets;

public interface IWheelDayPicker {
    int getCurrentDay();

    int getSelectedDay();

    void setSelectedDay(int day);

    int getYear();

    void setYear(int year);

    int getMonth();

    void setMonth(int month);

    void setYearAndMonth(int year, int month);
}
