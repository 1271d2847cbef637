package com.zaltelio.launch;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Whether the init finished, with its answer; callers may wait for it.
 */
public class InitStateMachine {
    public static volatile InitResponse initResponse;
    private static final CountDownLatch finished = new CountDownLatch(1);

    public static void notifyInitFinished() {
        finished.countDown();
    }

    public static boolean awaitInit(long millis) throws InterruptedException {
        return finished.await(millis, TimeUnit.MILLISECONDS);
    }
}
