package com.ixvovo.openadsdk.player.core;

/**
 * Stand-in for the ixvovo ad SDK's player states (COVERED: the video's first picture is showing).
 */
public enum PlayerState {
    IDLE, INITIALIZED, PREPARING, PREPARED, COVERED, STARTED, PAUSED, STOPPED, COMPLETED, ERROR, END
}
