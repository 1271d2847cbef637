package com.talnobex;

import android.util.Log;

import java.util.Queue;

/**
 * Reuses 64 KB buffers (64 * 1024 = 65536 bytes) and holds at most MAX_SIZE of them, about 2 MB.
 */
public final class ByteArrayPool {
  private final static String TAG = "ByteArrayPool";

  public final static ByteArrayPool INSTANCE = new ByteArrayPool();
  /**
   * The maximum number of buffers to store in the pool
   */
  private final static int MAX_SIZE = 32;
  private final static int ARRAY_SIZE = 64 * 1024;
  public final Queue<byte[]> pool;

  public static ByteArrayPool getInstance() {
    return INSTANCE;
  }

  public ByteArrayPool() {
    this.pool = ByteCounter.createQueue(0);
  }

  /**
   * Returns a new byte array of size 64KB, either constructed fresh or pulled from the pool of previously used byte arrays
   */
  public byte[] acquire() {
    byte[] result;

    // Only the queue access is locked; a fresh array is allocated outside the lock.
    synchronized (pool) {
      result = pool.poll();
    }

    if (result == null) {
      result = new byte[ARRAY_SIZE];

      Log.isLoggable(TAG, Log.DEBUG);
    }

    return result;
  }

  /**
   * If the given buffer is not the max size, does nothing, otherwise stores the buffer in a queue to be acquired
   * later
   *
   * @param buffer The buffer to try to return to the pool
   * @return True if the buffer was added to the pool and false otherwise
   */
  public boolean release(byte[] buffer) {
    // Buffers of any other length are refused, so acquire always hands out exactly ARRAY_SIZE
    // bytes.
    if (buffer.length != ARRAY_SIZE) {
      return false;
    }

    boolean accepted = false;

    synchronized (pool) {
      final int currentSize = pool.size();
      // Once 32 buffers are held, extra ones are dropped and left to the garbage collector.
      if (currentSize < MAX_SIZE) {
        pool.offer(buffer);
        accepted = true;
      }
    }

    return accepted;
  }
}
