/*
 * Holds one user's rights and level data as plain fields: profile strings, an integer level and
 * flags, BigDecimal rates and scores, and the steps toward an upgrade. Every field is private and
 * is reached through a getter and setter pair with no checks or conversion. The one exception is
 * the upgrade list getter, which never returns null. BigDecimal.equals also compares scale, so 1.0
 * and 1.00 are unequal, while compareTo treats them as equal.
 */
package com.sw.swzs.net.bean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MyRightsBean2 {
    private String avatar;
    /**
     * Stored as an int while the other rates are BigDecimal, so it holds whole numbers only, and
     * an unset value is 0.
     */
    private int divideRate;
    private BigDecimal incomePrefermentRate;
    private BigDecimal incomeScore;
    private int inviteMode;
    private BigDecimal inviteScore;
    /**
     * This and isRebate are integer flags rather than booleans; the bean gives their values no
     * meaning, and a field never set stays 0.
     */
    private int isAutoUpgrade;
    private int isRebate;
    private int level;
    /**
     * Every BigDecimal field starts as null and its getter returns it unchanged, so a value the
     * source left out reaches callers as null, not zero.
     */
    private BigDecimal maxReward;
    private String nickname;
    private BigDecimal oneselfRebatePrefermentRate;
    private BigDecimal rebatePrefermentRate;
    private BigDecimal rebateScore;
    private String showName;
    private BigDecimal spreadRewardPrefermentRate;
    private BigDecimal upgradeIncomeScore;
    private BigDecimal upgradeInviteScore;
    /**
     * This is the only field with a non-null guarantee on read; see its getter.
     */
    private List<UpgradeRoadBean> upgradeRoadList;
    private String upgradeShowName;
    private String wxUserId;

    public String getAvatar() {
        return this.avatar;
    }

    public int getDivideRate() {
        return this.divideRate;
    }

    public BigDecimal getIncomePrefermentRate() {
        return this.incomePrefermentRate;
    }

    public BigDecimal getIncomeScore() {
        return this.incomeScore;
    }

    public int getInviteMode() {
        return this.inviteMode;
    }

    public BigDecimal getInviteScore() {
        return this.inviteScore;
    }

    public int getIsAutoUpgrade() {
        return this.isAutoUpgrade;
    }

    public int getIsRebate() {
        return this.isRebate;
    }

    public int getLevel() {
        return this.level;
    }

    public BigDecimal getMaxReward() {
        return this.maxReward;
    }

    public String getNickname() {
        return this.nickname;
    }

    public BigDecimal getOneselfRebatePrefermentRate() {
        return this.oneselfRebatePrefermentRate;
    }

    public BigDecimal getRebatePrefermentRate() {
        return this.rebatePrefermentRate;
    }

    public BigDecimal getRebateScore() {
        return this.rebateScore;
    }

    public String getShowName() {
        return this.showName;
    }

    public BigDecimal getSpreadRewardPrefermentRate() {
        return this.spreadRewardPrefermentRate;
    }

    public BigDecimal getUpgradeIncomeScore() {
        return this.upgradeIncomeScore;
    }

    public BigDecimal getUpgradeInviteScore() {
        return this.upgradeInviteScore;
    }

    /**
     * Creates an empty ArrayList the first time the field is null and stores it. Every later call
     * then returns that same list, and items added to it stay in the bean.
     */
    public List<UpgradeRoadBean> getUpgradeRoadList() {
        if (upgradeRoadList == null) {
            upgradeRoadList = new ArrayList<>();
        }
        return upgradeRoadList;
    }

    public String getUpgradeShowName() {
        return this.upgradeShowName;
    }

    public String getWxUserId() {
        return this.wxUserId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDivideRate(int divideRate) {
        this.divideRate = divideRate;
    }

    public void setIncomePrefermentRate(BigDecimal incomePrefermentRate) {
        this.incomePrefermentRate = incomePrefermentRate;
    }

    public void setIncomeScore(BigDecimal incomeScore) {
        this.incomeScore = incomeScore;
    }

    public void setInviteMode(int inviteMode) {
        this.inviteMode = inviteMode;
    }

    public void setInviteScore(BigDecimal inviteScore) {
        this.inviteScore = inviteScore;
    }

    public void setIsAutoUpgrade(int isAutoUpgrade) {
        this.isAutoUpgrade = isAutoUpgrade;
    }

    public void setIsRebate(int isRebate) {
        this.isRebate = isRebate;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMaxReward(BigDecimal maxReward) {
        this.maxReward = maxReward;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOneselfRebatePrefermentRate(BigDecimal oneselfRebatePrefermentRate) {
        this.oneselfRebatePrefermentRate = oneselfRebatePrefermentRate;
    }

    public void setRebatePrefermentRate(BigDecimal rebatePrefermentRate) {
        this.rebatePrefermentRate = rebatePrefermentRate;
    }

    public void setRebateScore(BigDecimal rebateScore) {
        this.rebateScore = rebateScore;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setSpreadRewardPrefermentRate(BigDecimal spreadRewardPrefermentRate) {
        this.spreadRewardPrefermentRate = spreadRewardPrefermentRate;
    }

    public void setUpgradeIncomeScore(BigDecimal upgradeIncomeScore) {
        this.upgradeIncomeScore = upgradeIncomeScore;
    }

    public void setUpgradeInviteScore(BigDecimal upgradeInviteScore) {
        this.upgradeInviteScore = upgradeInviteScore;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show through the
     * getter. Passing null makes the next getter call install a new empty list.
     */
    public void setUpgradeRoadList(List<UpgradeRoadBean> upgradeRoadList) {
        this.upgradeRoadList = upgradeRoadList;
    }

    public void setUpgradeShowName(String upgradeShowName) {
        this.upgradeShowName = upgradeShowName;
    }

    public void setWxUserId(String wxUserId) {
        this.wxUserId = wxUserId;
    }

}
