/*
 * Runs a periodic timer on its own message thread that calls every registered TimeEventListener
 * with the current wall-clock time, and lets callers post any Runnable onto that thread. The
 * single instance is built through the holder class on first use, and building it starts the
 * thread. Adding a listener resets the timer, so the first tick comes intervalMillis after the
 * latest registration. Each tick then posts itself again while running is true.
 */
package com.bytedance.framwork.core.threading;

import java.util.concurrent.CopyOnWriteArraySet;

public class AsyncEventManager {
  public volatile boolean running = true;
  public MessageThread thread = new MessageThread("AsyncEventManager-Thread");
  /**
   * Static and shared by all users; each tick reads it again when it reschedules itself, so a
   * change applies from the next tick on.
   */
  public static long intervalMillis = 30L * 1000L;
  // Notifies all listeners and reschedules itself while running.
  public final Runnable timeRunnable = new Runnable() {
    @Override
    public void run() {
      try {
        for (TimeEventListener listener : listeners) {
          listener.onTimeEvent(System.currentTimeMillis());
        }
        if (running) {
          thread.postDelayed(this, getIntervalMillis());
        }
      } catch (OutOfMemoryError t) {
      }
    }
  };

  /**
   * Iteration walks a snapshot, so a listener added during a tick does not disturb it; adding an
   * equal listener twice keeps a single entry.
   */
  public CopyOnWriteArraySet<TimeEventListener> listeners = new CopyOnWriteArraySet<TimeEventListener>();

  /**
   * Starting here is enough even before the looper exists, because MessageThread buffers posts
   * until its handler is ready.
   */
  private AsyncEventManager() {
    thread.start();
  }

  public static AsyncEventManager getInstance() {
    return AsyncEventManagerHolder.instance;
  }

  public static long getIntervalMillis() {
    return intervalMillis;
  }

  public void addListener(TimeEventListener listener) {
    if (listener == null) {
      return;
    }
    try {
      listeners.add(listener);
      if (running) {
        // Removing first keeps a single timer pending; for example, adds at 0 s and 10 s give a
        // first tick at 40 s.
        thread.removeCallbacks(timeRunnable);
        thread.postDelayed(timeRunnable, intervalMillis);
      }
    } catch (Throwable t) {
    }
  }

  /**
   * The instance is created on the first getInstance call, and JVM class initialization makes that
   * creation happen once across threads.
   */
  public static final class AsyncEventManagerHolder {
    public static final AsyncEventManager instance = new AsyncEventManager();
  }

  public void post(Runnable runnable) {
    if (runnable == null) {
      return;
    }
    thread.post(runnable);
  }

  public void postDelayed(Runnable runnable, long delayInMillis) {
    if (runnable == null) {
      return;
    }
    // A negative delay is treated as zero by MessageThread.
    thread.postDelayed(runnable, delayInMillis);
  }

}
