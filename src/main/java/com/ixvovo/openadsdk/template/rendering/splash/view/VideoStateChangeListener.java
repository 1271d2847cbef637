package com.ixvovo.openadsdk.template.rendering.splash.view;

import com.ixvovo.openadsdk.player.core.PlayerState;
import com.talnobex.PlayerControl;
import com.talnobex.PlayerStateListener;

/**
 * Hands the splash video's states to its renderer.
 */
public final class VideoStateChangeListener implements PlayerStateListener {
    public final SplashAdRenderer renderer;

    public VideoStateChangeListener(SplashAdRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void onStateChanged(PlayerControl player, PlayerState state) {
        renderer.onPlayerStateChanged(state);
    }
}
