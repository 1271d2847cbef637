/*
 * Holds one user's account snapshot: identifiers, display names, and two parallel sets of float
 * balances, one prefixed user and one prefixed active. Each set has a total, withdrawn and pending
 * amounts, and pending amounts and counts for the Wx, Alipay and Bank channels. Setters store
 * values without checks, so negative or NaN amounts pass through unchanged. The one derived value
 * comes from getMaxAmount, which returns the larger total and also writes which side won into
 * isUserAmountMax, so that flag means something only after getMaxAmount has run.
 */
package com.sw.swzs.net.bean;

import com.sw.swzs.StringFog;

import java.io.Serializable;

public class MineInfo implements Serializable {
    /**
     * Set only through the constructor; no accessor here reads or changes it, and toString leaves
     * it out.
     */
    private String mobile;
    private String appUserId;
    private String wxUserId;
    private String parentWxUserId;
    private String userName;
    private String avatar;
    private String showName;
    /**
     * userAmount and activeAmount are the two totals that getMaxAmount compares; both are floats,
     * so decimal sums can pick up rounding (0.1f is not exactly one tenth).
     */
    private float userAmount;
    private float activeAmount;
    /**
     * Withdrawn and pending totals come in the same user/active pairs as the main amounts; nothing
     * here checks that they add up to, or stay below, those totals.
     */
    private float userWithdrawAmount;
    private float activeWithdrawAmount;
    private float userPendingAmount;
    private float activePendingAmount;
    private int apprenticeNum;
    private int multiType;
    /**
     * Unlike the other amount fields this one is a String, so it is stored and returned as
     * received with no numeric parsing, and toString quotes it like the text fields.
     */
    private String todayAmount;
    private float activeWxPendingAmount;
    /**
     * Each PendingNum field is declared float although named as a count, while apprenticeNum is an
     * int; a value such as 3.0f needs an explicit cast before use where an int is required.
     */
    private float activeWxPendingNum;
    private float activeAlipayPendingAmount;
    private float activeAlipayPendingNum;
    private float activeBankPendingAmount;
    private float activeBankPendingNum;
    private float userWxPendingAmount;
    private float userWxPendingNum;
    private float userAlipayPendingAmount;
    private float userAlipayPendingNum;
    private float userBankPendingAmount;
    private float userBankPendingNum;
    /**
     * Derived flag with no setter input of its own at first: false until written, then holding the
     * result of whichever of getMaxAmount or setUserAmountMax ran last.
     */
    private boolean isUserAmountMax;

    /**
     * The only constructor takes the mobile value; there is no no-argument constructor, and every
     * other field starts at its Java default of null, 0, 0.0f or false.
     */
    public MineInfo(String mobile) {
        this.mobile = mobile;
    }

    public float getActiveAlipayPendingAmount() {
        return activeAlipayPendingAmount;
    }

    public float getActiveAlipayPendingNum() {
        return activeAlipayPendingNum;
    }

    public float getActiveAmount() {
        return activeAmount;
    }

    public float getActiveBankPendingAmount() {
        return activeBankPendingAmount;
    }

    public float getActiveBankPendingNum() {
        return activeBankPendingNum;
    }

    public float getActivePendingAmount() {
        return activePendingAmount;
    }

    public float getActiveWithdrawAmount() {
        return activeWithdrawAmount;
    }

    public float getActiveWxPendingAmount() {
        return activeWxPendingAmount;
    }

    public float getActiveWxPendingNum() {
        return activeWxPendingNum;
    }

    public String getAppUserId() {
        return appUserId;
    }

    public int getApprenticeNum() {
        return apprenticeNum;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Acts as both a getter and a writer of isUserAmountMax. Ties go to the user side: userAmount
     * 5.0 and activeAmount 5.0 return 5.0 with the flag true, while userAmount 3.0 and
     * activeAmount 7.5 return 7.5 with the flag false.
     */
    public float getMaxAmount() {
        // If either amount is NaN the >= test is false, so the flag becomes false and Math.max
        // then returns NaN.
        isUserAmountMax = (userAmount >= activeAmount);
        return Math.max(userAmount, activeAmount);
    }

    public int getMultiType() {
        return multiType;
    }

    public String getParentWxUserId() {
        return parentWxUserId;
    }

    public String getShowName() {
        return showName;
    }

    public String getTodayAmount() {
        return todayAmount;
    }

    public float getUserAlipayPendingAmount() {
        return userAlipayPendingAmount;
    }

    public float getUserAlipayPendingNum() {
        return userAlipayPendingNum;
    }

    public float getUserAmount() {
        return userAmount;
    }

    public float getUserBankPendingAmount() {
        return userBankPendingAmount;
    }

    public float getUserBankPendingNum() {
        return userBankPendingNum;
    }

    public String getUserName() {
        return userName;
    }

    public float getUserPendingAmount() {
        return userPendingAmount;
    }

    public float getUserWithdrawAmount() {
        return userWithdrawAmount;
    }

    public float getUserWxPendingAmount() {
        return userWxPendingAmount;
    }

    public float getUserWxPendingNum() {
        return userWxPendingNum;
    }

    public String getWxUserId() {
        return wxUserId;
    }

    /**
     * Returns the stored flag without recomputing it, so after setUserAmount or setActiveAmount it
     * still reflects the old amounts until getMaxAmount runs again.
     */
    public boolean isUserAmountMax() {
        return isUserAmountMax;
    }

    public void setActiveAlipayPendingAmount(float activeAlipayPendingAmount) {
        this.activeAlipayPendingAmount = activeAlipayPendingAmount;
    }

    public void setActiveAlipayPendingNum(float activeAlipayPendingNum) {
        this.activeAlipayPendingNum = activeAlipayPendingNum;
    }

    /**
     * Neither this nor setUserAmount updates isUserAmountMax; the flag changes only through
     * getMaxAmount or setUserAmountMax.
     */
    public void setActiveAmount(float activeAmount) {
        this.activeAmount = activeAmount;
    }

    public void setActiveBankPendingAmount(float activeBankPendingAmount) {
        this.activeBankPendingAmount = activeBankPendingAmount;
    }

    public void setActiveBankPendingNum(float activeBankPendingNum) {
        this.activeBankPendingNum = activeBankPendingNum;
    }

    public void setActivePendingAmount(float activePendingAmount) {
        this.activePendingAmount = activePendingAmount;
    }

    public void setActiveWithdrawAmount(float activeWithdrawAmount) {
        this.activeWithdrawAmount = activeWithdrawAmount;
    }

    public void setActiveWxPendingAmount(float activeWxPendingAmount) {
        this.activeWxPendingAmount = activeWxPendingAmount;
    }

    public void setActiveWxPendingNum(float activeWxPendingNum) {
        this.activeWxPendingNum = activeWxPendingNum;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public void setApprenticeNum(int apprenticeNum) {
        this.apprenticeNum = apprenticeNum;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setMultiType(int multiType) {
        this.multiType = multiType;
    }

    public void setParentWxUserId(String parentWxUserId) {
        this.parentWxUserId = parentWxUserId;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setTodayAmount(String todayAmount) {
        this.todayAmount = todayAmount;
    }

    public void setUserAlipayPendingAmount(float userAlipayPendingAmount) {
        this.userAlipayPendingAmount = userAlipayPendingAmount;
    }

    public void setUserAlipayPendingNum(float userAlipayPendingNum) {
        this.userAlipayPendingNum = userAlipayPendingNum;
    }

    public void setUserAmount(float userAmount) {
        this.userAmount = userAmount;
    }

    /**
     * Writes the derived flag directly; the value lasts only until the next getMaxAmount call
     * replaces it.
     */
    public void setUserAmountMax(boolean userAmountMax) {
        isUserAmountMax = userAmountMax;
    }

    public void setUserBankPendingAmount(float userBankPendingAmount) {
        this.userBankPendingAmount = userBankPendingAmount;
    }

    public void setUserBankPendingNum(float userBankPendingNum) {
        this.userBankPendingNum = userBankPendingNum;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPendingAmount(float userPendingAmount) {
        this.userPendingAmount = userPendingAmount;
    }

    public void setUserWithdrawAmount(float userWithdrawAmount) {
        this.userWithdrawAmount = userWithdrawAmount;
    }

    public void setUserWxPendingAmount(float userWxPendingAmount) {
        this.userWxPendingAmount = userWxPendingAmount;
    }

    public void setUserWxPendingNum(float userWxPendingNum) {
        this.userWxPendingNum = userWxPendingNum;
    }

    public void setWxUserId(String wxUserId) {
        this.wxUserId = wxUserId;
    }

    @Override
    public String toString() {
        // Builds one string by putting a StringFog call result before each field, an apostrophe
        // after each String field, and a closing brace at the end. Null String fields appear as
        // null, and floats go through Float.toString, so 2.5f prints as 2.5.
        return StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + appUserId + '\'' + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + wxUserId + '\'' + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + parentWxUserId + '\'' + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + userName + '\'' + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + avatar + '\'' + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + showName + '\'' + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + userAmount + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + activeAmount + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + userWithdrawAmount + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + activeWithdrawAmount + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + userPendingAmount + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + activePendingAmount + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + apprenticeNum + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + multiType + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + todayAmount + '\'' + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + activeWxPendingAmount + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + activeWxPendingNum + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + activeAlipayPendingAmount + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + activeAlipayPendingNum + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + activeBankPendingAmount + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + activeBankPendingNum + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + userWxPendingAmount + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + userWxPendingNum + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + userAlipayPendingAmount + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + userAlipayPendingNum + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + userBankPendingAmount + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + userBankPendingNum + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + isUserAmountMax + '}';
    }
}
