/*
 * Plain mutable holder for one short-play record's category, episode and display details. Every
 * getter returns the field as last set, and every setter stores its argument unchanged, with no
 * validation or derived values. Numeric fields use boxed types, so a value that was never set
 * reads back as null rather than zero.
 */
package com.sw.swzs.net.bean;

public class DJXDramaBean {
    /**
     * Boxed like the other numeric fields, so an unset id stays null, and assigning a getter
     * result straight to an int unboxes it and throws NullPointerException when it is null.
     */
    private Integer categoryId;
    private String categoryName;
    private String coverImage;
    private String ebayCategoryId;
    /**
     * episodeIndex, episodeLookDuration, shortplayIndex and total are independent values, and
     * nothing here checks that an index stays below total.
     */
    private Integer episodeIndex;
    private Integer episodeLookDuration;
    private String icpNumber;
    private Integer id;
    /**
     * isPotential is a String rather than a Boolean, so callers compare its text themselves.
     */
    private String isPotential;
    private String levelLabel;
    private Integer platformType;
    private String shortplayDesc;
    /**
     * The only Long field, so ids wider than the int range fit here, while id and categoryId are
     * Integer.
     */
    private Long shortplayId;
    private Integer shortplayIndex;
    private String shortplayName;
    private Integer status;
    private Integer total;
    /**
     * Held as text, and no parsing into a date or time type happens in this class.
     */
    private String updateTime;

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getEbayCategoryId() {
        return ebayCategoryId;
    }

    public Integer getEpisodeIndex() {
        return episodeIndex;
    }

    public Integer getEpisodeLookDuration() {
        return episodeLookDuration;
    }

    public String getIcpNumber() {
        return icpNumber;
    }

    public Integer getId() {
        return id;
    }

    public String getIsPotential() {
        return isPotential;
    }

    public String getLevelLabel() {
        return levelLabel;
    }

    public Integer getPlatformType() {
        return platformType;
    }

    public String getShortplayDesc() {
        return shortplayDesc;
    }

    /**
     * Returns the boxed Long, so comparing two ids with == compares object identity; use equals
     * instead.
     */
    public Long getShortplayId() {
        return shortplayId;
    }

    public Integer getShortplayIndex() {
        return shortplayIndex;
    }

    public String getShortplayName() {
        return shortplayName;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getTotal() {
        return total;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setEbayCategoryId(String ebayCategoryId) {
        this.ebayCategoryId = ebayCategoryId;
    }

    public void setEpisodeIndex(Integer episodeIndex) {
        this.episodeIndex = episodeIndex;
    }

    public void setEpisodeLookDuration(Integer episodeLookDuration) {
        this.episodeLookDuration = episodeLookDuration;
    }

    public void setIcpNumber(String icpNumber) {
        this.icpNumber = icpNumber;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsPotential(String isPotential) {
        this.isPotential = isPotential;
    }

    public void setLevelLabel(String levelLabel) {
        this.levelLabel = levelLabel;
    }

    public void setPlatformType(Integer platformType) {
        this.platformType = platformType;
    }

    public void setShortplayDesc(String shortplayDesc) {
        this.shortplayDesc = shortplayDesc;
    }

    public void setShortplayId(Long shortplayId) {
        this.shortplayId = shortplayId;
    }

    public void setShortplayIndex(Integer shortplayIndex) {
        this.shortplayIndex = shortplayIndex;
    }

    public void setShortplayName(String shortplayName) {
        this.shortplayName = shortplayName;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
