/*
 * Holds a balance and four earnings totals as boxed Floats. Each getter turns a null field into 0f
 * and stores it, so reads never return null, while toString reads the fields directly.
 */
package com.sw.swzs.net.bean;

import com.sw.swzs.StringFog;

public class RebateBean {
    private Float balance;

    private Float lastMonthEarnings;

    private Float monthEarnings;

    private Float todayEarnings;

    private Float yesterdayEarnings;

    /**
     * Writes 0f back into the field the first time it is null, so later reads, and toString, see
     * 0.0 instead of null. The other four getters follow the same pattern.
     */
    public Float getBalance(){
        if (balance == null){
           balance = 0f;
        }
        return balance;
    }

    public Float getLastMonthEarnings(){
        if (lastMonthEarnings == null){
            lastMonthEarnings =0f;
        }
        return lastMonthEarnings;
    }

    public Float getMonthEarnings() {
        if (monthEarnings == null){
            monthEarnings = 0f;
        }
        return monthEarnings;
    }

    public Float getTodayEarnings(){
        if (todayEarnings == null){
            todayEarnings = 0f;
        }
        return todayEarnings;
    }

    public Float getYesterdayEarnings(){
        if (yesterdayEarnings == null){
            yesterdayEarnings = 0f;
        }
        return yesterdayEarnings;
    }


    public void setBalance(Float balance){
        this.balance = balance;
    }

    public void setLastMonthEarnings(Float lastMonthEarnings){
        this.lastMonthEarnings = lastMonthEarnings;
    }

    public void setMonthEarnings(Float monthEarnings){
        this.monthEarnings = monthEarnings;
    }

    public void setTodayEarnings(Float todayEarnings){
        this.todayEarnings = todayEarnings;
    }

    public void setYesterdayEarnings(Float yesterdayEarnings){
        this.yesterdayEarnings = yesterdayEarnings;
    }

    /**
     * Concatenates StringFog.decrypt results with the raw fields in the order balance, today,
     * yesterday, month, last month. It bypasses the getters, so a field not yet read or set prints
     * as null.
     */
    @Override
    public String toString() {
        return StringFog.decrypt("", "")+ balance + "'" +
                StringFog.decrypt("", "")+ todayEarnings + "'" +
                StringFog.decrypt("", "")+ yesterdayEarnings + "'" +
                StringFog.decrypt("", "")+ monthEarnings + "'" +
                StringFog.decrypt("", "")+ lastMonthEarnings +
                "'}";
    }

}
