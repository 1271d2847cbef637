/*
 * Runnable that makes sure DeviceIds holds an OAID and then runs onReady, if it is non-null. Under
 * a lock on DeviceIds it first tries the value stored in OuHolder's record. Only when that is also
 * empty does it get or create the shared IdProviderFactory provider, manufacturer first and
 * fallback otherwise. It then gives that provider a RetryCallback that wraps a LogAndRunCallback
 * around this task. When an OAID is already known, onReady runs directly.
 */
package com.zb.sdk;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

public final class OaidInitTask implements Runnable {
   public final Context context;
   public final Runnable onReady;
   public OaidInitTask(Context context, Runnable onReady){
      this.context = context;
      this.onReady = onReady;
   }

   @Override
   public final void run() {
      if (TextUtils.isEmpty(DeviceIds.getOaid())) {
         // The second check inside the lock stops a thread that waited here from redoing the
         // lookup after another thread has already set the OAID.
         synchronized(DeviceIds.class) {
            if (TextUtils.isEmpty(DeviceIds.getOaid())) {
               OaidRecord oaidRecord = OuHolder.instance;
               String oaidName = oaidRecord.oaid;
               // A null record value is stored as an empty string, so the length check below
               // treats it as missing.
               DeviceIds.setOaid(oaidName==null?"":oaidName);
               if (DeviceIds.getOaid() == null || DeviceIds.getOaid().length() == 0 ) {
                  LogAndRunCallback callback = new LogAndRunCallback(this);
                  Context context = this.context;
                  Context ctx = context;
                  if (context != null && !(context instanceof Application)) {
                     ctx = context.getApplicationContext();
                  }
                  AdStatusListener provider = IdProviderFactory.provider;
                  if (provider == null) {
                     try {
                        AdStatusListener mOaidProvider = IdProviderFactory.createProvider(ctx);
                        IdProviderFactory.provider = mOaidProvider;
                        if(mOaidProvider != null && mOaidProvider.isReady()){
                           Logger2.log("Manufacturer interface has been found: ".concat(IdProviderFactory.provider.getClass().getName()));
                        }else {
                           IdProviderFactory.provider = IdProviderFactory.createFallbackProvider(ctx);
                        }
                     } catch (Throwable e) {
                        e.printStackTrace();
                     }
                     provider = IdProviderFactory.provider;
                  }
                  Logger2.log("OAID implements class: ".concat(provider.getClass().getName()));
                  // RetryCallback gets the original context, not the application context. In this
                  // branch onReady is not called here, so running it is left to the callback
                  // chain.
                  provider.onResult(new RetryCallback(context, callback));
               } else if (this.onReady != null) {
                  this.onReady.run();
               }
            }
         }
      } else if (this.onReady != null) {
         this.onReady.run();
      }

   }
}
