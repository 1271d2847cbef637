/*
 * Reads a system property by reflection on the hidden SystemProperties class. When the value
 * passes a substring check, it fetches a named system service binder from ServiceManager, also by
 * reflection. Any reflection failure is swallowed and leaves serviceBinder null.
 */
package com.zb.sdk;

import android.os.IBinder;

import java.lang.reflect.Method;

public final class ServiceBinderHolder {
   public IBinder serviceBinder = null;

   public ServiceBinderHolder() {
      try {
         Class<?> clazz = Class.forName("android.os.SystemProperties");
         Method getString = clazz.getMethod("get", String.class, String.class);
         if (((String)getString.invoke(clazz, "ro.build.uiversion", "")).contains("")) {
            clazz = Class.forName("android.os.ServiceManager");
            Method getService = clazz.getDeclaredMethod("getService", String.class);
            if (getService != null) {
               // The receiver is null because getService is static.
               this.serviceBinder = (IBinder)getService.invoke((Object)null, "");
            }
         }
      } catch (Exception e) {
      }

   }
}
