/*
 * Lets a thread block on a string key until that key's counter falls to zero. await returns at
 * once when the key has no counter or its counter is zero or less; otherwise it records the
 * calling thread and polls every 100 ms. release decrements the counter and, on reaching exactly
 * zero, unparks the recorded thread and drops the counter. register only adds a zero counter, so
 * blocking needs the count raised through the counters map.
 */
package com.zb.sdk;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

public class KeyedWaiter {
    public final Map<String, AtomicInteger> counters;
    public final Map<String, Thread> waitingThreads;

    public static final long WAIT_NANOS = TimeUnit.MILLISECONDS.toNanos(100);

    public KeyedWaiter(Map<String, AtomicInteger> counters, Map<String, Thread> waitingThreads) {
        this.counters = counters;
        this.waitingThreads = waitingThreads;
    }

    public KeyedWaiter() {
        this(new HashMap<String, AtomicInteger>(), new HashMap<String, Thread>());
    }

    public void register(String key) {
        AtomicInteger counter;
        synchronized (counters) {
            counter = counters.get(key);
        }
        if (counter == null) {
            counter = new AtomicInteger(0);
            synchronized (counters) {
                counters.put(key, counter);
            }
        }
    }

    public void await(String key) {
        AtomicInteger counter;
        synchronized (counters) {
            counter = counters.get(key);
        }
        if (counter == null || (counter.get() <= 0)) {
            return;
        }
        synchronized (waitingThreads) {
            // Only one waiter is kept per key, and a later await replaces it; the replaced thread
            // still wakes through its 100 ms timed park.
            waitingThreads.put(key, Thread.currentThread());
        }
        // 解决虚假唤醒的问题
        while (!isReleased(counter)) {
            park();
        }
    }

    public boolean isReleased(AtomicInteger counter) {
        return counter.get() <= 0;
    }

    public void park() {
        LockSupport.parkNanos(WAIT_NANOS);
    }

    public void unpark(Thread thread) {
        LockSupport.unpark(thread);
    }

    public void release(String key) {
        AtomicInteger counter;
        synchronized (counters) {
            counter = counters.get(key);
        }
        if (counter == null) return;
        // A counter already at zero goes negative here and does not trigger the wakeup.
        if (counter.decrementAndGet() == 0) {
            Thread waitingThread;
            synchronized (waitingThreads) {
                waitingThread = waitingThreads.get(key);
                if (waitingThread != null) {
                    waitingThreads.remove(key);
                }
            }
            if (waitingThread != null) {
                unpark(waitingThread);
            }
            synchronized (counters) {
                counters.remove(key);
            }
        }
    }

}
