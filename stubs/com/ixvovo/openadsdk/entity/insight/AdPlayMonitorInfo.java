package com.ixvovo.openadsdk.entity.insight;

import com.ixvovo.openadsdk.common.IMonitorInfo;

/**
 * Stand-in for a play monitor of an ixvovo ad response: the URL to call at a second of play.
 */
public class AdPlayMonitorInfo implements IMonitorInfo {
    private int time;
    private String url;

    @Override
    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
