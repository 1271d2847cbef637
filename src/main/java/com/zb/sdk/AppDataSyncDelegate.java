package com.zb.sdk;

import com.zb.sdk.api.AppDataSyncToSdk;

/**
 * With a null delegate, every call is dropped and the callback is never invoked.
 */
public class AppDataSyncDelegate implements AppDataSyncToSdk {

   public AppDataSyncToSdk delegate;


   public AppDataSyncDelegate(AppDataSyncToSdk delegate) {
      this.delegate = delegate;
   }

   @Override
   public void syncAppMoney(SyncDataCallback callback) {
	   if (this.delegate != null) {
		   this.delegate.syncAppMoney(callback);
	   }
	}

	@Override
	public void withdrawalClick() {
		if (this.delegate != null) {
			this.delegate.withdrawalClick();
		}
	}
}
