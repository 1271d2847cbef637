/*
 * Holds an entry for a list that mixes several row styles. FEED_TYPE, TEXT_TYPE, RED_TYPE and
 * NEW_TYPE name the view types 0 to 3, and getItemType returns whichever one is stored, starting
 * at 1. Besides user and content text, the entry carries link, package and id strings, an open
 * type, two picture strings and two Boolean flags. toString shows only part of these fields.
 */
package com.sw.swzs.net.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sw.swzs.StringFog;

public class WxInfoBean implements MultiItemEntity {

    /**
     * These view-type codes are only named here. Nothing in this class checks itemType against
     * them.
     */
    public static final int FEED_TYPE = 0;
    public static final int TEXT_TYPE = 1;
    public static final int RED_TYPE = 2;
    public static final int NEW_TYPE = 3; //新样式

    private String wxUserId;
    private String url;
    private String deliveryName;
    private String content;
    private String link;
    private String packageName;
    private String avatar;
    private String userName;
    private String ghId;
    private int openType;
    /**
     * The boxed Booleans start as false, but their setters accept null. Unboxing a null into a
     * boolean throws NullPointerException.
     */
    private Boolean isOver = false;
    private Boolean isAdShow = false;
    /**
     * This field is read and written only through getAdvId and setAdvId.
     */
    private String AdvId; //广告ID
    /**
     * The default of 1 matches TEXT_TYPE. setItemType stores any int without checking it.
     */
    private int itemType = 1;
    private String picture1;
    private String picture2;

    /**
     * The accessors for isAdShow and isOver drop the "is" prefix: getAdShow, setAdShow, getOver
     * and setOver.
     */
    public Boolean getAdShow() {
        return isAdShow;
    }

    public String getAdvId() {
        return AdvId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public String getGhId() {
        return ghId;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getLink() {
        return link;
    }

    public int getOpenType() {
        return openType;
    }

    public Boolean getOver() {
        return isOver;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPicture1() {
        return picture1;
    }

    public String getPicture2() {
        return picture2;
    }

    public String getUrl() {
        return url;
    }

    public String getUserName() {
        return userName;
    }

    public String getWxUserId() {
        return wxUserId;
    }

    public void setAdShow(Boolean adShow) {
        isAdShow = adShow;
    }

    public void setAdvId(String advId) {
        AdvId = advId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }

    public void setGhId(String ghId) {
        this.ghId = ghId;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public void setOver(Boolean over) {
        isOver = over;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPicture1(String picture1) {
        this.picture1 = picture1;
    }

    public void setPicture2(String picture2) {
        this.picture2 = picture2;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWxUserId(String wxUserId) {
        this.wxUserId = wxUserId;
    }

    @Override
    public String toString() {
        // Prints seven of the sixteen fields. url, deliveryName, link, packageName, ghId,
        // openType, AdvId and both pictures are left out. Null Booleans print as null here instead
        // of throwing.
        return StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + wxUserId + '\'' +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + avatar + '\'' +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + userName + '\'' +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + content + '\'' +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + isOver +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + isAdShow +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + itemType +
                '}';
    }
}
