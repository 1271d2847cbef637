package com.firefly.yhcadsdk.sdk.core.tracker.send.base;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for the FireFly (yhc) ad SDK: the base of its tracking senders, which send only while active. */
public abstract class BaseSender {
    protected final AtomicBoolean isActive = new AtomicBoolean(true);
}
