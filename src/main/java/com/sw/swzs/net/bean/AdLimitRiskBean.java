/*
 * Groups limit data for seven ad formats with three strings: relieveTime, tipWord and uuid. Each
 * format field holds its own nested class, and all seven nested classes share the same two fields:
 * a list of strings named limit and an int named limitAll. No logic runs here. Values come in
 * through setters and go out through getters unchanged, and any field that is never set stays
 * null, except limitAll, which stays 0.
 */
package com.sw.swzs.net.bean;

import java.util.List;

public class AdLimitRiskBean {
    /**
     * Each of these seven references is null until it is set, so a caller reading
     * getBanner().getLimit() or a similar chain must check the outer object first.
     */
    private Banner banner;
    private Draw draw;
    private Feed feed;
    private Full full;
    private Interstitial interstitial;
    /**
     * relieveTime is kept as a String, not as a number or a date, so this class does no parsing or
     * range check on it.
     */
    private String relieveTime;
    private Splash splash;
    /**
     * tipWord and uuid are stored exactly as given, and both null and an empty string are
     * accepted.
     */
    private String tipWord;
    private String uuid;
    private Video video;

    public Banner getBanner() {
        return banner;
    }

    public Draw getDraw() {
        return draw;
    }

    public Feed getFeed() {
        return feed;
    }

    public Full getFull() {
        return full;
    }

    public Interstitial getInterstitial() {
        return interstitial;
    }

    public String getRelieveTime() {
        return relieveTime;
    }

    public Splash getSplash() {
        return splash;
    }

    public String getTipWord() {
        return tipWord;
    }

    public String getUuid() {
        return uuid;
    }

    public Video getVideo() {
        return video;
    }

    public void setBanner(Banner banner) {
        this.banner = banner;
    }

    public void setDraw(Draw draw) {
        this.draw = draw;
    }

    public void setFeed(Feed feed) {
        this.feed = feed;
    }

    public void setFull(Full full) {
        this.full = full;
    }

    public void setInterstitial(Interstitial interstitial) {
        this.interstitial = interstitial;
    }

    public void setRelieveTime(String relieveTime) {
        this.relieveTime = relieveTime;
    }

    public void setSplash(Splash splash) {
        this.splash = splash;
    }

    public void setTipWord(String tipWord) {
        this.tipWord = tipWord;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    /**
     * Banner and the six classes after it are separate types with the same fields. A method that
     * takes a Banner cannot take a Feed, and a field added to one of them has to be added to each
     * by hand.
     */
    public static class Banner{
        /**
         * limit is stored and returned as the same list object, with no copy made.
         */
        private List<String> limit;
        /**
         * limitAll is a primitive int, so a missing value reads as 0 and cannot be told apart from
         * an explicit 0.
         */
        private int limitAll;

        public List<String> getLimit() {
            return limit;
        }

        public int getLimitAll() {
            return limitAll;
        }

        public void setLimit(List<String> limit) {
            this.limit = limit;
        }

        public void setLimitAll(int limitAll) {
            this.limitAll = limitAll;
        }
    }

    public static class Feed{
        private List<String> limit;
        private int limitAll;

        public List<String> getLimit() {
            return limit;
        }

        public int getLimitAll() {
            return limitAll;
        }

        public void setLimit(List<String> limit) {
            this.limit = limit;
        }

        public void setLimitAll(int limitAll) {
            this.limitAll = limitAll;
        }
    }

    public static class Full{
        private List<String> limit;
        private int limitAll;

        public List<String> getLimit() {
            return limit;
        }

        public int getLimitAll() {
            return limitAll;
        }

        public void setLimit(List<String> limit) {
            this.limit = limit;
        }

        public void setLimitAll(int limitAll) {
            this.limitAll = limitAll;
        }
    }

    public static class Interstitial{
        private List<String> limit;
        private int limitAll;

        public List<String> getLimit() {
            return limit;
        }

        public int getLimitAll() {
            return limitAll;
        }

        public void setLimit(List<String> limit) {
            this.limit = limit;
        }

        public void setLimitAll(int limitAll) {
            this.limitAll = limitAll;
        }
    }

    public static class Splash{
        private List<String> limit;
        private int limitAll;

        public List<String> getLimit() {
            return limit;
        }

        public int getLimitAll() {
            return limitAll;
        }

        public void setLimit(List<String> limit) {
            this.limit = limit;
        }

        public void setLimitAll(int limitAll) {
            this.limitAll = limitAll;
        }
    }

    /**
     * Video uses the same limit and limitAll shape as Banner.
     */
    public static class Video{
        private List<String> limit;
        private int limitAll;

        public List<String> getLimit() {
            return limit;
        }

        public int getLimitAll() {
            return limitAll;
        }

        public void setLimit(List<String> limit) {
            this.limit = limit;
        }

        public void setLimitAll(int limitAll) {
            this.limitAll = limitAll;
        }
    }

    /**
     * Draw also leaves limit null until setLimit runs, so getLimit() can return null.
     */
    public static class Draw{
        private List<String> limit;
        private int limitAll;

        public List<String> getLimit() {
            return limit;
        }

        public int getLimitAll() {
            return limitAll;
        }

        public void setLimit(List<String> limit) {
            this.limit = limit;
        }

        public void setLimitAll(int limitAll) {
            this.limitAll = limitAll;
        }
    }
}
