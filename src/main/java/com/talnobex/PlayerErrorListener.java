package com.talnobex;

import com.ixvovo.openadsdk.player.InsightPlayerError;

/**
 * Told of a player's error.
 */
public interface PlayerErrorListener {
    void onPlayerError(PlayerControl player, InsightPlayerError error);
}
