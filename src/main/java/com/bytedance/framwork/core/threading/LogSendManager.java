/*
 * Keeps the same self-rescheduling timer as the async event manager on a separate thread of its
 * own, with no general posting methods. The instance is made once through its holder class, and
 * each added listener is called with the current time on every tick.
 */
package com.bytedance.framwork.core.threading;

import java.util.concurrent.CopyOnWriteArraySet;

public class LogSendManager {
  public volatile boolean running = true;
  public MessageThread thread = new MessageThread("LogSendManager-Thread");
  /**
   * Shared across instances and read again on each reschedule, so a change takes effect from the
   * next tick.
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

  public CopyOnWriteArraySet<TimeEventListener> listeners = new CopyOnWriteArraySet<TimeEventListener>();

  private LogSendManager() {
    thread.start();
  }

  public static LogSendManager getInstance() {
    return LogSendManagerHolder.instance;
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
        // Dropping the pending timer before posting again means each registration pushes the next
        // tick a full interval into the future.
        thread.removeCallbacks(timeRunnable);
        thread.postDelayed(timeRunnable, intervalMillis);
      }
    } catch (Throwable t) {
    }
  }

  /**
   * Built on the first getInstance call; JVM class initialization guarantees a single
   * construction.
   */
  public static final class LogSendManagerHolder {
    public static final LogSendManager instance = new LogSendManager();
  }

}
