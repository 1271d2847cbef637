/*
 * Integer style codes for express content, plus WelfareCenterType codes for welfare center
 * layouts.
 */
package com.zb.sdk.api;

public interface ExpressContentStyle {
    int Default = 0;
    int WELFARE_CENTER_1 = 10;
    int RED_PACKET_GROUP = 20;
    int DJX = 50;
    int GUESS_MUSIC = 40;
    int WELFARE_CENTER_2 = 30;
    int SHORT_VIDEO = 60;


    /**
     * Codes run 1, 2, then 4 to 7; no code 3 is defined.
     */
    interface WelfareCenterType {
        int All = 1;
        int RedPagActive = 2;
        int DownloadApp = 4;
        int TitleBar1 = 5;
        int OnlyHideHeader1 = 6;
        int TitleBar2 = 7;
    }

}
