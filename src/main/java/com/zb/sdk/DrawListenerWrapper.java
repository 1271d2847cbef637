/*
 * Forwards every draw-page event to an optional inner IDPDrawListener. Avatar click, close, page
 * change, page state and duration events call super first and then the inner listener. Comment
 * clicks and the video play, pause and continue events skip super and go only to the inner
 * listener. When the inner listener is null, each event runs just the super call or nothing at
 * all.
 */
package com.zb.sdk;

import com.bytedance.sdk.dp.DPPageState;
import com.bytedance.sdk.dp.IDPDrawListener;

import java.util.Map;

public class DrawListenerWrapper extends IDPDrawListener {

    /**
     * May be null; it is checked before every forward.
     */
    public IDPDrawListener listener;

    public DrawListenerWrapper(IDPDrawListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDPClickAvatar(Map<String, Object> map) {
        super.onDPClickAvatar(map);
        if (listener != null) {
            listener.onDPClickAvatar(map);
        }
    }

    @Override
    public void onDPClickComment(Map<String, Object> maps) {
        if (listener != null) {
            listener.onDPClickComment(maps);
        }
    }

    @Override
    public void onDPClose() {
        super.onDPClose();
        if (listener != null) {
            listener.onDPClose();
        }
    }

    @Override
    public void onDPPageChange(int i, Map<String, Object> map) {
        super.onDPPageChange(i, map);
        if (listener != null) {
            listener.onDPPageChange(i, map);
        }
    }

    @Override
    public void onDPPageStateChanged(DPPageState state) {
        super.onDPPageStateChanged(state);
        if (listener != null) {
            listener.onDPPageStateChanged(state);
        }
    }

    @Override
    public void onDPVideoContinue(Map<String, Object> maps) {
        if (listener != null) {
            listener.onDPVideoContinue(maps);
        }
    }

    @Override
    public void onDPVideoPause(Map<String, Object> maps) {
        if (listener != null) {
            listener.onDPVideoPause(maps);
        }
    }

    @Override
    public void onDPVideoPlay(Map<String, Object> maps) {
        if (listener != null) {
            listener.onDPVideoPlay(maps);
        }
    }

    @Override
    public void onDurationChange(long duration) {
        super.onDurationChange(duration);
        if (listener != null) {
            listener.onDurationChange(duration);
        }
    }
}
