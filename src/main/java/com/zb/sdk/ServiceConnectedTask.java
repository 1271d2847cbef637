/*
 * Runs when a service connects, handing its binder to the BinderWaiter's binderQueue so the side
 * waiting for the connection can take it; any error is swallowed.
 */
package com.zb.sdk;

import android.os.IBinder;

public final class ServiceConnectedTask implements Runnable {
  public final BinderWaiter waiter;

  public final IBinder binder;

  public ServiceConnectedTask(BinderWaiter waiter, IBinder binder) {
    this.waiter = waiter;
    this.binder = binder;
  }

  @Override
  public final void run() {
    try {
      System.currentTimeMillis();
      waiter.binderQueue.offer(binder);
    } catch (Throwable e) {
      "onServiceConnected  ".concat(e.getClass().getSimpleName());
    }
  }
}
