package com.zb.sdk;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;

import java.util.Map;

/**
 * The unlock listener handed to the drama player: it keeps the number of episodes an unlock
 * opens and forwards each step of the unlock flow to the page's listener.
 */
public class DramaUnlockListenerWrapper implements IDJXDramaUnlockListener {

    public int unlockEpisodes;
    public IDJXDramaUnlockListener delegate;

    public DramaUnlockListenerWrapper(int unlockEpisodes, IDJXDramaUnlockListener delegate) {
        this.unlockEpisodes = unlockEpisodes;
        this.delegate = delegate;
    }

    @Override
    public void unlockFlowStart(DJXDrama drama, UnlockCallback callback, Map<String, ?> map) {
        if (delegate != null) {
            delegate.unlockFlowStart(drama, callback, map);
        }
    }

    @Override
    public void unlockFlowEnd(DJXDrama drama, UnlockErrorStatus errorStatus, Map<String, ?> map) {
        if (delegate != null) {
            delegate.unlockFlowEnd(drama, errorStatus, map);
        }
    }

    @Override
    public void showCustomAd(DJXDrama drama, CustomAdCallback callback) {
        if (delegate != null) {
            delegate.showCustomAd(drama, callback);
        }
    }
}
