/*
 * Describes one day's sign-in entry as plain mutable data: a time range held both as long values
 * and as strings, ids and audit fields, the day number, an icon URL, three float reward amounts,
 * several int flags and three id strings. Every getter returns its field unchanged and every
 * setter assigns without checks, so unset fields read as 0, 0f, 0L or null. Nothing keeps paired
 * fields consistent, such as createTimeStart with createTimeStartStr or rewardAmount with its min
 * and max. SignBean holds one of these as its current config and a list of them.
 */
package com.sw.swzs.net.bean;

import com.sw.swzs.StringFog;

public class SignEverydayBean {

    /**
     * The long range and its String forms are set independently; setting createTimeStart to 0L
     * leaves createTimeStartStr as it was, so code that reads both must set both.
     */
    private long createTimeStart;
    private long createTimeEnd;
    private String createTimeStartStr;
    private String createTimeEndStr;
    private String dateStr;
    private int id;
    /**
     * Its accessors are getuId and setuId, with the lowercase u kept after get and set.
     */
    private String uId;
    private String createTime;
    /**
     * createBy and updateBy are ints while createTime and updateTime are Strings; none of the four
     * is filled in automatically.
     */
    private int createBy;
    private String updateTime;
    private int updateBy;
    private int signDays;
    private String signIconUrl;
    /**
     * No range rule is enforced among the three amounts: with min 5f, max 1f and reward 3f, all
     * three are stored exactly as given.
     */
    private float rewardAmount;
    private float minRewardAmount;
    private float maxRewardAmount;
    /**
     * These int flags accept any value; no value is checked or given meaning in this class.
     */
    private int forwardRewardFlag;
    private int forwardScreenFlag;
    private int amountDisplayFlag;
    /**
     * sourceIds, cids and appIds are single Strings; nothing here splits or parses them into
     * separate ids.
     */
    private String sourceIds;
    private String cids;
    private String appIds;
    /**
     * Defaults to 0 when unset, the same as the other int flags.
     */
    private int signFlag;

    public int getAmountDisplayFlag() {
        return amountDisplayFlag;
    }

    public String getAppIds() {
        return appIds;
    }

    public String getCids() {
        return cids;
    }

    public int getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getCreateTimeEnd() {
        return createTimeEnd;
    }

    public String getCreateTimeEndStr() {
        return createTimeEndStr;
    }

    public long getCreateTimeStart() {
        return createTimeStart;
    }

    public String getCreateTimeStartStr() {
        return createTimeStartStr;
    }

    public String getDateStr() {
        return dateStr;
    }

    public int getForwardRewardFlag() {
        return forwardRewardFlag;
    }

    public int getForwardScreenFlag() {
        return forwardScreenFlag;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the stored value without comparing it to the min or reward amounts.
     */
    public float getMaxRewardAmount() {
        return maxRewardAmount;
    }

    public float getMinRewardAmount() {
        return minRewardAmount;
    }

    public float getRewardAmount() {
        return rewardAmount;
    }

    public int getSignDays() {
        return signDays;
    }

    public int getSignFlag() {
        return signFlag;
    }

    public String getSignIconUrl() {
        return signIconUrl;
    }

    public String getSourceIds() {
        return sourceIds;
    }

    public int getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Returns null until setuId is called.
     */
    public String getuId() {
        return uId;
    }

    public void setAmountDisplayFlag(int amountDisplayFlag) {
        this.amountDisplayFlag = amountDisplayFlag;
    }

    public void setAppIds(String appIds) {
        this.appIds = appIds;
    }

    public void setCids(String cids) {
        this.cids = cids;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeEnd(long createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setCreateTimeEndStr(String createTimeEndStr) {
        this.createTimeEndStr = createTimeEndStr;
    }

    public void setCreateTimeStart(long createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeStartStr(String createTimeStartStr) {
        this.createTimeStartStr = createTimeStartStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public void setForwardRewardFlag(int forwardRewardFlag) {
        this.forwardRewardFlag = forwardRewardFlag;
    }

    public void setForwardScreenFlag(int forwardScreenFlag) {
        this.forwardScreenFlag = forwardScreenFlag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMaxRewardAmount(float maxRewardAmount) {
        this.maxRewardAmount = maxRewardAmount;
    }

    public void setMinRewardAmount(float minRewardAmount) {
        this.minRewardAmount = minRewardAmount;
    }

    public void setRewardAmount(float rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void setSignDays(int signDays) {
        this.signDays = signDays;
    }

    public void setSignFlag(int signFlag) {
        this.signFlag = signFlag;
    }

    public void setSignIconUrl(String signIconUrl) {
        this.signIconUrl = signIconUrl;
    }

    public void setSourceIds(String sourceIds) {
        this.sourceIds = sourceIds;
    }

    public void setUpdateBy(int updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    @Override
    public String toString() {
        // Every field is appended in declaration order after a StringFog label; the String fields
        // are followed by a quote character and the text ends with '}'. A null String prints as
        // "null", and the floats print in Java's float form, so 0f prints as 0.0.
        return StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + createTimeStart + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + createTimeEnd + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + createTimeStartStr + '\'' + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + createTimeEndStr + '\'' + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + dateStr + '\'' + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + id + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + uId + '\'' + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + createTime + '\'' + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + createBy + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + updateTime + '\'' + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + updateBy + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + signDays + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + signIconUrl + '\'' + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + rewardAmount + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + minRewardAmount + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + maxRewardAmount + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + forwardRewardFlag + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + forwardScreenFlag + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + amountDisplayFlag + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + sourceIds + '\'' + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + cids + '\'' + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + appIds + '\'' + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + signFlag + '}';
    }
}
