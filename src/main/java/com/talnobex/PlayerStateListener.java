package com.talnobex;

import com.ixvovo.openadsdk.player.core.PlayerState;

/**
 * Told of each state a player reaches.
 */
public interface PlayerStateListener {
    void onStateChanged(PlayerControl player, PlayerState state);
}
