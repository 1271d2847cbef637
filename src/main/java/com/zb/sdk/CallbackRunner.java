/*
 * Packages one onSuccess(message) call on an OaidCallback2 as a Runnable that can be run later,
 * such as on another thread.
 */
package com.zb.sdk;

public final class CallbackRunner implements Runnable {
    public final OaidCallback2 listener;
    public final String message;

    public CallbackRunner(OaidCallback2 listener, String str) {
        this.listener = listener;
        this.message = str;
    }

    @Override
    public final void run() {
        this.listener.onSuccess(this.message);
    }
}
