package com.talnobex;

import com.ixvovo.openadsdk.player.core.PlayerBufferingState;

/**
 * Told when a player starts or stops buffering.
 */
public interface BufferingListener {
    void onBufferingChanged(PlayerBufferingState state);
}
