/*
 * Holds the result of one sign-task check: string ids, a path, five int flags, an error text and
 * an embed URL. Four String getters (errorInfo, path, taskId, wxOriginalId) replace null with an
 * empty string and write it back, so those four never return null. Every other getter and every
 * setter passes values through unchanged. withdrawMode and amount are public fields with no
 * accessors.
 */
package com.sw.swzs.net.bean;

public class SignCheckBean {
    private String taskId;
    private String path;
    private int taskState;
    private int contractFlag;
    private int confirmFlag;
    private int conditionFlag;
    /**
     * withdrawMode and amount are public and have no accessors, so code reads and writes them
     * directly; amount is a String here, not a number.
     */
    public int withdrawMode;
    public String amount;
    private int noticeFlag;
    private String errorInfo;
    private String wxOriginalId;
    private String actorSignTaskEmbedUrl;

    /**
     * Unlike the four defaulting getters, this one returns null when the URL was never set.
     */
    public String getActorSignTaskEmbedUrl() {
        return actorSignTaskEmbedUrl;
    }

    public int getConditionFlag() {
        return conditionFlag;
    }

    public int getConfirmFlag() {
        return confirmFlag;
    }

    public int getContractFlag() {
        return contractFlag;
    }

    public String getErrorInfo() {
        // The empty string is stored back, so the first read changes the field; a later
        // setErrorInfo(null) makes it null again until the next read.
        if (errorInfo == null)
            errorInfo = "";
        return errorInfo;
    }

    public int getNoticeFlag() {
        return noticeFlag;
    }

    public String getPath() {
        // Applies the same null-to-empty rule as getErrorInfo, also storing the result.
        if (path == null)
            path = "";
        return path;
    }

    public String getTaskId() {
        // Applies the same null-to-empty rule, so callers can compare task ids without a null
        // check.
        if (taskId == null)
            taskId = "";
        return taskId;
    }

    public int getTaskState() {
        return taskState;
    }

    public String getWxOriginalId() {
        // Applies the same null-to-empty rule as the other defaulting getters.
        if (wxOriginalId == null)
            wxOriginalId = "";
        return wxOriginalId;
    }

    public void setActorSignTaskEmbedUrl(String actorSignTaskEmbedUrl) {
        this.actorSignTaskEmbedUrl = actorSignTaskEmbedUrl;
    }

    public void setConditionFlag(int conditionFlag) {
        this.conditionFlag = conditionFlag;
    }

    public void setConfirmFlag(int confirmFlag) {
        this.confirmFlag = confirmFlag;
    }

    public void setContractFlag(int contractFlag) {
        this.contractFlag = contractFlag;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public void setNoticeFlag(int noticeFlag) {
        this.noticeFlag = noticeFlag;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskState(int taskState) {
        this.taskState = taskState;
    }

    public void setWxOriginalId(String wxOriginalId) {
        this.wxOriginalId = wxOriginalId;
    }
}
