/*
 * Mutable holder for four wallet amounts as floats, each returned exactly as last set.
 */
package com.sw.swzs.net.bean;

public class FissionWalletBean {

    private float availableAmount;
    private float todayIncome;
    private float yesterdayIncome;
    /**
     * Stored on its own rather than summed from the other fields, so it can disagree with them if
     * set that way.
     */
    private float totalIncome;

    public float getAvailableAmount() {
        return availableAmount;
    }

    public void setAvailableAmount(float availableAmount) {
        this.availableAmount = availableAmount;
    }

    public float getTodayIncome() {
        return todayIncome;
    }

    public void setTodayIncome(float todayIncome) {
        this.todayIncome = todayIncome;
    }

    public float getYesterdayIncome() {
        return yesterdayIncome;
    }

    public void setYesterdayIncome(float yesterdayIncome) {
        this.yesterdayIncome = yesterdayIncome;
    }

    public float getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(float totalIncome) {
        this.totalIncome = totalIncome;
    }
}
