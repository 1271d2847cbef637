package com.sw.swzs.net.bean;

/**
 * One entry of the invite home's shortcut row: its icon, title and the figure below it.
 */
public class ShareMainItemBean {
    private int iconRes;
    private String title;
    private String desc;

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
