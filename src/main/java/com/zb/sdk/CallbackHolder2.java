package com.zb.sdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listeners told when the server answers that the session is no longer valid (code 100001).
 */
public class CallbackHolder2 {

    public static final CallbackHolder2 INSTANCE = new CallbackHolder2();

    public final List<Runnable> callbacks = new CopyOnWriteArrayList<>();

    public static CallbackHolder2 getInstance() {
        return INSTANCE;
    }

    public void notifyCallback() {
        for (Runnable callback : callbacks) {
            MainThreadHandler.post(callback);
        }
    }
}
