/*
 * Forwards each non-null message to a callback held only through a weak reference, so this handler
 * does not keep the callback alive; once the callback is collected, messages are dropped.
 */
package com.talnobex;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class CallbackHandler extends Handler {

    public WeakReference<Callback> callbackRef;

    public CallbackHandler(Callback callback) {
        callbackRef = new WeakReference<Callback>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg != null) {
            super.handleMessage(msg);
            Callback callback = callbackRef.get();
            if (callback != null) {
                callback.onMessage(msg);
            }
        }
    }

    public interface Callback {
        void onMessage(Message message);
    }
}
