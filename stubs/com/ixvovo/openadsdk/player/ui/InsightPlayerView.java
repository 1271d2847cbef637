package com.ixvovo.openadsdk.player.ui;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import com.ixvovo.openadsdk.player.core.PlayerState;
import com.talnobex.PlayPositionCallback;
import com.talnobex.PlayerControl;
import com.talnobex.PlayerStateListener;

/**
 * Stand-in for the ixvovo ad SDK's video view: a TextureView that shows the player it is given,
 * passes the controls on to it and its state and position to the listeners. COVERED is reported once
 * the player has both its data and the view's surface.
 */
public class InsightPlayerView extends TextureView implements TextureView.SurfaceTextureListener {
    private PlayerControl player;
    private PlayerStateListener stateListener;
    private PlayPositionCallback positionListener;
    private Surface surface;
    private boolean covered;

    public InsightPlayerView(Context context) {
        this(context, null);
    }

    public InsightPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setOnVideoStateChangeListener(PlayerStateListener listener) {
        this.stateListener = listener;
    }

    public void setOnVideoPositionListener(PlayPositionCallback listener) {
        this.positionListener = listener;
        if (player != null) {
            player.setPositionCallback(listener);
        }
    }

    public void setInsightPlayer(PlayerControl player) {
        this.player = player;
        covered = false;
        player.setStateListener((control, state) -> {
            if (stateListener != null) {
                stateListener.onStateChanged(control, state);
            }
            if (state == PlayerState.PREPARED) {
                reportCover();
            }
        });
        player.setPositionCallback(positionListener);
        if (surface != null) {
            player.setSurface(surface);
        }
    }

    private void reportCover() {
        if (!covered && surface != null && player != null && stateListener != null) {
            covered = true;
            stateListener.onStateChanged(player, PlayerState.COVERED);
        }
    }

    public void setDataSource(String url) {
        if (player != null) {
            player.setDataSource(url);
        }
    }

    public void setVolume(float volume) {
        if (player != null) {
            player.setVolume(volume);
        }
    }

    public void prepare() {
        if (player != null) {
            player.prepare();
        }
    }

    public void start() {
        if (player != null) {
            player.start();
        }
    }

    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    public void stop() {
        if (player != null) {
            player.stop();
        }
    }

    public void release() {
        if (player != null) {
            player.release();
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (player != null) {
            player.setSurface(surface);
            if (player.getState() == PlayerState.PREPARED) {
                reportCover();
            }
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (player != null) {
            player.setSurface(null);
        }
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
