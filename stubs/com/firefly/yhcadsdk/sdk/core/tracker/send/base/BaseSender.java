package com.firefly.yhcadsdk.sdk.core.tracker.send.base;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import sdk.core.internal.manager.TrackerManager;
import sdk.core.internal.model.ResultCallback;

/** Stand-in for the FireFly (yhc) ad SDK: the base of its tracking senders, which send only while active. */
public abstract class BaseSender {
    protected final AtomicBoolean isActive = new AtomicBoolean(true);

    /** Uploads one event and tells the callback how it went. */
    protected void sendEvents(Map<String, Object> event, ResultCallback callback) {
        TrackerManager.getInstance().upload(Collections.singletonList(event), callback);
    }
}
