package com.sw.core.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class TaskManagerTest {

    @Test
    public void workersRunOffTheMainThreadWithTheirArgs() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Thread> thread = new AtomicReference<>();
        AtomicReference<Object> arg = new AtomicReference<>();
        TaskManager.getDefault().execute(new Worker("key", 7) {
            @Override
            public void doWork(Object... args) {
                thread.set(Thread.currentThread());
                arg.set(args[1]);
                done.countDown();
            }
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertNotSame(Looper.getMainLooper().getThread(), thread.get());
        assertEquals(7, arg.get());
    }

    @Test
    public void singlePoolKeepsOrderAndDisabledWorkerIsSkipped() throws Exception {
        List<Integer> order = new CopyOnWriteArrayList<>();
        Worker disabled = new Worker() {
            @Override
            public void doWork(Object... args) {
                order.add(-1);
            }
        };
        disabled.enabled = false;
        TaskManager.getInstance().executeOnSinglePool(disabled);
        for (int i = 0; i < 5; i++) {
            final int n = i;
            TaskManager.getInstance().executeOnSinglePool(() -> order.add(n));
        }
        CountDownLatch done = new CountDownLatch(1);
        TaskManager.getInstance().executeOnSinglePool(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(List.of(0, 1, 2, 3, 4), order);
    }

    @Test
    public void runOnMainThreadPostsFromAWorker() throws Exception {
        AtomicReference<Thread> thread = new AtomicReference<>();
        CountDownLatch posted = new CountDownLatch(1);
        TaskManager.getDefault().executeOnCachedPool(() -> {
            TaskManager.getDefault().runOnMainThread(() -> thread.set(Thread.currentThread()));
            posted.countDown();
        });
        assertTrue(posted.await(5, TimeUnit.SECONDS));
        assertFalse(thread.get() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Looper.getMainLooper().getThread(), thread.get());
    }
}
