package cn.evvitra.ad.inland.ad.javabean;

/**
 * Stand-in for the Evvitra SDK's parsed ad data: the ad's click URL.
 */
public class EvvitraCustomParseAdData {
    public String clickUrl = "";
}
