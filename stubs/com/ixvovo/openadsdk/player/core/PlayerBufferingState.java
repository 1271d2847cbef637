package com.ixvovo.openadsdk.player.core;

/**
 * Stand-in for the ixvovo ad SDK's buffering states.
 */
public enum PlayerBufferingState {
    BUFFERING_START, BUFFERING_END
}
