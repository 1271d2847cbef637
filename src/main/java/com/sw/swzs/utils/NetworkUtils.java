/*
 * Static connectivity helpers built on ConnectivityManager, plus a speed formatter. The
 * constructor throws, so the class cannot be instantiated. Each network method looks up the system
 * service by name from the given Context.
 */
package com.sw.swzs.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sw.swzs.StringFog;

public class NetworkUtils {
   public NetworkUtils() {
      throw new UnsupportedOperationException(StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
   }

   /**
    * The thresholds are strict: values above 1048576 are divided by 1048576, values above 1024 by
    * 1024, and anything else, including exactly 1024, is appended as an integer. For example,
    * 2097152 passes 2.0 to the first format string.
    */
   public static String formatSpeed(int speed) {
      StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
      String result;
      if(speed > 1048576) {
         result = String.format(StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""), new Object[]{Float.valueOf((float)speed / 1048576.0F)}) + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
      } else if(speed > 1024) {
         result = String.format(StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""), new Object[]{Float.valueOf((float)speed / 1024.0F)}) + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
      } else {
         result = speed + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
      }

      return result;
   }

   public static NetworkInfo getNetworkInfo(Context context) {
      ConnectivityManager manager = (ConnectivityManager)context.getSystemService(StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
      if(manager == null) {
         return null;
      }

      return manager.getActiveNetworkInfo();
   }

   /**
    * Both CONNECTED and CONNECTING count as connected; any other state, a missing manager or
    * missing network info yields false.
    */
   public static boolean isEthernetConnected(Context context) {
      boolean connected = false;
      ConnectivityManager manager = (ConnectivityManager)context.getSystemService(StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
      if(manager == null) {
         connected = false;
      } else {
         // 9 = ConnectivityManager.TYPE_ETHERNET
         NetworkInfo networkInfo = manager.getNetworkInfo(9);
         if(networkInfo == null) {
            connected = false;
         } else {
            NetworkInfo.State state = networkInfo.getState();
            if(state == null) {
               connected = false;
            } else if(state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING) {
               connected = true;
            }
         }
      }

      return connected;
   }

   /**
    * Needs an active network that reports isAvailable(); a null service throws inside the try, and
    * the method returns false.
    */
   public static boolean isNetworkAvailable(Context context) {
      boolean available = false;
      try {
         NetworkInfo activeNetworkInfo = ((ConnectivityManager)context.getSystemService(StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""))).getActiveNetworkInfo();
         if(activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
            available = true;
         }
      } catch (Throwable e) {
         // treat any failure as no network
      }

      return available;
   }
}
