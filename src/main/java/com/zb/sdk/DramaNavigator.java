package com.zb.sdk;

import android.app.Activity;

import com.bytedance.sdk.djx.model.DJXDrama;

/**
 * Opens a drama's detail page and keeps what that page and the draw feed read: the drama, the
 * second to seek to, the played duration of the feed's video, and whether the feed is showing.
 */
public class DramaNavigator {

    public static DJXDrama currentDrama;
    public static boolean drawActive;
    public static boolean enabled = true;
    public static int seekSeconds;
    public static int playDuration;

    public static void openDrama(Activity activity, DJXDrama drama, int seconds) {
        currentDrama = drama;
        seekSeconds = seconds;
        DramaNavigator2.start(activity, ActivityNames.djxDetailActivityName(), null);
    }

    public static void open(Activity activity, DJXDrama drama, int seconds) {
        openDrama(activity, drama, seconds);
    }

    public static DJXDrama getCurrentDrama() {
        return currentDrama;
    }

    public static int getSeekSeconds() {
        return seekSeconds;
    }

    public static void setVideoDuration(int seconds) {
        playDuration = seconds;
    }

    public static int getPlayDuration() {
        return playDuration;
    }
}
