package sdk.core.internal.listener;

import sdk.core.internal.model.ResultCallback;

/**
 * Stand-in for the FireFly SDK's listener of a tracking send: its result, and its progress.
 */
public interface SendListener extends ResultCallback {
    void onProgress(String message);
}
