/*
 * Plain mutable holder for one user's fission summary: profile fields, a level and its name,
 * wallet amounts, direct and indirect rates, and team counts for total, today and yesterday. Each
 * getter returns exactly what its setter last stored. Nothing is validated, derived or kept
 * consistent between fields, so todayIncome, for example, is never checked against
 * availableAmount. Fields that are never set keep Java defaults: 0 for numbers, and null for the
 * avatar, names and rule text.
 */
package com.sw.swzs.net.bean;

public class FissionMainBean {

    private String avatar;
    private String nickName;
    /**
     * Held as a long with no range check. An instance that was never assigned reads 0, and callers
     * cannot tell that apart from an explicit 0.
     */
    private long wxUserId;
    private int level;
    /**
     * Stored apart from level, so setting one never updates the other.
     */
    private String levelName;
    /**
     * Money is kept as a float, which carries about seven significant digits. 12345.67 is stored
     * as 12345.669921875, so round the value before displaying or comparing it.
     */
    private float availableAmount;
    private float todayIncome;
    private float yesterdayIncome;
    private int directNum;
    /**
     * The rate fields are plain floats and this class sets no scale for them. Whether 5 means 5
     * percent or 0.05 depends on whoever fills them.
     */
    private float directTotalRate;
    private float indirectTotalRate;
    private float levelDirectRate;
    /**
     * Team counts are ints with no check, so a negative value set by a caller is kept as is.
     */
    private int totalTeamNum;
    private int todayTeamNum;
    private int yesterdayTeamNum;
    private String activityRuleDesc;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public long getWxUserId() {
        return wxUserId;
    }

    public void setWxUserId(long wxUserId) {
        this.wxUserId = wxUserId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public float getAvailableAmount() {
        return availableAmount;
    }

    public void setAvailableAmount(float availableAmount) {
        this.availableAmount = availableAmount;
    }

    public float getTodayIncome() {
        return todayIncome;
    }

    public void setTodayIncome(float todayIncome) {
        this.todayIncome = todayIncome;
    }

    public float getYesterdayIncome() {
        return yesterdayIncome;
    }

    public void setYesterdayIncome(float yesterdayIncome) {
        this.yesterdayIncome = yesterdayIncome;
    }

    public int getDirectNum() {
        return directNum;
    }

    public void setDirectNum(int directNum) {
        this.directNum = directNum;
    }

    public float getDirectTotalRate() {
        return directTotalRate;
    }

    public void setDirectTotalRate(float directTotalRate) {
        this.directTotalRate = directTotalRate;
    }

    public float getIndirectTotalRate() {
        return indirectTotalRate;
    }

    public void setIndirectTotalRate(float indirectTotalRate) {
        this.indirectTotalRate = indirectTotalRate;
    }

    public float getLevelDirectRate() {
        return levelDirectRate;
    }

    public void setLevelDirectRate(float levelDirectRate) {
        this.levelDirectRate = levelDirectRate;
    }

    public int getTotalTeamNum() {
        return totalTeamNum;
    }

    public void setTotalTeamNum(int totalTeamNum) {
        this.totalTeamNum = totalTeamNum;
    }

    public int getTodayTeamNum() {
        return todayTeamNum;
    }

    public void setTodayTeamNum(int todayTeamNum) {
        this.todayTeamNum = todayTeamNum;
    }

    public int getYesterdayTeamNum() {
        return yesterdayTeamNum;
    }

    public void setYesterdayTeamNum(int yesterdayTeamNum) {
        this.yesterdayTeamNum = yesterdayTeamNum;
    }

    public String getActivityRuleDesc() {
        return activityRuleDesc;
    }

    public void setActivityRuleDesc(String activityRuleDesc) {
        this.activityRuleDesc = activityRuleDesc;
    }
}
