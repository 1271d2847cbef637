/*
 * Holds a member's rights level: current level and showName, income and invite scores, the upgrade
 * scores and upgradeShowName, two rate fields and an auto-upgrade setting. Scores are BigDecimal
 * and keep exact decimal values, while the rates and isAutoUpgrade stay as Strings with no
 * parsing.
 */
package com.sw.swzs.net.bean;

import java.math.BigDecimal;

public class MyRightsBean {


	private String avatar;
	private String incomePrefermentRate;
	/**
	 * BigDecimal equals also checks scale: new BigDecimal("1.0").equals(new BigDecimal("1.00")) is
	 * false, while compareTo returns 0, so compareTo is the test for equal score values.
	 */
	private BigDecimal incomeScore;
	private BigDecimal inviteScore;
	/**
	 * A String rather than a boolean, so it may hold any text or null, and nothing here interprets
	 * it.
	 */
	private String isAutoUpgrade;
	private int level;
	private String nickname;
	private String showName;
	private String spreadRewardPrefermentRate;
	/**
	 * upgradeIncomeScore and upgradeInviteScore sit beside incomeScore and inviteScore with no
	 * comparison here; a null score passed to compareTo throws NullPointerException.
	 */
	private BigDecimal upgradeIncomeScore;
	private BigDecimal upgradeInviteScore;
	private String upgradeShowName;
	private String wxUserId;

	public String getAvatar() {
		return avatar;
	}

	public String getIncomePrefermentRate() {
		return incomePrefermentRate;
	}

	public BigDecimal getIncomeScore() {
		return incomeScore;
	}

	public BigDecimal getInviteScore() {
		return inviteScore;
	}

	public String getIsAutoUpgrade() {
		return isAutoUpgrade;
	}

	public int getLevel() {
		return level;
	}

	public String getNickname() {
		return nickname;
	}

	public String getShowName() {
		return showName;
	}

	public String getSpreadRewardPrefermentRate() {
		return spreadRewardPrefermentRate;
	}

	public BigDecimal getUpgradeIncomeScore() {
		return upgradeIncomeScore;
	}

	public BigDecimal getUpgradeInviteScore() {
		return upgradeInviteScore;
	}

	public String getUpgradeShowName() {
		return upgradeShowName;
	}

	public String getWxUserId() {
		return wxUserId;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setIncomePrefermentRate(String incomePrefermentRate) {
		this.incomePrefermentRate = incomePrefermentRate;
	}

	public void setIncomeScore(BigDecimal incomeScore) {
		this.incomeScore = incomeScore;
	}

	public void setInviteScore(BigDecimal inviteScore) {
		this.inviteScore = inviteScore;
	}

	public void setIsAutoUpgrade(String isAutoUpgrade) {
		this.isAutoUpgrade = isAutoUpgrade;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setShowName(String showName) {
		this.showName = showName;
	}

	public void setSpreadRewardPrefermentRate(String spreadRewardPrefermentRate) {
		this.spreadRewardPrefermentRate = spreadRewardPrefermentRate;
	}

	public void setUpgradeIncomeScore(BigDecimal upgradeIncomeScore) {
		this.upgradeIncomeScore = upgradeIncomeScore;
	}

	public void setUpgradeInviteScore(BigDecimal upgradeInviteScore) {
		this.upgradeInviteScore = upgradeInviteScore;
	}

	public void setUpgradeShowName(String upgradeShowName) {
		this.upgradeShowName = upgradeShowName;
	}

	public void setWxUserId(String wxUserId) {
		this.wxUserId = wxUserId;
	}
}
