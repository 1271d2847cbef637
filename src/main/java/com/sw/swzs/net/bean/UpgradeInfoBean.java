/*
 * Item model for a multi-type list holding a title, content and an icon id. A public type field is
 * returned from getItemType.
 */
package com.sw.swzs.net.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class UpgradeInfoBean implements MultiItemEntity {

    private String title;
    private String content;
    private int iconID;

    public int getIconID() {
        return iconID;
    }

    public void setIconID(int iconID) {
        this.iconID = iconID;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Public and set by no setter, so callers assign it directly; it defaults to 0, which then
     * becomes the item type.
     */
    public int type;

    @Override
    public int getItemType() {
        return type;
    }
}
