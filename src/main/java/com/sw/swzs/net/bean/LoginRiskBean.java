/*
 * Holds one set of restriction settings, grouped by name suffix. Banner, full, interstitial,
 * native, splash and video each have a ban flag, an adGroup, a tipWord, a relieveTime, a
 * brushSolution and a limit list. Draw has only a ban flag, an adGroup and a limit list. The
 * unsuffixed banAd, banLogin, banMaWd, banCmWd, tipWord, relieveTime and brushSolution sit beside
 * these groups. The class is Serializable, so a whole instance can go through Java serialization.
 * Every getter returns its field as stored and every setter overwrites it, with no checks and no
 * link kept between a suffixed field and its unsuffixed counterpart.
 */
package com.sw.swzs.net.bean;

import java.io.Serializable;
import java.util.List;

public class LoginRiskBean implements Serializable {

    /**
     * Ban flags declared as int read 0 until set. This class gives no meaning to any value, so
     * callers decide what 0 and non-zero stand for.
     */
    private int banDraw;
    private String adGroupSplash;
    private String relieveTimeVideo;
    private String tipWordInterstitial;
    private int banBanner;
    private String tipWordSplash;
    private String adGroupNative;
    private String adGroupFull;
    private String brushSolutionInterstitial;
    private String tipWordBanner;
    private String adGroupBanner;
    private int banFull;
    private String brushSolutionFull;
    /**
     * banMaWd and banCmWd are Integer starting at 0, not int. They read 0 like the int flags until
     * set. A setter call with null replaces that 0, and unboxing the getter's result into an int
     * then throws NullPointerException.
     */
    private Integer banMaWd = 0;
    private String relieveTimeNative;
    private String relieveTimeInterstitial;
    private String adGroupVideo;
    private String relieveTimeFull;
    private String adGroupInterstitial;
    private int banVideo;
    private String tipWordVideo;
    private int banNative;
    private String relieveTimeBanner;
    private String brushSolutionVideo;
    /**
     * Relieve times of all kinds are kept as Strings with no parsing or unit applied here.
     * Comparing them with a clock requires conversion by the caller, and a null or malformed value
     * has to be handled there.
     */
    private String relieveTime;
    private String brushSolutionNative;
    private int banSplash;
    private String adGroupDraw;
    private int banAd;
    private String brushSolutionSplash;
    private String tipWordNative;
    private int banLogin;
    private String brushSolutionBanner;
    private String tipWordFull;
    private int banInterstitial;
    private String tipWord;
    private String brushSolution;
    private Integer banCmWd = 0;
    private String relieveTimeSplash;
    /**
     * The limit lists read null, not empty, when never set. Callers iterating them need a null
     * check first.
     */
    private List<String> limitNative;
    private List<String> limitFull;
    private List<String> limitInterstitial;
    private List<String> limitDraw;
    private List<String> limitSplash;
    private List<String> limitBanner;
    private List<String> limitVideo;

    /**
     * Getters run in alphabetical order by field name. Each one returns the field directly with no
     * fallback from a suffixed value to its unsuffixed counterpart.
     */
    public String getAdGroupBanner() {
        return adGroupBanner;
    }

    public String getAdGroupDraw() {
        return adGroupDraw;
    }

    public String getAdGroupFull() {
        return adGroupFull;
    }

    public String getAdGroupInterstitial() {
        return adGroupInterstitial;
    }

    public String getAdGroupNative() {
        return adGroupNative;
    }

    public String getAdGroupSplash() {
        return adGroupSplash;
    }

    public String getAdGroupVideo() {
        return adGroupVideo;
    }

    public int getBanAd() {
        return banAd;
    }

    public int getBanBanner() {
        return banBanner;
    }

    /**
     * Returns null only after setBanCmWd(null), because the field starts at 0.
     */
    public Integer getBanCmWd() {
        return banCmWd;
    }

    public int getBanDraw() {
        return banDraw;
    }

    public int getBanFull() {
        return banFull;
    }

    public int getBanInterstitial() {
        return banInterstitial;
    }

    public int getBanLogin() {
        return banLogin;
    }

    /**
     * Returns null only after setBanMaWd(null), because the field starts at 0.
     */
    public Integer getBanMaWd() {
        return banMaWd;
    }

    public int getBanNative() {
        return banNative;
    }

    public int getBanSplash() {
        return banSplash;
    }

    public int getBanVideo() {
        return banVideo;
    }

    public String getBrushSolution() {
        return brushSolution;
    }

    public String getBrushSolutionBanner() {
        return brushSolutionBanner;
    }

    public String getBrushSolutionFull() {
        return brushSolutionFull;
    }

    public String getBrushSolutionInterstitial() {
        return brushSolutionInterstitial;
    }

    public String getBrushSolutionNative() {
        return brushSolutionNative;
    }

    public String getBrushSolutionSplash() {
        return brushSolutionSplash;
    }

    public String getBrushSolutionVideo() {
        return brushSolutionVideo;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this bean's state.
     */
    public List<String> getLimitBanner() {
        return limitBanner;
    }

    public List<String> getLimitDraw() {
        return limitDraw;
    }

    public List<String> getLimitFull() {
        return limitFull;
    }

    public List<String> getLimitInterstitial() {
        return limitInterstitial;
    }

    public List<String> getLimitNative() {
        return limitNative;
    }

    public List<String> getLimitSplash() {
        return limitSplash;
    }

    public List<String> getLimitVideo() {
        return limitVideo;
    }

    public String getRelieveTime() {
        return relieveTime;
    }

    public String getRelieveTimeBanner() {
        return relieveTimeBanner;
    }

    public String getRelieveTimeFull() {
        return relieveTimeFull;
    }

    public String getRelieveTimeInterstitial() {
        return relieveTimeInterstitial;
    }

    public String getRelieveTimeNative() {
        return relieveTimeNative;
    }

    public String getRelieveTimeSplash() {
        return relieveTimeSplash;
    }

    public String getRelieveTimeVideo() {
        return relieveTimeVideo;
    }

    public String getTipWord() {
        return tipWord;
    }

    public String getTipWordBanner() {
        return tipWordBanner;
    }

    public String getTipWordFull() {
        return tipWordFull;
    }

    public String getTipWordInterstitial() {
        return tipWordInterstitial;
    }

    public String getTipWordNative() {
        return tipWordNative;
    }

    public String getTipWordSplash() {
        return tipWordSplash;
    }

    public String getTipWordVideo() {
        return tipWordVideo;
    }

    /**
     * Setters follow in the same order. None of them rejects null or empty strings.
     */
    public void setAdGroupBanner(String adGroupBanner) {
        this.adGroupBanner = adGroupBanner;
    }

    public void setAdGroupDraw(String adGroupDraw) {
        this.adGroupDraw = adGroupDraw;
    }

    public void setAdGroupFull(String adGroupFull) {
        this.adGroupFull = adGroupFull;
    }

    public void setAdGroupInterstitial(String adGroupInterstitial) {
        this.adGroupInterstitial = adGroupInterstitial;
    }

    public void setAdGroupNative(String adGroupNative) {
        this.adGroupNative = adGroupNative;
    }

    public void setAdGroupSplash(String adGroupSplash) {
        this.adGroupSplash = adGroupSplash;
    }

    public void setAdGroupVideo(String adGroupVideo) {
        this.adGroupVideo = adGroupVideo;
    }

    public void setBanAd(int banAd) {
        this.banAd = banAd;
    }

    public void setBanBanner(int banBanner) {
        this.banBanner = banBanner;
    }

    /**
     * Accepts null, which overwrites the initial 0.
     */
    public void setBanCmWd(Integer banCmWd) {
        this.banCmWd = banCmWd;
    }

    public void setBanDraw(int banDraw) {
        this.banDraw = banDraw;
    }

    public void setBanFull(int banFull) {
        this.banFull = banFull;
    }

    public void setBanInterstitial(int banInterstitial) {
        this.banInterstitial = banInterstitial;
    }

    public void setBanLogin(int banLogin) {
        this.banLogin = banLogin;
    }

    /**
     * Accepts null, which overwrites the initial 0, so a later unboxing read of getBanMaWd fails.
     */
    public void setBanMaWd(Integer banMaWd) {
        this.banMaWd = banMaWd;
    }

    public void setBanNative(int banNative) {
        this.banNative = banNative;
    }

    public void setBanSplash(int banSplash) {
        this.banSplash = banSplash;
    }

    public void setBanVideo(int banVideo) {
        this.banVideo = banVideo;
    }

    public void setBrushSolution(String brushSolution) {
        this.brushSolution = brushSolution;
    }

    public void setBrushSolutionBanner(String brushSolutionBanner) {
        this.brushSolutionBanner = brushSolutionBanner;
    }

    public void setBrushSolutionFull(String brushSolutionFull) {
        this.brushSolutionFull = brushSolutionFull;
    }

    public void setBrushSolutionInterstitial(String brushSolutionInterstitial) {
        this.brushSolutionInterstitial = brushSolutionInterstitial;
    }

    public void setBrushSolutionNative(String brushSolutionNative) {
        this.brushSolutionNative = brushSolutionNative;
    }

    public void setBrushSolutionSplash(String brushSolutionSplash) {
        this.brushSolutionSplash = brushSolutionSplash;
    }

    public void setBrushSolutionVideo(String brushSolutionVideo) {
        this.brushSolutionVideo = brushSolutionVideo;
    }

    /**
     * Stores the caller's list reference. Serializing the bean requires the list it holds to be
     * serializable as well.
     */
    public void setLimitBanner(List<String> limitBanner) {
        this.limitBanner = limitBanner;
    }

    public void setLimitDraw(List<String> limitDraw) {
        this.limitDraw = limitDraw;
    }

    public void setLimitFull(List<String> limitFull) {
        this.limitFull = limitFull;
    }

    public void setLimitInterstitial(List<String> limitInterstitial) {
        this.limitInterstitial = limitInterstitial;
    }

    public void setLimitNative(List<String> limitNative) {
        this.limitNative = limitNative;
    }

    public void setLimitSplash(List<String> limitSplash) {
        this.limitSplash = limitSplash;
    }

    public void setLimitVideo(List<String> limitVideo) {
        this.limitVideo = limitVideo;
    }

    /**
     * The unsuffixed relieveTime is set independently of the suffixed ones; setting it changes no
     * other field.
     */
    public void setRelieveTime(String relieveTime) {
        this.relieveTime = relieveTime;
    }

    public void setRelieveTimeBanner(String relieveTimeBanner) {
        this.relieveTimeBanner = relieveTimeBanner;
    }

    public void setRelieveTimeFull(String relieveTimeFull) {
        this.relieveTimeFull = relieveTimeFull;
    }

    public void setRelieveTimeInterstitial(String relieveTimeInterstitial) {
        this.relieveTimeInterstitial = relieveTimeInterstitial;
    }

    public void setRelieveTimeNative(String relieveTimeNative) {
        this.relieveTimeNative = relieveTimeNative;
    }

    public void setRelieveTimeSplash(String relieveTimeSplash) {
        this.relieveTimeSplash = relieveTimeSplash;
    }

    public void setRelieveTimeVideo(String relieveTimeVideo) {
        this.relieveTimeVideo = relieveTimeVideo;
    }

    public void setTipWord(String tipWord) {
        this.tipWord = tipWord;
    }

    public void setTipWordBanner(String tipWordBanner) {
        this.tipWordBanner = tipWordBanner;
    }

    public void setTipWordFull(String tipWordFull) {
        this.tipWordFull = tipWordFull;
    }

    public void setTipWordInterstitial(String tipWordInterstitial) {
        this.tipWordInterstitial = tipWordInterstitial;
    }

    public void setTipWordNative(String tipWordNative) {
        this.tipWordNative = tipWordNative;
    }

    public void setTipWordSplash(String tipWordSplash) {
        this.tipWordSplash = tipWordSplash;
    }

    public void setTipWordVideo(String tipWordVideo) {
        // Like the other setters, it stores null or an empty string exactly as given.
        this.tipWordVideo = tipWordVideo;
    }
}
