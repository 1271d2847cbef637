/*
 * Holds eight lists of strings, one per ad format (banner, draw, feed, full, interstitial, patch,
 * splash and video), which are set and read through plain getters and setters. Because the class
 * is Serializable, Java serialization can write out the whole object, but it succeeds only if the
 * list objects stored in it are serializable too.
 */
package com.sw.swzs.net.bean;

import java.io.Serializable;
import java.util.List;

public class AdCodeRiskBean implements Serializable {

    /**
     * Each list is null until its setter runs, and each getter returns the stored list itself, so
     * any change a caller makes to it shows up in this object.
     */
    private List<String> banner;
    private List<String> draw;
    private List<String> feed;
    private List<String> full;
    private List<String> interstitial;
    private List<String> patch;
    private List<String> splash;
    private List<String> video;

    public List<String> getBanner() {
        return banner;
    }

    public List<String> getDraw() {
        return draw;
    }

    public List<String> getFeed() {
        return feed;
    }

    public List<String> getFull() {
        return full;
    }

    public List<String> getInterstitial() {
        return interstitial;
    }

    public List<String> getPatch() {
        return patch;
    }

    public List<String> getSplash() {
        return splash;
    }

    public List<String> getVideo() {
        return video;
    }

    public void setBanner(List<String> banner) {
        this.banner = banner;
    }

    public void setDraw(List<String> draw) {
        this.draw = draw;
    }

    public void setFeed(List<String> feed) {
        this.feed = feed;
    }

    public void setFull(List<String> full) {
        this.full = full;
    }

    public void setInterstitial(List<String> interstitial) {
        this.interstitial = interstitial;
    }

    public void setPatch(List<String> patch) {
        this.patch = patch;
    }

    public void setSplash(List<String> splash) {
        this.splash = splash;
    }

    public void setVideo(List<String> video) {
        this.video = video;
    }
}
