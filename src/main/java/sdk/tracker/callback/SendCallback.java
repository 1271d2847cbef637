/*
 * Records the outcome of a send in succeeded: onSuccess sets it, onFailure clears it, and progress
 * reports are ignored, so the last reported outcome wins. It also holds the sender array it was
 * built with.
 */
package sdk.tracker.callback;

import java.util.concurrent.atomic.AtomicBoolean;

import com.firefly.yhcadsdk.sdk.core.tracker.send.base.BaseSender;

import sdk.core.internal.listener.SendListener;

public final class SendCallback implements SendListener {
    public final AtomicBoolean succeeded = new AtomicBoolean();
    public final AtomicBoolean sending = new AtomicBoolean();
    public final BaseSender[] trackers;

    public SendCallback(BaseSender[] trackers) {
        this.trackers = trackers;
    }

    @Override
    public void onSuccess() {
        succeeded.set(true);
    }

    @Override
    public void onFailure(String str) {
        succeeded.set(false);
    }

    @Override
    public void onProgress(String str) {
    }
}
