/*
 * Holds one cash record as private fields with getters and setters, and because it is Serializable
 * it can go through Java serialization as a whole. Amounts appear in three forms (amount as a
 * double, withdrawAmount as a float and showAmount as ready-made text), and nothing here keeps
 * them in step. toString prints every field except commission.
 */
package com.sw.swzs.net.bean;

import com.sw.swzs.StringFog;

import java.io.Serializable;

public class CashListBean implements Serializable {

    /**
     * A float keeps only about 7 significant digits, so a large withdrawAmount loses precision
     * that amount keeps as a double.
     */
    private double amount;
    private String commission;
    /**
     * No unit is fixed for createTime here, and it reads 0 when no value was set.
     */
    private long createTime;
    private String desc;
    private String showAmount;
    /**
     * status and withdrawType are raw ints whose meanings this class does not define, and both
     * read 0 when unset.
     */
    private int status;
    private String title;
    private int withdrawType;
    private float withdrawAmount;

    public double getAmount() {
        return amount;
    }

    public String getCommission() {
        return commission;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDesc() {
        return desc;
    }

    public String getShowAmount() {
        return showAmount;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public float getWithdrawAmount() {
        return withdrawAmount;
    }

    public int getWithdrawType() {
        return withdrawType;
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

    public void setWithdrawType(int withdrawType) {
        this.withdrawType = withdrawType;
    }

    @Override
    public String toString() {
        return StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + amount +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + createTime +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + title + '\'' +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + desc + '\'' +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + showAmount + '\'' +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + status +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + withdrawType +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + withdrawAmount +
                '}';
    }
}
