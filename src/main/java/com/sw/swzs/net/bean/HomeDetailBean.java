/*
 * Serializable holder for a home-screen detail. It carries today's reward and reward count, an int
 * enable value, a maximum amount as text, content, an ad type and a remaining count. All fields
 * are private with plain getters and setters, and toString joins them behind labels from
 * StringFog.decode.
 */
package com.sw.swzs.net.bean;

import com.sw.swzs.StringFog;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization uses the default one derived from the
 * class shape. Adding or removing fields changes that id.
 */
public class HomeDetailBean implements Serializable {

    /**
     * todayReward is a float, so decimal amounts carry binary rounding; 0.1 is stored as about
     * 0.100000001.
     */
    private float todayReward;
    private int enable;
    private int todayRewardCount;
    private String maxAmount;
    private String content;
    private int adType;
    private int remainNum;

    public float getTodayReward() {
        return todayReward;
    }

    public void setTodayReward(float todayReward) {
        this.todayReward = todayReward;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public int getTodayRewardCount() {
        return todayRewardCount;
    }

    public void setTodayRewardCount(int todayRewardCount) {
        this.todayRewardCount = todayRewardCount;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public int getRemainNum() {
        return remainNum;
    }

    public void setRemainNum(int remainNum) {
        this.remainNum = remainNum;
    }

    @Override
    public String toString() {
        // Only content gets a trailing quote; maxAmount, though a String, is appended bare. The
        // text ends with "}".
        return StringFog.decode("", "") + todayReward +
                StringFog.decode("", "") + enable +
                StringFog.decode("", "") + todayRewardCount +
                StringFog.decode("", "") + maxAmount +
                StringFog.decode("", "") + content + "'" +
                StringFog.decode("", "") + adType +
                StringFog.decode("", "") + remainNum + "}";
    }
}
