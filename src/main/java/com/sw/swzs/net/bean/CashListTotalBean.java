/*
 * Holds one cash or withdrawal list record as plain mutable fields, each read and written through
 * a getter and setter with no checks or conversion. Amounts come in mixed forms (double, float and
 * String), so callers must pick the form they need. toString joins every field into one labelled
 * line.
 */
package com.sw.swzs.net.bean;

import com.sw.swzs.StringFog;

public class CashListTotalBean {
    /**
     * amount and monthAmount are doubles, withdrawAmount is a float, and showAmount and commission
     * are Strings; nothing here keeps them in step, so setting one never changes another.
     */
    private double amount;
    private String commission;
    /**
     * createTime is a raw long with no unit conversion, and it stays 0 until setCreateTime runs.
     */
    private long createTime;
    private String desc;
    private double monthAmount;
    private String orderNo;
    private String showAmount;
    /**
     * status and withdrawMode default to 0 when never set, so an unset value cannot be told apart
     * from an explicit 0.
     */
    private int status;
    private String title;
    private float withdrawAmount;
    private int withdrawMode;

    public double getAmount() {
        return this.amount;
    }

    public String getCommission() {
        return this.commission;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getDesc() {
        return this.desc;
    }

    public double getMonthAmount() {
        return this.monthAmount;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getShowAmount() {
        return this.showAmount;
    }

    public int getStatus() {
        return this.status;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Returns the float as stored; widening it to double shows float rounding, e.g. 0.1f becomes
     * 0.10000000149011612.
     */
    public float getWithdrawAmount() {
        return this.withdrawAmount;
    }

    public int getWithdrawMode() {
        return this.withdrawMode;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setMonthAmount(double monthAmount) {
        this.monthAmount = monthAmount;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setShowAmount(String showAmount) {
        this.showAmount = showAmount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWithdrawAmount(float withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }

    public void setWithdrawMode(int withdrawMode) {
        this.withdrawMode = withdrawMode;
    }

    @Override
    public String toString() {
        // Built by string concatenation, so a null String field prints as null. Each labelled
        // piece comes from a StringFog call, String-typed fields get a trailing single quote, and
        // a closing brace ends the text.
        return StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + this.amount +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + this.showAmount + '\'' +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + this.status +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + this.title + '\'' +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + this.desc + '\'' +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + this.createTime +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + this.orderNo + '\'' +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + this.monthAmount +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + this.withdrawMode +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + this.withdrawAmount +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + this.commission + '\'' +
                '}';
    }
}
