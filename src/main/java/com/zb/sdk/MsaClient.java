/*
 * Checks whether the package com.android.creator is installed, and if so binds to its service
 * through the action android.service.action.msa. ServiceBinder handles the binding, with
 * IdsSupplierResolver reading the ID and the RetryCallback receiving it.
 */
package com.zb.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

public final class MsaClient implements AdStatusListener {
  public final Context context;

  @Override
  public final boolean isReady() {
    if (context == null) {
      return false;
    }
    try {
      // Any lookup failure, such as the package not being installed, is logged and reported as not
      // ready.
      final PackageInfo query = context.getPackageManager().getPackageInfo("com.android.creator",
          0);
      return query != null;
    } catch (Exception e) {
      Logger2.log(e);
      return false;
    }
  }

  @Override
  public final void onResult(RetryCallback server) {
    // With no context or no callback nothing is bound, and the callback, if present, is never
    // called.
    if (context == null || server == null) {
      return;
    }
    Intent serviceIntent = new Intent();
    serviceIntent.setAction("android.service.action.msa");
    serviceIntent.setPackage("com.android.creator");
    ServiceBinder.bind(
        context,
        serviceIntent,
        server,
        new IdsSupplierResolver());
  }

  public MsaClient(Context context) {
    this.context = context;
  }
}
