/*
 * Holds one task record in private fields with matching getters and setters and no other logic;
 * every setter just stores its argument.
 */
package com.sw.swzs.net.bean;

public class TaskBean {

    /**
     * The int fields default to 0 when never set, so a 0 id, status or type cannot be told apart
     * from an unset one.
     */
    private int id;
    private String name;
    private String taskDesc;
    private String prompt;
    /**
     * The reward is kept as text, not a number, so any arithmetic on it needs parsing by the
     * caller.
     */
    private String reward;
    /**
     * The interval is stored as a whole count, and the bean does not check that it is positive.
     */
    private int intervalDays;
    private int taskType;
    private int status;
    private String taskTitle;
    private String taskIcon;
    /**
     * Browse time is also text, and its format is not checked here.
     */
    private String browseTime;

    public String getBrowseTime() {
        return browseTime;
    }

    public int getId() {
        return id;
    }

    public int getIntervalDays() {
        return intervalDays;
    }

    public String getName() {
        return name;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getReward() {
        return reward;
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

    public String getTaskTitle() {
        return taskTitle;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setBrowseTime(String browseTime) {
        this.browseTime = browseTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntervalDays(int intervalDays) {
        this.intervalDays = intervalDays;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setReward(String reward) {
        this.reward = reward;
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

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }
}
