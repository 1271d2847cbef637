/*
 * Holds one single-thread scheduled executor, so the tasks submitted to it run one at a time.
 */
package com.zb.sdk;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorHolder2 {
    public final ScheduledExecutorService executor
            = Executors.newSingleThreadScheduledExecutor();
}
