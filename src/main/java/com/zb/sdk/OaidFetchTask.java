/*
 * Runnable that makes sure a shared ID provider exists in IdProviderFactory and then hands the
 * callback to it. It creates a manufacturer provider first and switches to the fallback provider
 * when that one is null or not ready.
 */
package com.zb.sdk;

import android.app.Application;
import android.content.Context;

public final class OaidFetchTask implements Runnable {
   public final RetryCallback callback;

   public OaidFetchTask(RetryCallback callback) {
      this.callback = callback;
   }

   @Override
   public final void run() {
      Context ctx = this.callback.appContext;
      if (ctx != null && !(ctx instanceof Application)) {
         ctx = ctx.getApplicationContext();
      }

      // The provider is created on the first run and reused from the static field by later runs.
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

         // The field is read again because creation may have replaced the manufacturer provider
         // with the fallback.
         provider = IdProviderFactory.provider;
      }

      provider.onResult(this.callback);
   }
}
