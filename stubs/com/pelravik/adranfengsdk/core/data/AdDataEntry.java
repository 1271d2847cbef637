package com.pelravik.adranfengsdk.core.data;

/**
 * Stand-in for the Ranfeng SDK's cached ad pack of a position: its display time (ms).
 */
public class AdDataEntry {
    public long displayTime;

    public long getDisplayTime() {
        return displayTime;
    }
}
