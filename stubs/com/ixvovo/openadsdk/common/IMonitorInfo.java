package com.ixvovo.openadsdk.common;

/**
 * Stand-in for the ixvovo ad SDK's play monitor: a URL to call at a second of play.
 */
public interface IMonitorInfo {
    int getTime();

    String getUrl();
}
