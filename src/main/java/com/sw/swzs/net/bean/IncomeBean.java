/*
 * One income entry: fund and currency type codes, a numeric amount beside a display string, a
 * title, a description, a creation time and a user total as text. All fields are private with
 * getters and setters, and toString joins every field behind labels from StringFog.decode.
 */
package com.sw.swzs.net.bean;

import com.sw.swzs.StringFog;

public class IncomeBean {

    private int fundType;
    private int currencyType;
    /**
     * amount and showAmount are set separately, so nothing here keeps the number and its display
     * text in step.
     */
    private float amount;
    private String showAmount;
    private String title;
    private String desc;
    /**
     * createTime is a long and toString prints it as the raw number, with no date formatting.
     */
    private long createTime;
    private String userTotalAmount;

    public int getFundType() {
        return fundType;
    }

    public void setFundType(int fundType) {
        this.fundType = fundType;
    }

    public int getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(int currencyType) {
        this.currencyType = currencyType;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public String getShowAmount() {
        return showAmount;
    }

    public void setShowAmount(String showAmount) {
        this.showAmount = showAmount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getUserTotalAmount() {
        return userTotalAmount;
    }

    public void setUserTotalAmount(String userTotalAmount) {
        this.userTotalAmount = userTotalAmount;
    }

    @Override
    public String toString() {
        // Numbers are appended bare and strings end with a quote. The float amount uses
        // Float.toString, so 12.5f prints as 12.5 and ten million as 1.0E7.
        return StringFog.decode("", "") + fundType +
                StringFog.decode("", "") + currencyType +
                StringFog.decode("", "") + amount +
                StringFog.decode("", "") + showAmount + "'" +
                StringFog.decode("", "") + title + "'" +
                StringFog.decode("", "") + desc + "'" +
                StringFog.decode("", "") + createTime +
                StringFog.decode("", "") + userTotalAmount + "'}";
    }
}
