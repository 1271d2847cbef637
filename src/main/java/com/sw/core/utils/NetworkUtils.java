/*
 * Classifies the device's current connection and keeps a static cellKey string, "area&cell", for
 * the serving cell. getCellKey refills cellKey when it is empty or contains "-1". collectCellInfo
 * first sets it synchronously from the legacy CellLocation, then refreshCellInfo reads the newer
 * cell list, and fillCellKey overwrites cellKey. Below Android Q that list is read directly; from
 * Q on it arrives as an asynchronous update on the main looper, so the value getCellKey returns
 * can be replaced later. Cell data is read only when SDKCore.useDeviceId is set and fine location
 * permission is granted.
 */
package com.sw.core.utils;

import android.Manifest.permission;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.telephony.CellIdentityNr;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoWcdma;
import android.telephony.CellLocation;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.sw.core.SDKCore;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import sj.mblog.Logx;

/**
 * <pre>
 *     desc  : 网络相关工具类
 * </pre>
 */
public class NetworkUtils {

  /**
   * Every construction attempt throws, so the class is used through its static members alone.
   */
  public NetworkUtils() {
    throw new UnsupportedOperationException("u can't instantiate me...");
  }

  /**
   * Written by collectCellInfo and fillCellKey and read by getCellKey; it keeps its last value
   * whenever a lookup fails.
   */
  public static String cellKey = "";

  /**
   * Labels returned by getNetworkName.
   */
  private static final String TYPE_2G = "2G";
  private static final String TYPE_3G = "3G";
  private static final String TYPE_4G = "4G";
  private static final String TYPE_5G = "5G";
  private static final String TYPE_WIFI = "WIFI";

  /**
   * Returns "cid" and "lac" for the serving cell and sets cellKey to "lac&cid" as a side effect.
   * For CDMA the base station id goes under "cid" and the network id under "lac". An empty map is
   * returned, with cellKey untouched, when useDeviceId is off or fine location is not granted.
   */
  public static Map<String, Integer> collectCellInfo(
          Context context) {
    Map<String, Integer> mapCellInfo = new HashMap<>();
    if (!SDKCore.useDeviceId) {
      return mapCellInfo;
    }
    try {

      TelephonyManager tm = (TelephonyManager) context
              .getSystemService(Context.TELEPHONY_SERVICE);


      if (ContextCompat.checkSelfPermission(context,
              permission.ACCESS_FINE_LOCATION)
              != PackageManager.PERMISSION_GRANTED) {
        return mapCellInfo;
      }
      // A null location, or a cast that does not match the phone type, throws. The catch below
      // swallows it, so the map comes back empty and refreshCellInfo is skipped.
      CellLocation cellLocation = tm.getCellLocation();
      if (tm.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) { // phone_type_cdma
        CdmaCellLocation location = (CdmaCellLocation) cellLocation;

        int bid = location.getBaseStationId();
        int nid = location.getNetworkId();

        mapCellInfo.put("cid", bid);
        mapCellInfo.put("lac", nid);

        cellKey = nid + "&" + bid;

      } else { // gsm/wcdma
        GsmCellLocation location = (GsmCellLocation) cellLocation;
        int cellId = location.getCid();
        int lac = location.getLac();

        mapCellInfo.put("cid", cellId);
        mapCellInfo.put("lac", lac);

        cellKey = lac + "&" + cellId;
      }
      // Runs after cellKey is set, so the newer cell list can overwrite the legacy value. From Q
      // on, that overwrite happens later on the main thread.
      refreshCellInfo(context);

    } catch (Throwable ignored) {

    }

    return mapCellInfo;
  }

  /**
   * 判断是否连接了以太网
   *
   * @param context 上下文
   * @return true, if is ethernet network connected
   */
  public static boolean isEthernetConnected(Context context) {
    ConnectivityManager connectivityManager =
            (ConnectivityManager) context.getSystemService(
                    Context.CONNECTIVITY_SERVICE);
    if (connectivityManager == null) {
      return false;
    }
    NetworkInfo ethernetInfo = connectivityManager.getNetworkInfo(
            ConnectivityManager.TYPE_ETHERNET);
    if (ethernetInfo == null) {
      return false;
    }
    NetworkInfo.State state = ethernetInfo.getState();
    if (state == null) {
      return false;
    }
    // A link that is still connecting counts as connected.
    return state == NetworkInfo.State.CONNECTED
            || state == NetworkInfo.State.CONNECTING;
  }

  public static void updateCellKey(SubscriptionManager systemService, List<CellInfo> cellInfoList) {
    fillCellKey(systemService, cellInfoList);
  }


  public static NetworkType getNetworkType(Context context) {
    // Ethernet is checked first, so it wins even when another network is active.
    if (isEthernetConnected(context)) {
      return NetworkType.NETWORK_ETHERNET;
    }
    NetworkInfo networkInfo = getActiveNetworkInfo2(context);
    if (networkInfo != null && networkInfo.isAvailable()) {
      if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
        return NetworkType.NETWORK_WIFI;
      } else if (networkInfo.getType()
              == ConnectivityManager.TYPE_MOBILE) {
        // IWLAN is grouped with 4G. Subtypes not listed fall to the name check below; for example,
        // a subtype name of "WCDMA" gives 3G.
        switch (networkInfo.getSubtype()) {
          case TelephonyManager.NETWORK_TYPE_NR:
            return NetworkType.NETWORK_5G;
          case TelephonyManager.NETWORK_TYPE_LTE:
          case TelephonyManager.NETWORK_TYPE_IWLAN:
            return NetworkType.NETWORK_4G;
          case TelephonyManager.NETWORK_TYPE_HSDPA:
          case TelephonyManager.NETWORK_TYPE_HSPAP:
          case TelephonyManager.NETWORK_TYPE_HSUPA:
          case TelephonyManager.NETWORK_TYPE_UMTS:
          case TelephonyManager.NETWORK_TYPE_HSPA:
          case TelephonyManager.NETWORK_TYPE_EVDO_0:
          case TelephonyManager.NETWORK_TYPE_EVDO_A:
          case TelephonyManager.NETWORK_TYPE_EVDO_B:
          case TelephonyManager.NETWORK_TYPE_EHRPD:
          case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
            return NetworkType.NETWORK_3G;
          case TelephonyManager.NETWORK_TYPE_GPRS:
          case TelephonyManager.NETWORK_TYPE_EDGE:
          case TelephonyManager.NETWORK_TYPE_CDMA:
          case TelephonyManager.NETWORK_TYPE_1xRTT:
          case TelephonyManager.NETWORK_TYPE_IDEN:
          case TelephonyManager.NETWORK_TYPE_GSM:
            return NetworkType.NETWORK_2G;
          default:
            String subtypeName = networkInfo.getSubtypeName();
            if (subtypeName.equalsIgnoreCase("TD-SCDMA")
                    || subtypeName.equalsIgnoreCase("WCDMA")
                    || subtypeName.equalsIgnoreCase("CDMA2000")) {
              return NetworkType.NETWORK_3G;
            } else {
              return NetworkType.NETWORK_UNKNOWN;
            }
        }
      } else {
        // Networks that are available but are neither Wi‑Fi nor mobile end here.
        return NetworkType.NETWORK_UNKNOWN;
      }
    }
    return NetworkType.NETWORK_NO;
  }

  /**
   * Returns one of the TYPE_ labels. Ethernet, unknown and no network have no case and give "", as
   * does any exception.
   */
  public static String getNetworkName(Context context) {
    String net = "";
    try {
      NetworkType type = getNetworkType(context);
      switch (type) {
        case NETWORK_WIFI:
          net = TYPE_WIFI;
          break;
        case NETWORK_2G:
          net = TYPE_2G;
          break;
        case NETWORK_3G:
          net = TYPE_3G;
          break;
        case NETWORK_4G:
          net = TYPE_4G;
          break;
        case NETWORK_5G:
          net = TYPE_5G;
          break;
      }
      Logx.logPlain("NetworkName  " + net);
    } catch (Throwable tr) {
      tr.printStackTrace();
    }

    return net;
  }

  public enum NetworkType {
    NETWORK_ETHERNET, NETWORK_WIFI, NETWORK_5G, NETWORK_4G, NETWORK_3G, NETWORK_2G, NETWORK_UNKNOWN, NETWORK_NO
  }


  public static void fillCellKey(SubscriptionManager systemService, List<CellInfo> cells) {
    try {
      // Picks the SIM slot of the default data subscription. From Q it uses getSlotIndex, and on
      // API 28 it searches the active subscriptions; otherwise slot 0 is used. A negative slot
      // also keeps 0.
      int simIndex = 0;
      int version = Build.VERSION.SDK_INT;
      int defaultSubscriptionId = SubscriptionManager.getDefaultDataSubscriptionId();
      if (version >= Build.VERSION_CODES.Q) {
        int slotIndex = SubscriptionManager.getSlotIndex(defaultSubscriptionId);
        if (slotIndex >= 0) {
          simIndex = slotIndex;
        }
      } else if (version >= 28 && systemService != null) {
        try {
          List<SubscriptionInfo> subscriptionInfoList = systemService.getActiveSubscriptionInfoList();
          if (subscriptionInfoList != null) {
            for (SubscriptionInfo info : subscriptionInfoList) {
              if (defaultSubscriptionId == info.getSubscriptionId()) {
                simIndex = info.getSimSlotIndex();
                break;
              }
            }
          }
        } catch (SecurityException ignored) {
          // Without phone state permission, slot 0 is kept.
        }
      }

      // 过滤未注册的CellInfo
      Iterator<CellInfo> iterator = cells.iterator();
      while (iterator.hasNext()) {
        CellInfo next = iterator.next();
        if (!next.isRegistered()) {
          iterator.remove();
        }
      }
      // If fewer than slot+1 registered cells remain, or the cell type is not handled below,
      // cellKey keeps its previous value.
      if (cells.size() > simIndex) {
        CellInfo cellInfo = cells.get(simIndex);
        if (cellInfo != null) {
          // Each branch writes the area code and then the cell id: LAC&CID for GSM and WCDMA,
          // network id & base station id for CDMA, TAC&CI for LTE, and TAC&NCI for NR.
          if (cellInfo instanceof CellInfoGsm) {
            CellInfoGsm cellInfoGsm = (CellInfoGsm) cellInfo;
            cellKey = cellInfoGsm.getCellIdentity().getLac() + "&"
                    + cellInfoGsm.getCellIdentity().getCid();
          } else if (cellInfo instanceof CellInfoCdma) {
            CellInfoCdma cellInfoCdma = (CellInfoCdma) cellInfo;
            cellKey = cellInfoCdma.getCellIdentity().getNetworkId() + "&"
                    + cellInfoCdma.getCellIdentity().getBasestationId();
          } else if (cellInfo instanceof CellInfoLte) {
            CellInfoLte cellInfoLte = (CellInfoLte) cellInfo;
            cellKey = cellInfoLte.getCellIdentity().getTac() + "&"
                    + cellInfoLte.getCellIdentity().getCi();
          } else if (cellInfo instanceof CellInfoWcdma) {
            CellInfoWcdma cellInfoWcdma = (CellInfoWcdma) cellInfo;
            cellKey = cellInfoWcdma.getCellIdentity().getLac() + "&"
                    + cellInfoWcdma.getCellIdentity().getCid();
          } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && cellInfo instanceof CellInfoNr) {
            CellInfoNr cellInfoNr = (CellInfoNr) cellInfo;
            CellIdentityNr cellIdentityNr = (CellIdentityNr) cellInfoNr.getCellIdentity();
            cellKey =
                    cellIdentityNr.getTac()
                            + "&"
                            + cellIdentityNr.getNci();
          }
        }
      }
    } catch (Exception ignored) {
      // A null list or a failing call lands here and leaves cellKey unchanged.
      ignored.printStackTrace();
    }
  }

  /**
   * 检查当前网络是否可用
   *
   * @param context 上下文
   * @return true, can accessable
   */
  public static boolean isNetworkAvailable(Context context) {
    // Any failure, including a missing connectivity service, reports false.
    boolean netWorkOK = false;
    try {
      ConnectivityManager connectivity = (ConnectivityManager) context
              .getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo info = connectivity.getActiveNetworkInfo();
      if (info != null && info.isAvailable()) {
        netWorkOK = true;
      }
    } catch (Throwable ignored) {

    }
    return netWorkOK;
  }

  /**
   * Null when there is no connectivity service or no active network; getNetworkType treats that as
   * no network.
   */
  public static NetworkInfo getActiveNetworkInfo2(Context context) {
    ConnectivityManager connectivity = (ConnectivityManager) context
            .getSystemService(Context.CONNECTIVITY_SERVICE);
    if (connectivity == null) {
      return null;
    } else {
      return connectivity.getActiveNetworkInfo();
    }
  }

  public static void refreshCellInfo(Context context) {
    TelephonyManager systemService =
            (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    final int version = Build.VERSION.SDK_INT;
    SubscriptionManager subscriptionManager =
            (SubscriptionManager) context.getSystemService(
                    Context.TELEPHONY_SUBSCRIPTION_SERVICE);
    // From Q the update is requested asynchronously and only with fine location permission;
    // without it, the method returns and cellKey is not touched.
    if (version >= Build.VERSION_CODES.Q) {
      if (ContextCompat.checkSelfPermission(context,
              permission.ACCESS_FINE_LOCATION)
              != PackageManager.PERMISSION_GRANTED) {
        return;
      }
      systemService.requestCellInfoUpdate(new Executor() {
        @Override
        public void execute(@NonNull Runnable command) {
          // Each callback is posted to the main looper, so updateCellKey and the write to cellKey
          // run on the main thread.
          Handler handler = new Handler(context.getMainLooper());
          handler.post(command);
        }
      }, new TelephonyManager.CellInfoCallback() {
        @Override
        public void onCellInfo(@NonNull List<CellInfo> cellInfo) {
          updateCellKey(subscriptionManager, cellInfo);
        }
      });
    } else {
      // Below Q the cell list is read synchronously; a null list is absorbed by the catch in
      // fillCellKey.
      List<CellInfo> cellInfoList = systemService.getAllCellInfo();
      fillCellKey(subscriptionManager, cellInfoList);
    }
  }

  public static String getCellKey(Context context) {
    // A key that is empty or contains "-1" triggers a fresh collection. Because the refresh can be
    // asynchronous, the value returned here may be the legacy one, replaced later.
    if (TextUtils.isEmpty(cellKey) || cellKey.contains("-1")) {
      collectCellInfo(context);
    }
    return cellKey;
  }
}
