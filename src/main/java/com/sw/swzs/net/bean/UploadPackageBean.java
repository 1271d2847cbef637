/*
 * Holds one configuration record. It has text, image and link fields, several int settings for
 * scene, state, type, priority, opening and interval, delivery fields, a daily count, a
 * package-name field and two long timestamps. Every member is a plain getter and setter pair, so
 * the class adds no rules of its own, and all constraints come from whoever fills or reads it.
 */
package com.sw.swzs.net.bean;

public class UploadPackageBean {

    /**
     * The id is a string here, unlike the int ids in other beans of this package, so compare it
     * with equals rather than ==.
     */
    private String id;
    private String title;
    private String description;
    private String link;
    /**
     * The int settings default to 0 when never set, and no range is enforced, so any int value is
     * accepted.
     */
    private int scene;
    private int state;
    private int adType;
    private String adImage;
    private String styleImage;
    private int priority;
    private int openType;
    private int intervalType;
    private String icon;
    /**
     * appId and path are stored as given, and the bean does not check that they are set together.
     */
    private String appId;
    private String path;
    /**
     * intervalTime is a bare int with no unit recorded here, and intervalType beside it is
     * likewise unchecked.
     */
    private int intervalTime;
    private String deliveryName;
    /**
     * Delivery date and time are two separate strings with no format check, so combining them is
     * up to the caller.
     */
    private String deliveryDate;
    private String deliveryTime;
    private String deliveryNo;
    /**
     * A count per day; negative values are not rejected.
     */
    private int dailyNum;
    /**
     * Stored as a single String, not an array or list, so any splitting into separate names
     * happens outside this class.
     */
    private String packageNameArr;
    /**
     * Both times are long and default to 0 when unset, and this class does not fix their unit.
     */
    private long createTime;
    private long updateTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public String getAdImage() {
        return adImage;
    }

    public void setAdImage(String adImage) {
        this.adImage = adImage;
    }

    public String getStyleImage() {
        return styleImage;
    }

    public void setStyleImage(String styleImage) {
        this.styleImage = styleImage;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getOpenType() {
        return openType;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public int getIntervalType() {
        return intervalType;
    }

    public void setIntervalType(int intervalType) {
        this.intervalType = intervalType;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(int intervalTime) {
        this.intervalTime = intervalTime;
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public int getDailyNum() {
        return dailyNum;
    }

    public void setDailyNum(int dailyNum) {
        this.dailyNum = dailyNum;
    }

    public String getPackageNameArr() {
        return packageNameArr;
    }

    public void setPackageNameArr(String packageNameArr) {
        this.packageNameArr = packageNameArr;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
