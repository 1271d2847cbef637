/*
 * Serializable reward result holding reward amount and gold, a plain gold count, an amount as
 * text, enable and double flags as strings, and an ad-limit flag. All fields are private and
 * reached only through getters and setters.
 */
package com.sw.swzs.net.bean;

import com.sw.swzs.StringFog;

import java.io.Serializable;

public class HomeRewardBean implements Serializable {

    /**
     * rewardAmount, rewardGold and adLimit are boxed types. They stay null when never set, and
     * unboxing them, as in if (getAdLimit()), then throws NullPointerException. gold is a
     * primitive and defaults to 0.
     */
    private Double rewardAmount;
    private Integer rewardGold;
    private String enable;
    private String amount;
    private int gold;
    private String doubleFlag;
    private Boolean adLimit;

    public Double getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(Double rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public Integer getRewardGold() {
        return rewardGold;
    }

    public void setRewardGold(Integer rewardGold) {
        this.rewardGold = rewardGold;
    }

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public String getDoubleFlag() {
        return doubleFlag;
    }

    public void setDoubleFlag(String doubleFlag) {
        this.doubleFlag = doubleFlag;
    }

    public Boolean getAdLimit() {
        return adLimit;
    }

    public void setAdLimit(Boolean adLimit) {
        this.adLimit = adLimit;
    }

    @Override
    public String toString() {
        // Only gold, amount and enable appear in the text. rewardAmount, rewardGold, doubleFlag
        // and adLimit are left out.
        return StringFog.decode("", "") + gold +
                StringFog.decode("", "") + amount + "'" +
                StringFog.decode("", "") + enable + "'}";
    }
}
