/*
 * Holds the display data of one task entry. All fields are public and only some have accessors;
 * status starts at 3 and sourceId at "0" until set.
 */
package com.zb.sdk;

public class TaskInfo2 {
    public int type;
    public String taskName;
    public String imageUrl;
    public String buttonText;
    public String subTitle;
    public int stage;
    public int progress;
    public int total;
    /**
     * No setter exists for status, so it changes only through direct field writes.
     */
    public int status = 3;
    public String sourceId = "0";

    public String getSourceId() {
        return this.sourceId;
    }

    public String getTaskName() {
        return this.taskName;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public void setSubtitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }
}
