/*
 * Holds risk-control results: three ban flags, a tip text, a relieve time, a uuid, and one
 * AdLimitDTO per ad format. Every outer field starts non-null (zeros, empty strings, new DTOs), so
 * a fresh instance yields no nulls. The setters store whatever they are given, including null. The
 * nested AdLimitDTO carries a limit-type list, a whole-slot stop flag and an ad group string.
 */
package com.zb.sdk.model;

import java.util.ArrayList;
import java.util.List;

public class ZbServiceRiskData {
    /**
     * These flags are Integer, not int: they default to 0 here but can be set to null, and
     * unboxing a null throws NullPointerException.
     */
    private Integer banCmWd = 0; // 是否被ban维度1
    private Integer banMaWd = 0; // 是否被ban维度2
    private Integer banLogin = 0; //是否被ban
    private String tipWord = ""; //展示的文案
    private String relieveTime = "";//解除封禁时间

    /**
     * Each instance creates its own DTOs, so two objects never share a default. Getters return the
     * live DTO, so edits made through them change this data.
     */
    private AdLimitDTO full = new AdLimitDTO(); //插全屏风控策略
    private AdLimitDTO video = new AdLimitDTO(); //激励视频风控策略
    private AdLimitDTO interstitial = new AdLimitDTO(); //插屏风控策略
    private AdLimitDTO feed = new AdLimitDTO(); //信息流风控策略
    private AdLimitDTO banner = new AdLimitDTO(); //banner风控策略
    private AdLimitDTO splash = new AdLimitDTO(); //开屏风控策略
    private AdLimitDTO draw = new AdLimitDTO(); // draw视频广告风控策略
    private AdLimitDTO patch = new AdLimitDTO(); // patch广告风控策略

    /**
     * Starts empty rather than null, like tipWord and relieveTime.
     */
    private String uuid = "";

    public Integer getBanCmWd() {
        return banCmWd;
    }

    public Integer getBanLogin() {
        return banLogin;
    }

    public Integer getBanMaWd() {
        return banMaWd;
    }

    public AdLimitDTO getBanner() {
        return banner;
    }

    public AdLimitDTO getDraw() {
        return draw;
    }

    public AdLimitDTO getFeed() {
        return feed;
    }

    public AdLimitDTO getFull() {
        return full;
    }

    public AdLimitDTO getInterstitial() {
        return interstitial;
    }

    public AdLimitDTO getPatch() {
        return patch;
    }

    public String getRelieveTime() {
        return relieveTime;
    }

    public AdLimitDTO getSplash() {
        return splash;
    }

    public String getTipWord() {
        return tipWord;
    }

    public String getUuid() {
        return uuid;
    }

    public AdLimitDTO getVideo() {
        return video;
    }

    public void setBanCmWd(Integer banCmWd) {
        this.banCmWd = banCmWd;
    }

    public void setBanLogin(Integer banLogin) {
        this.banLogin = banLogin;
    }

    public void setBanMaWd(Integer banMaWd) {
        this.banMaWd = banMaWd;
    }

    public void setBanner(AdLimitDTO banner) {
        this.banner = banner;
    }

    public void setDraw(AdLimitDTO draw) {
        this.draw = draw;
    }

    public void setFeed(AdLimitDTO feed) {
        this.feed = feed;
    }

    public void setFull(AdLimitDTO full) {
        this.full = full;
    }

    public void setInterstitial(AdLimitDTO interstitial) {
        this.interstitial = interstitial;
    }

    public void setPatch(AdLimitDTO patch) {
        this.patch = patch;
    }

    public void setRelieveTime(String relieveTime) {
        this.relieveTime = relieveTime;
    }

    public void setSplash(AdLimitDTO splash) {
        this.splash = splash;
    }

    public void setTipWord(String tipWord) {
        this.tipWord = tipWord;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVideo(AdLimitDTO video) {
        this.video = video;
    }

    /**
     * limit starts as an empty ArrayList and limitAll as 0, while adGroup has no initializer and
     * reads as null until set.
     */
    public static class AdLimitDTO {
        private List<String> limit = new ArrayList<>(); // 封禁类型
        private int limitAll; // 该维度下是否整个广告位停止投放
        private String adGroup; // 放量策略

        public String getAdGroup() {
            return adGroup;
        }

        public List<String> getLimit() {
            return limit;
        }

        public int getLimitAll() {
            return limitAll;
        }

        public void setAdGroup(String adGroup) {
            this.adGroup = adGroup;
        }

        /**
         * Replaces the list reference without copying; passing null makes getLimit return null.
         */
        public void setLimit(List<String> limit) {
            this.limit = limit;
        }

        public void setLimitAll(int limitAll) {
            this.limitAll = limitAll;
        }
    }
}
