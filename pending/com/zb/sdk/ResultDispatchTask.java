package com.zb.sdk;

import android.content.Context;

/**
 * Runs the device query on whichever thread executes this task and hands the result to callback.
 */
public final class ResultDispatchTask implements Runnable {

   public final CallbackHub callback;
   public final Context context;


   public ResultDispatchTask(Context context, CallbackHub callback) {
      this.callback = callback;
      this.context = context;
   }

   @Override
   public final void run() {
      this.callback.onResult(DeviceInfoProvider.query(this.context));
   }
}
