package com.zb.sdk;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;

/**
 * Plays one url with android.media.MediaPlayer onto a TextureView and reports to a
 * MediaPlayerListener. Preparing starts once the view has its surface and the listener calls
 * prepare(); when prepared the player seeks to where it stood, and the listener starts it from
 * onSeekComplete. While playing, the position is reported every half second. When the surface
 * is destroyed the player is reset and waits for the next surface.
 */
public class VideoPlayer implements TextureView.SurfaceTextureListener {

    public static final long PROGRESS_INTERVAL = 500L;

    public TextureView textureView;
    public String url;
    public MediaPlayerListener listener;
    public MediaPlayer mediaPlayer;
    public Surface surface;
    public boolean prepared;
    public boolean finished;
    public int position;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
                if (listener != null) {
                    listener.onProgressUpdate(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration());
                }
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public void setup(TextureView textureView, String url) {
        this.textureView = textureView;
        this.url = url;
        textureView.setSurfaceTextureListener(this);
    }

    public void setListener(MediaPlayerListener listener) {
        this.listener = listener;
    }

    public boolean isFinished() {
        return finished;
    }

    /** Opens the url onto the view's surface and prepares it in the background. */
    public void prepare() {
        if (mediaPlayer != null || finished || textureView == null || !textureView.isAvailable()) {
            return;
        }
        try {
            surface = new Surface(textureView.getSurfaceTexture());
            MediaPlayer mp = new MediaPlayer();
            mediaPlayer = mp;
            mp.setSurface(surface);
            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    prepared = true;
                    if (listener != null) {
                        listener.onPrepared(mp);
                    }
                    mp.seekTo(position);
                }
            });
            mp.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                @Override
                public void onSeekComplete(MediaPlayer mp) {
                    if (listener != null) {
                        listener.onSeekComplete(mp);
                    }
                }
            });
            mp.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(MediaPlayer mp, int percent) {
                    long duration = prepared ? mp.getDuration() : 0;
                    if (listener != null) {
                        listener.onBufferingUpdate(duration * percent / 100, duration);
                    }
                }
            });
            mp.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                @Override
                public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                    if (listener != null) {
                        listener.onVideoSizeChanged(width, height);
                    }
                }
            });
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    finished = true;
                    handler.removeCallbacks(progressTask);
                    if (listener != null) {
                        listener.onCompletion(mp);
                    }
                }
            });
            mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    handler.removeCallbacks(progressTask);
                    if (listener != null) {
                        listener.onError(mp);
                    }
                    return true;
                }
            });
            mp.setDataSource(url);
            mp.prepareAsync();
        } catch (Exception e) {
            if (listener != null) {
                listener.onError(mediaPlayer);
            }
        }
    }

    /** Starts or resumes playback once prepared. */
    public void play() {
        if (mediaPlayer == null || !prepared || finished || mediaPlayer.isPlaying()) {
            return;
        }
        mediaPlayer.start();
        handler.removeCallbacks(progressTask);
        handler.post(progressTask);
    }

    /** Resumes after a pause; before the player is prepared it waits for onSeekComplete. */
    public void start() {
        play();
    }

    public void pause() {
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            position = mediaPlayer.getCurrentPosition();
        }
        handler.removeCallbacks(progressTask);
    }

    /** Frees the player for good; the listener hears onPlaybackStopped once. */
    public void release() {
        finished = true;
        freePlayer();
        if (textureView != null) {
            textureView.setSurfaceTextureListener(null);
        }
        if (listener != null) {
            listener.onPlaybackStopped();
        }
        listener = null;
    }

    public final void freePlayer() {
        handler.removeCallbacks(progressTask);
        MediaPlayer mp = mediaPlayer;
        mediaPlayer = null;
        prepared = false;
        if (mp != null) {
            mp.reset();
            mp.release();
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        if (listener != null) {
            listener.onSurfaceAvailable(surfaceTexture, width, height);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // The surface goes with the view: the player is reset and reopens at the same position
        // when a new surface comes (onSurfaceAvailable leads to prepare again).
        pause();
        freePlayer();
        if (listener != null) {
            listener.onPlayerReset();
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
