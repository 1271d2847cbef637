package com.talnobex;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;

import com.ixvovo.openadsdk.player.core.PlayerState;

import java.util.Map;

/**
 * A video player the SDK shell's views drive.
 */
public interface PlayerControl {
    void start();

    void pause();

    void stop();

    void release();

    void reset();

    void prepare();

    void seekTo(long position);

    void setDataSource(String path);

    void setDataSource(Context context, Uri uri, Map<String, String> headers);

    void setSurface(Surface surface);

    void setVolume(float volume);

    float getVolume();

    long getDuration();

    long getCurrentPosition();

    int getVideoWidth();

    int getVideoHeight();

    boolean isPlaying();

    boolean isActive();

    PlayerState getState();

    void setStateListener(PlayerStateListener listener);

    void setErrorListener(PlayerErrorListener listener);

    void setBufferingListener(BufferingListener listener);

    void setVideoSizeListener(VideoSizeListener listener);

    void setPositionCallback(PlayPositionCallback callback);
}
