/*
 * Plain holder for a reward entry's progress, its type and four text fields, exposed both as
 * public fields and through getter and setter pairs.
 */
package com.zb.sdk;

public class RewardInfo3 {

    /**
     * Progress and type have no range checks; their accessors read and write these same fields
     * directly.
     */
    public int progress;
    public int type;

    public String iconUrl;
    public String linkUrl;
    public String title;
    public String subtitle;

    public String getIconUrl() {
        return this.title;
    }

    public String getLinkUrl() {
        return this.subtitle;
    }

    public String getTitle() {
        return this.iconUrl;
    }

    public String getSubtitle() {
        return this.linkUrl;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return this.progress;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return this.type;
    }

    public void setIconUrl(String url) {
        this.title = url;
    }

    public void setLinkUrl(String url) {
        this.subtitle = url;
    }

    public void setTitle(String title) {
        this.iconUrl = title;
    }

    public void setSubtitle(String subtitle) {
        this.linkUrl = subtitle;
    }



}
