package cn.evvitra.ad.inland.base;

/**
 * The ad shown on a reward page, as its click listeners see it: its id and the area of the page
 * that a click on it counts for.
 */
public class AdModel {
    public String adId = "";
    public String clickArea = "";
}
