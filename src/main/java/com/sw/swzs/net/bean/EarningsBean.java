/*
 * Serializable earnings summary with invite reward, reward, subsidy and total amounts, all held as
 * Strings. Nothing here computes the total from the parts, so it is returned exactly as set.
 */
package com.sw.swzs.net.bean;

import java.io.Serializable;

public class EarningsBean implements Serializable {
    private String inviteRewardAmount;
    private String rewardAmount;
    private String subsidyAmount;
    /**
     * Parse before doing arithmetic, because a value such as 1.50 is only text here.
     */
    private String total;

    public String getInviteRewardAmount() {
        return inviteRewardAmount;
    }

    public String getRewardAmount() {
        return rewardAmount;
    }

    public String getSubsidyAmount() {
        return subsidyAmount;
    }

    public String getTotal() {
        return total;
    }

    public void setInviteRewardAmount(String inviteRewardAmount) {
        this.inviteRewardAmount = inviteRewardAmount;
    }

    public void setRewardAmount(String rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void setSubsidyAmount(String subsidyAmount) {
        this.subsidyAmount = subsidyAmount;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
