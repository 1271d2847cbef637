package com.ixvovo.openadsdk.player;

/**
 * Stand-in for the ixvovo ad SDK's player error: a message and the platform player's what/extra codes.
 */
public class InsightPlayerError {
    public final String message;
    public final int what;
    public final int extra;

    public InsightPlayerError(String message, int what, int extra) {
        this.message = message;
        this.what = what;
        this.extra = extra;
    }
}
