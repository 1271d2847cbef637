/*
 * Holds four reward amounts, a total plus indirect, equal and direct parts, all as strings, with
 * getters and setters only. Nothing here checks that the total equals the sum of the parts, and it
 * implements Serializable so instances can go through Java serialization.
 */
package com.sw.swzs.net.bean;

import java.io.Serializable;

public class TeamDetailInfoBean implements Serializable {

    /**
     * No serialVersionUID is declared, so the JVM computes one from the class shape, and adding or
     * removing fields changes it.
     */
    private String totalRewardAmount;
    private String indirectRewardAmount;
    private String equalRewardAmount;
    private String directRewardAmount;

    public String getDirectRewardAmount() {
        return directRewardAmount;
    }

    public String getEqualRewardAmount() {
        return equalRewardAmount;
    }

    public String getIndirectRewardAmount() {
        return indirectRewardAmount;
    }

    public String getTotalRewardAmount() {
        return totalRewardAmount;
    }

    public void setDirectRewardAmount(String directRewardAmount) {
        this.directRewardAmount = directRewardAmount;
    }

    public void setEqualRewardAmount(String equalRewardAmount) {
        this.equalRewardAmount = equalRewardAmount;
    }

    public void setIndirectRewardAmount(String indirectRewardAmount) {
        this.indirectRewardAmount = indirectRewardAmount;
    }

    public void setTotalRewardAmount(String totalRewardAmount) {
        this.totalRewardAmount = totalRewardAmount;
    }
}
