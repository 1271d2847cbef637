/*
 * Stores eleven String fields that describe one share target: app id, type, display texts, three
 * image paths, a URL and share texts. Each field is set and read by plain accessors with no checks
 * or defaults, so anything unset reads as null. No field is derived from another, and each value
 * must be supplied separately. toString lists them all for debugging.
 */
package com.sw.swzs.net.bean;

import com.sw.swzs.StringFog;

public class ShareConfigBean{

    private String appId;
    private String type;
    private String title;
    private String desc;
    private String iconPath;
    private String imgPath;
    /**
     * Kept apart from imgPath; neither getter falls back to the other when its own field is null.
     */
    private String landImgPath;
    private String shareUrl;
    /**
     * shareTitle and shareDesc are stored independently of title and desc, so changing one pair
     * never affects the other.
     */
    private String shareTitle;
    private String shareDesc;
    private String shareAppName;

    public String getAppId() {
        return appId;
    }

    public String getDesc() {
        return desc;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getLandImgPath() {
        return landImgPath;
    }

    public String getShareAppName() {
        return shareAppName;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setLandImgPath(String landImgPath) {
        this.landImgPath = landImgPath;
    }

    public void setShareAppName(String shareAppName) {
        this.shareAppName = shareAppName;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // All eleven fields are appended in declaration order, each after a StringFog label and
        // followed by a quote character, ending with '}'; a null field prints as "null".
        return StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + appId + '\'' + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + type + '\'' + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + title + '\'' + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + desc + '\'' + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + iconPath + '\'' + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + imgPath + '\'' + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + landImgPath + '\'' + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + shareUrl + '\'' + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + shareTitle + '\'' + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + shareDesc + '\'' + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + shareAppName + '\'' + '}';
    }
}
