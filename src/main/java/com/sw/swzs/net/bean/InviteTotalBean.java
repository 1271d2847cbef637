/*
 * Carries one snapshot of counts, a rate and money amounts for today, yesterday and overall, along
 * with profile text for the user and a list of conditions. Each condition has its own reward and
 * withdraw text. The class only stores values: each getter returns its field and each setter
 * overwrites it, with no validation or defaults. No relation between the amounts is kept, so
 * totalAmount is not summed from the others here. Fields never set read as 0 for numbers and null
 * for strings and the list.
 */
package com.sw.swzs.net.bean;

import java.util.List;

public class InviteTotalBean {

    private int apprenticeNum;
    /**
     * The rate and the money amounts are float, which keeps about seven significant digits. For
     * example, 12345.67 is stored as 12345.669921875, so sums over many such values drift and
     * should be formatted for display.
     */
    private float divideRate;
    private int inviteMode;
    private int todayTeamNum;
    private float pendingAmount;
    private int yesterdayTeamNum;
    private float yesterdayIncome;
    private float totalAmount;
    private float availableAmount;
    private float bankPendingAmount;
    private float todayIncome;
    /**
     * maxReward is a String, unlike the float amounts, so it cannot be compared or added to them
     * without parsing first.
     */
    private String maxReward;
    private String userId;
    private String avatar;
    private String content;
    private String nickname;
    /**
     * The setter keeps the caller's list reference, so edits made later to that list are seen
     * through getConditionList.
     */
    private List<ConditionListDTO> conditionList;

    public int getApprenticeNum() {
        return apprenticeNum;
    }

    public float getAvailableAmount() {
        return availableAmount;
    }

    public String getAvatar() {
        return avatar;
    }

    public float getBankPendingAmount() {
        return bankPendingAmount;
    }

    public List<ConditionListDTO> getConditionList() {
        return conditionList;
    }

    public String getContent() {
        return content;
    }

    public float getDivideRate() {
        return divideRate;
    }

    public int getInviteMode() {
        return inviteMode;
    }

    public String getMaxReward() {
        return maxReward;
    }

    public String getNickname() {
        return nickname;
    }

    public float getPendingAmount() {
        return pendingAmount;
    }

    public float getTodayIncome() {
        return todayIncome;
    }

    public int getTodayTeamNum() {
        return todayTeamNum;
    }

    public float getTotalAmount() {
        return totalAmount;
    }

    public String getUserId() {
        return userId;
    }

    public float getYesterdayIncome() {
        return yesterdayIncome;
    }

    public int getYesterdayTeamNum() {
        return yesterdayTeamNum;
    }

    public void setApprenticeNum(int apprenticeNum) {
        this.apprenticeNum = apprenticeNum;
    }

    public void setAvailableAmount(float availableAmount) {
        this.availableAmount = availableAmount;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBankPendingAmount(float bankPendingAmount) {
        this.bankPendingAmount = bankPendingAmount;
    }

    public void setConditionList(List<ConditionListDTO> conditionList) {
        this.conditionList = conditionList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDivideRate(float divideRate) {
        this.divideRate = divideRate;
    }

    public void setInviteMode(int inviteMode) {
        this.inviteMode = inviteMode;
    }

    public void setMaxReward(String maxReward) {
        this.maxReward = maxReward;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPendingAmount(float pendingAmount) {
        this.pendingAmount = pendingAmount;
    }

    public void setTodayIncome(float todayIncome) {
        this.todayIncome = todayIncome;
    }

    public void setTodayTeamNum(int todayTeamNum) {
        this.todayTeamNum = todayTeamNum;
    }

    public void setTotalAmount(float totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setYesterdayIncome(float yesterdayIncome) {
        this.yesterdayIncome = yesterdayIncome;
    }

    public void setYesterdayTeamNum(int yesterdayTeamNum) {
        this.yesterdayTeamNum = yesterdayTeamNum;
    }

    /**
     * One condition entry, stored entirely as Strings. rewardAmount and widthdrawAmount therefore
     * need parsing before any arithmetic, and a null or non-numeric value must be handled at that
     * point. The widthdrawAmount spelling carries through to its getter and setter names, so
     * callers must use it exactly.
     */
    public static class ConditionListDTO {

        private String rewardDesc;
        private String rewardAmount;
        private String widthdrawAmount;
        private String title;
        /**
         * taskKey is stored and returned unchanged; this class does no lookup or check against it.
         */
        private String taskKey;

        public String getRewardAmount() {
            return rewardAmount;
        }

        public String getRewardDesc() {
            return rewardDesc;
        }

        public String getTaskKey() {
            return taskKey;
        }

        public String getTitle() {
            return title;
        }

        public String getWidthdrawAmount() {
            return widthdrawAmount;
        }

        public void setRewardAmount(String rewardAmount) {
            this.rewardAmount = rewardAmount;
        }

        public void setRewardDesc(String rewardDesc) {
            this.rewardDesc = rewardDesc;
        }

        public void setTaskKey(String taskKey) {
            this.taskKey = taskKey;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Like every setter in both classes, this one accepts null or an empty string and stores
         * it as given.
         */
        public void setWidthdrawAmount(String widthdrawAmount) {
            this.widthdrawAmount = widthdrawAmount;
        }
    }
}
