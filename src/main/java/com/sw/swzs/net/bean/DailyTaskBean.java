/*
 * Plain mutable holder for one daily task's identity and type codes, display texts, reward amounts
 * and forwarding settings, each stored and returned as set with no checks. Numeric codes are
 * primitive ints, so an unset value reads as 0 and cannot be told apart from a real 0. Reward
 * values and browseTime are Strings, which callers must parse themselves.
 */
package com.sw.swzs.net.bean;

public class DailyTaskBean {
    /**
     * id and taskId are separate ints, and this class never links or compares them.
     */
    private int id;
    private int platformType;
    private String positionKey;
    private String name;
    private String functionKey;
    /**
     * reward and minReward are text, so any numeric comparison between them needs parsing first,
     * and parsing can fail on a non-numeric value.
     */
    private String reward;
    private String prompt;
    /**
     * status is a bare int with no named constants in this class, so the meaning of each value
     * lives with the code that reads it.
     */
    private int status;
    private String taskDesc;
    private int skipTypeId;
    /**
     * functionKey and functionParam are both opaque strings here, and no lookup or decoding
     * happens in this class.
     */
    private String functionParam;
    private String minReward;
    private String forwardName;
    private int forwardFunction;
    /**
     * Stored as given, and nothing here enforces a positive interval, so 0 or a negative number
     * passes through unchanged.
     */
    private int intervalDays;
    private int taskType;
    private String taskTitle;
    private String taskIcon;
    private int taskId;
    /**
     * Kept as a String, unlike the int fields above, so its unit and format depend on whoever sets
     * it.
     */
    private String browseTime;

    public String getBrowseTime() {
        return browseTime;
    }

    public int getForwardFunction() {
        return forwardFunction;
    }

    public String getForwardName() {
        return forwardName;
    }

    public String getFunctionKey() {
        return functionKey;
    }

    public String getFunctionParam() {
        return functionParam;
    }

    public int getId() {
        return id;
    }

    public int getIntervalDays() {
        return intervalDays;
    }

    public String getMinReward() {
        return minReward;
    }

    public String getName() {
        return name;
    }

    public int getPlatformType() {
        return platformType;
    }

    public String getPositionKey() {
        return positionKey;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getReward() {
        return reward;
    }

    public int getSkipTypeId() {
        return skipTypeId;
    }

    public int getStatus() {
        return status;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public String getTaskIcon() {
        return taskIcon;
    }

    public int getTaskId() {
        return taskId;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setBrowseTime(String browseTime) {
        this.browseTime = browseTime;
    }

    public void setForwardFunction(int forwardFunction) {
        this.forwardFunction = forwardFunction;
    }

    public void setForwardName(String forwardName) {
        this.forwardName = forwardName;
    }

    public void setFunctionKey(String functionKey) {
        this.functionKey = functionKey;
    }

    public void setFunctionParam(String functionParam) {
        this.functionParam = functionParam;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntervalDays(int intervalDays) {
        this.intervalDays = intervalDays;
    }

    public void setMinReward(String minReward) {
        this.minReward = minReward;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public void setPositionKey(String positionKey) {
        this.positionKey = positionKey;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setSkipTypeId(int skipTypeId) {
        this.skipTypeId = skipTypeId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc;
    }

    public void setTaskIcon(String taskIcon) {
        this.taskIcon = taskIcon;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }
}
