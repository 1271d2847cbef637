/*
 * Wraps a drama player listener. Every player callback first runs the base IDJXDramaListener
 * handling and then goes to the wrapped delegate when one is set. It also supplies a
 * DramaDetailCard as the custom view for each item and routes the card's events to four abstract
 * hooks for subclasses. A callback kept per index means that when a video starts playing, the card
 * created for that same index is filled with the play data.
 */
package com.zb.sdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ForwardingDramaListener extends IDJXDramaListener {
    /**
     * Holds the map from the most recent onDJXVideoPlay event; it is null until the first play.
     */
    public Map<String, Object> currentPlayData;
    /**
     * May be null; each forwarding method checks it before calling it.
     */
    public IDJXDramaListener delegate;
    /**
     * Keyed by the item index from the map; createCustomView writes it and onDJXVideoPlay reads
     * it.
     */
    public Map<Integer, PlayCallback> playCallbacks = new HashMap<>();

    public interface PlayCallback {
        void onVideoPlayData(Map<String, Object> map);
    }

    public abstract void onCustomViewAttached(View view);

    public abstract void onCustomViewReady();

    public abstract void onCustomViewRemoved();

    public abstract void onCustomViewVisibilityChanged(boolean z);

    public ForwardingDramaListener(IDJXDramaListener iDJXDramaListener) {
        this.delegate = iDJXDramaListener;
    }

    @Override
    public View createCustomView(ViewGroup viewGroup, Map<String, Object> map) {
        // The card is created with the view group's context and the item map for this slot.
        Context context = viewGroup.getContext();
        final DramaDetailCard dramaCard = new DramaDetailCard(context, map);
        // Card events map to hooks as follows: episode click goes to onCustomViewAttached with the
        // clicked view, show to onCustomViewRemoved, dialog visibility to
        // onCustomViewVisibilityChanged, and dismiss to onCustomViewReady.
        dramaCard.setListener(new DramaDetailCard.DramaDetailListener() {
            @Override
            public void onEpisodeClick(View view) {
                ForwardingDramaListener.this.onCustomViewAttached(view);
            }

            @Override
            public void onShow() {
                ForwardingDramaListener.this.onCustomViewRemoved();
            }

            @Override
            public void onDialogVisibility(boolean isVisible) {
                ForwardingDramaListener.this.onCustomViewVisibilityChanged(isVisible);
            }

            @Override
            public void onDismiss() {
                ForwardingDramaListener.this.onCustomViewReady();
            }
        });
        // The map must hold an Integer under "index"; a missing value fails with
        // NullPointerException on unboxing. Creating a view again for the same index replaces the
        // earlier callback, so only the newest card receives play data.
        int index = (Integer) map.get("index");
        this.playCallbacks.put(index, new PlayCallback() {
            @Override
            public void onVideoPlayData(Map<String, Object> map) {
                dramaCard.bindData(map);
            }
        });
        // Entries in playCallbacks are not removed here, so each card stays referenced by its play
        // callback after its root view is returned.
        return dramaCard.getRootView();
    }

    @Override
    public void onDJXClose() {
        super.onDJXClose();
        if (this.delegate != null) {
            this.delegate.onDJXClose();
        }
    }

    @Override
    public void onDJXPageChange(int i, Map<String, Object> map) {
        super.onDJXPageChange(i, map);
        if (this.delegate != null) {
            this.delegate.onDJXPageChange(i, map);
        }
    }

    @Override
    public void onDJXRequestFail(int i, String str, Map<String, Object> map) {
        super.onDJXRequestFail(i, str, map);
        if (this.delegate != null) {
            this.delegate.onDJXRequestFail(i, str, map);
        }
    }

    @Override
    public void onDJXRequestStart(Map<String, Object> map) {
        super.onDJXRequestStart(map);
        if (this.delegate != null) {
            this.delegate.onDJXRequestStart(map);
        }
    }

    @Override
    public void onDJXRequestSuccess(List<Map<String, Object>> list) {
        super.onDJXRequestSuccess(list);
        if (this.delegate != null) {
            this.delegate.onDJXRequestSuccess(list);
        }
    }

    @Override
    public void onDJXSeekTo(int i, long position) {
        super.onDJXSeekTo(i, position);
        if (this.delegate != null) {
            this.delegate.onDJXSeekTo(i, position);
        }
    }

    @Override
    public void onDJXVideoCompletion(Map<String, Object> map) {
        super.onDJXVideoCompletion(map);
        if (this.delegate != null) {
            this.delegate.onDJXVideoCompletion(map);
        }
    }

    @Override
    public void onDJXVideoContinue(Map<String, Object> map) {
        super.onDJXVideoContinue(map);
        if (this.delegate != null) {
            this.delegate.onDJXVideoContinue(map);
        }
    }

    @Override
    public void onDJXVideoOver(Map<String, Object> map) {
        super.onDJXVideoOver(map);
        if (this.delegate != null) {
            this.delegate.onDJXVideoOver(map);
        }
    }

    @Override
    public void onDJXVideoPause(Map<String, Object> map) {
        super.onDJXVideoPause(map);
        if (this.delegate != null) {
            this.delegate.onDJXVideoPause(map);
        }
    }

    @Override
    public void onDJXVideoPlay(Map<String, Object> map) {
        super.onDJXVideoPlay(map);
        // The play data is stored and handed to the card for its index before the delegate hears
        // of it. An index with no card is ignored, but a missing index key throws before the
        // delegate is reached.
        this.currentPlayData = map;
        int index = (Integer) map.get("index");
        PlayCallback playCallback = this.playCallbacks.get(index);
        if (playCallback != null) {
            playCallback.onVideoPlayData(map);
        }
        if (this.delegate != null) {
            this.delegate.onDJXVideoPlay(map);
        }
    }

    @Override
    public void onDramaGalleryClick(Map<String, Object> map) {
        super.onDramaGalleryClick(map);
        if (this.delegate != null) {
            this.delegate.onDramaGalleryClick(map);
        }
    }

    @Override
    public void onDramaGalleryShow(Map<String, Object> map) {
        super.onDramaGalleryShow(map);
        if (this.delegate != null) {
            this.delegate.onDramaGalleryShow(map);
        }
    }

    @Override
    public void onDramaSwitch(Map<String, Object> map) {
        super.onDramaSwitch(map);
        if (this.delegate != null) {
            this.delegate.onDramaSwitch(map);
        }
    }

    @Override
    public void onDurationChange(long duration) {
        super.onDurationChange(duration);
        if (this.delegate != null) {
            this.delegate.onDurationChange(duration);
        }
    }

    @Override
    public void onRewardDialogShow(Map<String, Object> map) {
        super.onRewardDialogShow(map);
        if (this.delegate != null) {
            this.delegate.onRewardDialogShow(map);
        }
    }

    @Override
    public void onUnlockDialogAction(String str, Map<String, Object> map) {
        super.onUnlockDialogAction(str, map);
        if (this.delegate != null) {
            this.delegate.onUnlockDialogAction(str, map);
        }
    }
}
