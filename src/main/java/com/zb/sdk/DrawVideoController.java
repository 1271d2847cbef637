/*
 * Wraps a drama feed listener and gives each custom view it creates a per-drama callback keyed by
 * the drama_id in the info map. Each callback forwards params, duration, play, pause and
 * visibility changes to its view's overlay. onDJXVideoPlay makes the playing drama's callback the
 * current one, so later destroy and hidden-change calls reach only the overlay of the last drama
 * played. Request successes and video plays are also passed on to the delegate when one is set.
 */
package com.zb.sdk;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DrawVideoController extends IDJXDrawListener {

    public static final String TAG = "nf";

    public static String getTag() {
        return TAG;
    }

    /**
     * Keyed by drama id. A second view for the same id replaces the earlier entry, so only the
     * newest overlay gets updates.
     */
    public Map<Long, PlayerCallback> callbacks = new HashMap<>();
    public Map<String, Object> currentParams;

    /**
     * 外部监听器，转发部分回调。
     */
    public IDJXDrawListener delegate;
    public PlayerCallback playerCallback;

    public DrawVideoController(IDJXDrawListener delegate) {
        this.delegate = delegate;
    }


    /**
     * Destroy is handled as a pause for the current overlay, and nothing is removed from
     * callbacks.
     */
    public void dispatchDestroy() {
        if (playerCallback != null) {
            playerCallback.onPause();
        }
    }

    public void dispatchHiddenChanged(boolean hidden) {
        if (playerCallback != null) {
            playerCallback.onHiddenChanged(hidden);
        }
    }

    @Override
    public View createCustomView(ViewGroup container, final Map<String, Object> dramaInfo) {
        final DramaOverlay overlay = new DramaOverlay(container.getContext(), dramaInfo);
        // The cast assumes drama_id is present and boxed as a Long. A missing key throws
        // NullPointerException on unboxing.
        long id = (Long) dramaInfo.get("drama_id");
        callbacks.put(id, new PlayerCallback() {
            @Override
            public void onParams(Map<String, Object> params) {
                overlay.bindParams(params);
            }

            @Override
            public void onDuration(long duration) {
                overlay.setSeconds(duration);
            }

            @Override
            public void onPlay() {
                overlay.refreshTipAndCancel();
            }

            @Override
            public void onPause() {
                overlay.refreshTip();
            }

            @Override
            public void onHiddenChanged(boolean hidden) {
                getTag();
                overlay.onVisibilityChanged(hidden);
            }
        });

        return overlay.getView();
    }

    @Override
    public void onDJXPageChange(int page, Map<String, Object> dramaInfo) {
        super.onDJXPageChange(page, dramaInfo);
    }

    @Override
    public void onDJXRequestSuccess(List<Map<String, Object>> dramaInfoList) {
        super.onDJXRequestSuccess(dramaInfoList);
        if (delegate != null) {
            delegate.onDJXRequestSuccess(dramaInfoList);
        }
    }

    @Override
    public void onDJXSeekTo(int page, long position) {
        super.onDJXSeekTo(page, position);
    }

    @Override
    public void onDJXVideoPlay(Map<String, Object> dramaInfo) {
        super.onDJXVideoPlay(dramaInfo);
        currentParams = dramaInfo;
        int size = callbacks.size();
        long id = (Long) dramaInfo.get("drama_id");
        // 视频播放 回调
        if (playerCallback != null) {
            playerCallback.onPlay();
        }

        PlayerCallback callback = callbacks.get(id);
        if (callback != null) {
            callback.onParams(dramaInfo);
        }

        size = callbacks.size();


        if (delegate != null) {
            delegate.onDJXVideoPlay(dramaInfo);
        }
        // This becomes null when no view was created for this id. That stops destroy and
        // hidden-change forwarding until another play.
        playerCallback = callback;


    }

    @Override
    public void onDurationChange(long position) {
        super.onDurationChange(position);
        // Duration updates go to the drama last passed to onDJXVideoPlay, looked up again by id
        // instead of through playerCallback.
        if (currentParams != null) {
            long id = (Long) currentParams.get("drama_id");
            PlayerCallback callback = callbacks.get(id);
            if (callback != null) {
                callback.onDuration(position);
            }
        }
    }

    public interface PlayerCallback {
        void onParams(Map<String, Object> params);

        void onDuration(long duration);

        void onPlay();

        void onPause();

        void onHiddenChanged(boolean hidden);
    }
}
