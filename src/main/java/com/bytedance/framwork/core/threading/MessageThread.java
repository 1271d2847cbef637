/*
 * Wraps a HandlerThread so Runnables can be posted before its looper exists. Until
 * onLooperPrepared assigns the handler, enqueueMessage stores each message with its absolute
 * uptime in pendingMessages. After that, a QueueDrainer forwards the stored messages to the
 * handler with their original times. The lock makes the null check and the buffering atomic
 * against the handler assignment, so anything buffered is already queued when the drainer runs.
 */
package com.bytedance.framwork.core.threading;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.bytedance.framwork.core.util.CollectionUtils;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class MessageThread {

  /**
   * A null runnable matches entries that have no message or no callback; otherwise the message
   * callback must equal the runnable.
   */
  public static final CollectionUtils.BiPredicate<PendingMessage, Runnable> callbackMatcher = new CollectionUtils.BiPredicate<PendingMessage, Runnable>() {
    @Override
    public boolean test(PendingMessage pendingMessage, Runnable runnable) {
      if (runnable == null) {
        return (pendingMessage == null || pendingMessage.message == null || pendingMessage.message.getCallback() == null);
      }
      if (pendingMessage != null && pendingMessage.message != null && runnable.equals(pendingMessage.message.getCallback())) {
        return true;
      }
      return false;
    }
  };
  /**
   * Same rule as callbackMatcher, applied to bare Messages.
   */
  public static final CollectionUtils.BiPredicate<Message, Runnable> messageMatcher = new CollectionUtils.BiPredicate<Message, Runnable>() {
    @Override
    public boolean test(Message message, Runnable runnable) {
      if (runnable == null) {
        return (message == null || message.getCallback() == null);
      }
      if (message != null && runnable.equals(message.getCallback())) {
        return true;
      }
      return false;
    }
  };
  public static class PendingMessage {
    public Message message;
    /**
     * This is an absolute time, so the delay counts from posting, not from draining;
     * postDelayed(r, 5000) at uptime 1000 stores 6000.
     */
    public long uptimeMillis;

    public PendingMessage(Message message, long uptimeMillis) {
      this.message = message;
      this.uptimeMillis = uptimeMillis;
    }
  }

  /**
   * Volatile so posting threads see the handler as soon as the looper thread assigns it.
   */
  public volatile Handler handler;
  // Messages posted before the looper's handler exists are buffered here.
  public final Queue<PendingMessage> pendingMessages = new ConcurrentLinkedQueue<PendingMessage>();
  public final Queue<Message> frontMessages = new ConcurrentLinkedQueue<Message>();
  public final Object lock = new Object();

  public final HandlerThread thread;

  public MessageThread(String name) {
    this.thread = new LooperThread(name);
  }

  public class QueueDrainer implements Runnable {

    public QueueDrainer() {
    }

    public void drainPendingMessages() {
      while (!pendingMessages.isEmpty()) {
        PendingMessage pendingMessage = pendingMessages.poll();
        if (handler != null) {
          handler.sendMessageAtTime(
              pendingMessage.message, pendingMessage.uptimeMillis);
        }
      }
    }

    public void drainFrontMessages() {
      while (!frontMessages.isEmpty()) {
        if (handler != null) {
          handler.sendMessageAtFrontOfQueue(frontMessages.poll());
        }
      }
    }

    @Override
    public void run() {

      // Front messages go first so they are placed at the head before the timed buffered ones.
      drainFrontMessages();

      drainPendingMessages();
    }
  }

  public class LooperThread extends HandlerThread {

    public LooperThread(final String name) {
      super(name);
    }

    @Override
    public void onLooperPrepared() {
      super.onLooperPrepared();
      synchronized (lock) {
        // The no-argument Handler binds to the calling thread's looper, which inside
        // onLooperPrepared is this thread's.
        handler = new Handler();
      }
      handler.post(new QueueDrainer());
      // Restart the loop whenever a message throws, so the thread never dies.
      for (; ; ) {
        try {
          Looper.loop();
        } catch (Throwable e) {
        }
      }

    }

  }

  public final boolean post(Runnable r) {
    return enqueueMessageDelayed(
        createMessage(r),
        0);
  }

  /**
   * The unlocked check skips locking once the handler exists; the recheck under the lock stops a
   * message being buffered after the handler was set. A buffered message returns true before it
   * reaches any queue.
   */
  public final boolean enqueueMessage(Message msg, long uptimeMillis) {
    if (handler == null) {
      synchronized (lock) {
        if (handler == null) {
          pendingMessages.add(new PendingMessage(msg,
              uptimeMillis));
          return true;
        }
      }
    }
    return handler.sendMessageAtTime(msg, uptimeMillis);
  }

  public final boolean postDelayed(Runnable r, long delayMillis) {
    return enqueueMessageDelayed(createMessage(r),
        delayMillis);
  }

  public final void removeCallbacks(Runnable r) {
    // Removes from the buffers as well, since a message may still be waiting there rather than in
    // the handler queue.
    if (!pendingMessages.isEmpty() || !frontMessages.isEmpty()) {
      CollectionUtils.removeMatching(pendingMessages, r, callbackMatcher);
      CollectionUtils.removeMatching(frontMessages, r, messageMatcher);
    }

    if (handler != null) {
      handler.removeCallbacks(r);
    }
  }

  public final Message createMessage(Runnable r) {
    // Before the looper is ready the target is null; sending the message through the handler later
    // sets the target.
    return Message.obtain(handler, r);
  }

  public void start() {
    this.thread.start();
  }

  public final boolean enqueueMessageDelayed(Message msg, long delayMillis) {
    // A negative delay becomes zero, so the message runs as soon as the queue reaches it.
    if (delayMillis < 0) {
      delayMillis = 0;
    }
    return enqueueMessage(msg, SystemClock.uptimeMillis()
        + delayMillis);
  }

}
