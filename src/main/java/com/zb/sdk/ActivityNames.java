/*
 * Each static method returns one fully qualified activity class name from the com.zb.sdk.activity
 * package as a constant string. Nothing is looked up or checked here, so a renamed activity class
 * has to be changed in this table by hand.
 */
package com.zb.sdk;

public class ActivityNames {

    /**
     * The methods return strings rather than Class objects, so a wrong name shows up only when
     * something resolves it at runtime, not at compile time.
     */
    public static String mainActivityName() {
        return "com.zb.sdk.activity.ZbMainActivity";
    }

    public static String earningsActivityName() {
        return "com.zb.sdk.activity.ZbEarningsActivity";
    }

    public static String downloadActivityName() {
        return "com.zb.sdk.activity.ZbDownloadActivity";
    }

    public static String browserActivityName() {
        return "com.zb.sdk.activity.ZbBrowserActivity";
    }

    public static String guessMusicEntranceActivityName() {
        return "com.zb.sdk.activity.ZbGuessMusicEntranceActivity";
    }

    public static String guessMusicContentActivityName() {
        return "com.zb.sdk.activity.ZbGuessMusicContentActivity";
    }

    public static String shortVideoActivityName() {
        return "com.zb.sdk.activity.ZbShortVideoActivity";
    }

    public static String djxActivityName() {
        return "com.zb.sdk.activity.ZbDjxActivity";
    }

    public static String djxDetailActivityName() {
        return "com.zb.sdk.activity.ZbDjxDetailActivity";
    }


    public static String djxHistoryActivityName() {
        return "com.zb.sdk.activity.ZbDjxHistoryActivity";
    }

    public static String djxSearchActivityName() {
        return "com.zb.sdk.activity.ZbDjxSearchActivity";
    }

    public static String redPacketDetailActivityName() {
        return "com.zb.sdk.activity.ZbRedPacketDetailActivity";
    }

    public static String redPacketGroupActivityName() {
        return "com.zb.sdk.activity.ZbRedPacketGroupActivity";
    }

    public static String schoolActivityName() {
        return "com.zb.sdk.activity.ZbSchoolActivity";
    }

    /**
     * The upper-case AD in this name must match the declared class exactly, even though the other
     * names follow a Zb-plus-word pattern.
     */
    public static String adActivityName() {
        return "com.zb.sdk.activity.ZbADActivity";
    }

}
