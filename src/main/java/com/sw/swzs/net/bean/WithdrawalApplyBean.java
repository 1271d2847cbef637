/*
 * Holds the values of one withdrawal application: amounts, commission, the real pay money, a tax
 * rate and a check flag. It has a toString that covers three of these fields.
 */
package com.sw.swzs.net.bean;

import com.sw.swzs.StringFog;

import java.io.Serializable;

public class WithdrawalApplyBean implements Serializable {

    private float amount;
    private String commission;
    /**
     * This int flag reads 0 when it was never set.
     */
    private int isNeedCheck;
    private String realPayMoney;
    private float showAmount;
    /**
     * taxPoints is a boxed Double, so it is null until set. Unboxing a null into a double throws
     * NullPointerException.
     */
    private Double taxPoints;

    public float getAmount() {
        return amount;
    }

    public String getCommission() {
        return commission;
    }

    public int getIsNeedCheck() {
        return isNeedCheck;
    }

    public String getRealPayMoney() {
        return realPayMoney;
    }

    public float getShowAmount() {
        return showAmount;
    }

    public Double getTaxPoints() {
        return taxPoints;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setIsNeedCheck(int isNeedCheck) {
        this.isNeedCheck = isNeedCheck;
    }

    public void setRealPayMoney(String realPayMoney) {
        this.realPayMoney = realPayMoney;
    }

    public void setShowAmount(float showAmount) {
        this.showAmount = showAmount;
    }

    public void setTaxPoints(Double taxPoints) {
        this.taxPoints = taxPoints;
    }

    @Override
    public String toString() {
        // Only isNeedCheck, amount and showAmount appear in the text. commission, realPayMoney and
        // taxPoints are left out.
        return StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") +
                isNeedCheck +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + amount +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + showAmount +
                '}';
    }
}
