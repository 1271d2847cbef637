/*
 * Callbacks for a media player: preparation, buffering and progress with current and total values,
 * seeking, completion, errors, stop, reset, surface availability and video size changes. All ten
 * methods are abstract, so every implementer must define each one.
 */
package com.zb.sdk;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;

public interface MediaPlayerListener {
    public void onBufferingUpdate(long current, long total);
    public void onCompletion(MediaPlayer mp);
    public void onError(MediaPlayer mp);
    public void onPlaybackStopped();
    public void onPrepared(MediaPlayer mp);
    public void onPlayerReset();
    public void onProgressUpdate(long current, long total);
    public void onSeekComplete(MediaPlayer mp);
    public void onSurfaceAvailable(SurfaceTexture surfaceTexture, int width, int height);
    public void onVideoSizeChanged(int width, int height);
}
