/*
 * Wraps an Android MediaPlayer behind PlayerControl and registers itself as every MediaPlayer
 * callback, so platform events become PlayerState changes and calls on the optional listeners.
 * start, pause, stop, prepare, reset, release, setDataSource and the prepared, completion and
 * error callbacks all go through updateState, which logs the state, stores it and notifies the
 * state listener. Playback position is polled by a self-repeating handler message 100: start posts
 * it, and pause, stop and release remove it. Exceptions from the MediaPlayer are caught and
 * printed, and getters fall back to 0 or false.
 */
package com.talnobex;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Message;
import android.view.Surface;

import com.ixvovo.openadsdk.player.InsightPlayerError;
import com.ixvovo.openadsdk.player.core.PlayerBufferingState;
import com.ixvovo.openadsdk.player.core.PlayerState;

import java.util.Map;

public final class InsightMediaPlayer
        implements MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnVideoSizeChangedListener, CallbackHandler.Callback, PlayerControl {

    /**
     * Set true in the constructor and returned by isActive; nothing in this class clears it.
     */
    public boolean mActive;
    /**
     * Holds the last state given to updateState, starting at IDLE; getState returns this value
     * without asking the MediaPlayer.
     */
    public PlayerState mState;
    /**
     * Holds the last percentage from onBufferingUpdate; it is only stored here.
     */
    public int mBufferPercent;
    public VideoSizeListener mVideoSizeListener;
    public PlayerStateListener mStateListener;
    public PlayerErrorListener mErrorListener;
    public BufferingListener mBufferingListener;
    public PlayPositionCallback mPositionCallback;
    public final MediaPlayer mMediaPlayer = new MediaPlayer();
    public String mDataSource = "";
    /**
     * Delivers message 100 back to onMessage, which drives the position polling.
     */
    public CallbackHandler mHandler;
    /**
     * Cached so that getVolume can answer without querying the MediaPlayer; it changes only when
     * setVolume succeeds.
     */
    public float mVolume = 1.0F;

    @Override
    public final void start() {
        try {
            // If MediaPlayer.start throws, neither the state nor the polling changes. The pending
            // tick is removed before a fresh one is posted, so repeated start calls never run two
            // polling loops.
            mMediaPlayer.start();
            updateState(PlayerState.STARTED);
            cancelProgressUpdates();
            mHandler.obtainMessage(100).sendToTarget();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void seekTo(long position) {
        try {
            // A seek leaves mState unchanged, and onSeekComplete is empty, so callers see the new
            // position only through the next progress tick.
            mMediaPlayer.seekTo(position, 3);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void onMessage(Message msg) {
        if (msg.what == 100) {
            try {
                // The long position is cast to int before it is reported to the callback.
                int position = (int) getCurrentPosition();
                if (mPositionCallback != null) {
                    mPositionCallback.onPositionChanged(position);
                }
                // Reports the play position again after 500 ms.
                mHandler.removeMessages(100);
                mHandler.sendMessageDelayed(mHandler.obtainMessage(100), 500L);
            } catch (Exception exception) {
                exception.getMessage();
                AppLog.logError("FantiPlayer", "InsightPlayer handleMessage error");
            }
        }
    }

    @Override
    public final void setDataSource(String path) {
        try {
            mMediaPlayer.setDataSource(path);
            updateState(PlayerState.INITIALIZED);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public InsightMediaPlayer() {
        try {
            mActive = true;
            mState = PlayerState.IDLE;
            mMediaPlayer.setScreenOnWhilePlaying(true);
            mMediaPlayer.setOnPreparedListener(this);
            mMediaPlayer.setOnCompletionListener(this);
            mMediaPlayer.setOnBufferingUpdateListener(this);
            mMediaPlayer.setOnSeekCompleteListener(this);
            mMediaPlayer.setOnErrorListener(this);
            mMediaPlayer.setOnInfoListener(this);
            mMediaPlayer.setOnVideoSizeChangedListener(this);
            mMediaPlayer.setOnVideoSizeChangedListener(this);
            // The handler is created last, after every MediaPlayer listener is registered to this
            // object.
            mHandler = new CallbackHandler(this);
        } catch (Exception exception) {
            exception.getMessage();
            AppLog.logError("FantiPlayer", "InsightPlayer init error");
        }
    }

    @Override
    public final void setSurface(Surface surface) {
        try {
            mMediaPlayer.setSurface(surface);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final long getDuration() {
        try {
            return mMediaPlayer.getDuration();
        } catch (Exception exception) {
            exception.printStackTrace();
            // When the MediaPlayer rejects the call in its current state, the getter returns 0
            // instead of throwing; the other getters behave the same way.
            return 0L;
        }
    }

    @Override
    public final PlayerState getState() {
        return mState;
    }

    @Override
    public final int getVideoHeight() {
        try {
            return mMediaPlayer.getVideoHeight();
        } catch (Exception exception) {
            exception.printStackTrace();
            return 0;
        }
    }

    @Override
    public final void setVolume(float volume) {
        try {
            // The same volume is applied to the left and right channels, and mVolume is updated
            // only after that call succeeds.
            mMediaPlayer.setVolume(volume, volume);
            mVolume = volume;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void setStateListener(PlayerStateListener stateListener) {
        mStateListener = stateListener;
    }

    @Override
    public final void prepare() {
        try {
            // prepareAsync returns at once, so the state is PREPARING here; it becomes PREPARED
            // later, when onPrepared fires.
            mMediaPlayer.prepareAsync();
            updateState(PlayerState.PREPARING);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    @Override
    public final void pause() {
        try {
            // Polling stops while paused, so no position reports arrive until start posts a new
            // tick.
            mMediaPlayer.pause();
            updateState(PlayerState.PAUSED);
            cancelProgressUpdates();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    @Override
    public final void stop() {
        try {
            mMediaPlayer.stop();
            updateState(PlayerState.STOPPED);
            cancelProgressUpdates();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Removes any queued message 100; start, pause, stop and release share this step.
     */
    public final void cancelProgressUpdates() {
        mHandler.removeMessages(100);
    }


    @Override
    public final void release() {
        try {

            // After release the MediaPlayer cannot be used again, so later control calls fail
            // inside their catch blocks.
            mMediaPlayer.release();
            updateState(PlayerState.END);
            cancelProgressUpdates();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final long getCurrentPosition() {
        try {
            return mMediaPlayer.getCurrentPosition();
        } catch (Exception exception) {
            exception.printStackTrace();
            return 0L;
        }
    }

    @Override
    public final void reset() {
        try {
            // reset returns to IDLE, so a new data source and prepare are needed before playback
            // can start again.
            mMediaPlayer.reset();
            updateState(PlayerState.IDLE);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final int getVideoWidth() {
        try {
            return mMediaPlayer.getVideoWidth();
        } catch (Exception exception) {
            exception.printStackTrace();
            return 0;
        }
    }

    @Override
    public final float getVolume() {
        return mVolume;
    }

    @Override
    public final boolean isPlaying() {
        try {
            return mMediaPlayer.isPlaying();
        } catch (Exception exception) {
            exception.printStackTrace();
            return false;
        }
    }


    @Override
    public final void setDataSource(Context context, Uri uri, Map<String, String> headers) {
        try {
            mMediaPlayer.setDataSource(context, uri, headers);
            updateState(PlayerState.INITIALIZED);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final boolean isActive() {
        return mActive;
    }

    /**
     * Logs the state name, stores it, and on PREPARED applies the video scaling mode before the
     * listener hears of the change. The state listener is called synchronously on the caller's
     * thread with this player and the new state.
     */
    public final void updateState(PlayerState state) {
        AppLog.logInfo("FantiPlayer", state.name());
        mState = state;
        if (mState == PlayerState.PREPARED) {
            mMediaPlayer.setVideoScalingMode(1);
        }

        if (mStateListener != null) {
            mStateListener.onStateChanged(this, state);
        }
    }

    @Override
    public void onBufferingUpdate(final MediaPlayer mp, final int percent) {
        mBufferPercent = percent;
    }

    @Override
    public void onCompletion(final MediaPlayer mp) {
        // Only the state changes here; progress ticks keep running until pause, stop or release
        // removes them.
        updateState(PlayerState.COMPLETED);
    }

    @Override
    public boolean onError(final MediaPlayer mp, final int what, final int extra) {
        AppLog.logInfo("InsightPlayer", "onError , what = " + what + " , extra = " + extra);
        // The state becomes ERROR before the error listener receives the what and extra codes.
        // Returning true marks the error as handled, so MediaPlayer does not follow up with
        // onCompletion.
        updateState(PlayerState.ERROR);
        if (null != mErrorListener)
            mErrorListener.onPlayerError(this, new InsightPlayerError("playerError", what, extra));
        return true;
    }

    @Override
    public boolean onInfo(final MediaPlayer mp, final int what, final int extra) {
        // Info code 701 is reported as buffering start, and every other info code as buffering
        // end. Returning false leaves the info unhandled.
        if (null != mBufferingListener)
            mBufferingListener.onBufferingChanged(what == 701 ? PlayerBufferingState.BUFFERING_START : PlayerBufferingState.BUFFERING_END);
        return false;
    }

    @Override
    public void onPrepared(final MediaPlayer player) {
        updateState(PlayerState.PREPARED);
    }

    @Override
    public void onSeekComplete(final MediaPlayer mp) {
    }

    @Override
    public void onVideoSizeChanged(final MediaPlayer player, final int width, final int height) {
        // Width and height are forwarded only when a size listener is set; otherwise they are
        // dropped.
        if (mVideoSizeListener != null) {
            mVideoSizeListener.onVideoSizeChanged(width, height);
        }
    }

    @Override
    public final void setVideoSizeListener(VideoSizeListener videoSizeListener) {
        mVideoSizeListener = videoSizeListener;
    }

    @Override
    public final void setBufferingListener(BufferingListener bufferingListener) {
        mBufferingListener = bufferingListener;
    }

    @Override
    public final void setErrorListener(PlayerErrorListener errorListener) {
        mErrorListener = errorListener;
    }

    @Override
    public final void setPositionCallback(PlayPositionCallback positionCallback) {
        mPositionCallback = positionCallback;
    }

}
