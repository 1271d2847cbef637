/*
 * Static helpers that classify the device's current connection into a text label and read its
 * local IPv4 address. getNetworkType checks internet capability, then Wi-Fi, then cellular
 * (mapping the telephony subtype to 2G/3G/4G/5G), then Bluetooth and Ethernet. Each transport
 * check needs ACCESS_NETWORK_STATE and uses NetworkInfo on API 27 and below, NetworkCapabilities
 * above. For LTE on API 30+ it registers a DisplayInfoListener once, guarded by
 * listenerRegistered, and reads the override type that listener caches in overrideNetworkType;
 * isNrConnected adds a reflective ServiceState check. getLocalIpAddress picks the Wi-Fi or mobile
 * interface scan by the active network's type.
 */
package app.util.reflect;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.concurrent.atomic.AtomicBoolean;

import sdk.core.internal.log.Logger2;

public abstract class NetworkUtils2 {
    /**
     * True once a display-info listener has been registered. It is reset to false when
     * registration cannot happen, so a later LTE classification retries.
     */
    public final static AtomicBoolean listenerRegistered = new AtomicBoolean();
    /**
     * Last override network type seen by DisplayInfoListener and read back by getNetworkType. It
     * is volatile because the writer and reader may run on different threads.
     */
    public static volatile int overrideNetworkType = 0;

    /**
     * 获取IP地址
     */
    public static String getLocalIpAddress(Context context) {
        try {
            // Only an active, connected network of type Wi-Fi or mobile yields an address. Any
            // other type, no active network, or any exception (a null context included) is logged
            // where it throws and gives "".
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    return getWifiIpAddress();
                } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    return getMobileIpAddress();
                }
            }
        } catch (Exception e) {
            Logger2.error(e, "Failed to get IP address");
        }
        return "";
    }

    /**
     * Returns "no_network", "wifi", "2G", "3G", "4G", "5G", "mobile", "bluetooth", "ethernet", or
     * "unknown" when nothing matches. The internet check runs first, so a missing
     * ACCESS_NETWORK_STATE permission or an active network without internet capability gives
     * "no_network" even when Wi-Fi is up.
     */
    public static String getNetworkType(Context context) {
        String network = "unknown";
        if (!hasInternetConnection(context)) {
            network = "no_network";
        } else {
            if (isWifiConnected(context)) {
                network = "wifi";
            } else {
                // Set only when the active network is cellular; it decides between the telephony
                // subtype path and the Bluetooth/Ethernet path.
                boolean shouldCheckNrStatus = false;
                int subtype = 0;
                if (context.checkSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
                    ConnectivityManager cm;
                    cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                    if (cm != null) {
                        // API 27 and below require the legacy NetworkInfo to be both connected and
                        // available. Newer versions only ask whether the active network has the
                        // cellular transport.
                        if (Build.VERSION.SDK_INT <= 27) {
                            NetworkInfo info = cm.getActiveNetworkInfo();
                            if (info != null) {
                                boolean connected = info.isConnected();
                                boolean useable = info.isAvailable();
                                int type = info.getType();
                                if (connected && useable) {
                                    if (type == ConnectivityManager.TYPE_MOBILE) shouldCheckNrStatus = true;
                                }
                            }
                        } else {
                            Network network1 = cm.getActiveNetwork();
                            if (network1 != null) {
                                NetworkCapabilities capabilities = cm.getNetworkCapabilities(network1);
                                if (capabilities != null) {
                                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                                        shouldCheckNrStatus = true;
                                }
                            }
                        }
                    }
                }
                if (shouldCheckNrStatus) {
                    // Without READ_PHONE_STATE the subtype stays 0 (NETWORK_TYPE_UNKNOWN), which
                    // the switch below turns into "mobile".
                    if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        if (manager != null) {
                            // Each source is tried in turn (getNetworkType, then
                            // getDataNetworkType, then the active NetworkInfo's subtype), but only
                            // while the previous one gave NETWORK_TYPE_UNKNOWN.
                            subtype = manager.getNetworkType();
                            if (subtype == TelephonyManager.NETWORK_TYPE_UNKNOWN) subtype = manager.getDataNetworkType();
                            if (subtype == TelephonyManager.NETWORK_TYPE_UNKNOWN) {
                                ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                                if (cm != null) {
                                    NetworkInfo info = cm.getActiveNetworkInfo();
                                    if (info != null) subtype = info.getSubtype();
                                }
                            }
                        }
                    }
                    // For example HSPAP gives "3G", NR gives "5G", and any subtype not listed,
                    // including an unresolved 0, gives "mobile".
                    switch (subtype) {
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                            network = "2G";
                            break;
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                            network = "3G";
                            break;
                        case TelephonyManager.NETWORK_TYPE_LTE:
                            network = "4G";
                            // LTE can still be reported as 5G. On API 30+ that comes from the
                            // cached display override or the NR check; below API 30 only from
                            // isNrConnected.
                            if (Build.VERSION.SDK_INT >= 30) {
                                int displayType = 0;
                                if (Build.VERSION.SDK_INT >= 30) {
                                    // compareAndSet lets only the first caller register. Later
                                    // callers just read the cached value, and a null manager or a
                                    // failed listen clears the flag so that registration is tried
                                    // again.
                                    if (listenerRegistered.compareAndSet(false, true)) {
                                        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                                        if (manager == null) {
                                            listenerRegistered.compareAndSet(true, false);
                                        } else {
                                            try {
                                                manager.listen(new DisplayInfoListener(), PhoneStateListener.LISTEN_DISPLAY_INFO_CHANGED);
                                            } catch (Throwable t) {
                                                listenerRegistered.compareAndSet(true, false);
                                                t.printStackTrace();
                                            }
                                            // Reached even when listen threw. It reads the value
                                            // cached before this call, so an override reported by
                                            // the new listener only affects later classifications.
                                            displayType = overrideNetworkType;
                                        }
                                    } else {
                                        displayType = overrideNetworkType;
                                    }
                                } else {
                                    displayType = overrideNetworkType;
                                }
                                // LTE advanced pro and NR non-standalone are reported as 5G
                                if (displayType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_LTE_ADVANCED_PRO
                                        || displayType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                                        || displayType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA_MMWAVE
                                        || isNrConnected(context)) network = "5G";
                            } else {
                                if (isNrConnected(context)) network = "5G";
                            }
                            break;
                        case TelephonyManager.NETWORK_TYPE_NR:
                            network = "5G";
                            break;
                        default:
                            network = "mobile";
                            break;
                    }
                } else {
                    // Non-cellular, non-Wi-Fi path. Bluetooth is checked before Ethernet, and a
                    // network matching neither keeps "unknown".
                    boolean bluetoothConnected = false;
                    if (context.checkSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
                        ConnectivityManager cm;
                        cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                        if (cm != null) {
                            if (Build.VERSION.SDK_INT <= 27) {
                                NetworkInfo info = cm.getActiveNetworkInfo();
                                if (info != null) {
                                    boolean connected = info.isConnected();
                                    boolean useable = info.isAvailable();
                                    int type = info.getType();
                                    if (connected && useable) {
                                        if (type == ConnectivityManager.TYPE_BLUETOOTH)
                                            bluetoothConnected = true;
                                    }
                                }
                            } else {
                                Network network1 = cm.getActiveNetwork();
                                if (network1 != null) {
                                    NetworkCapabilities capabilities = cm.getNetworkCapabilities(network1);
                                    if (capabilities != null) {
                                        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))
                                            bluetoothConnected = true;
                                    }
                                }
                            }
                        }
                    }
                    if (bluetoothConnected) {
                        network = "bluetooth";
                    } else {
                        boolean ethernetConnected = false;
                        if (context.checkSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
                            ConnectivityManager cm;
                            cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                            if (cm != null) {
                                if (Build.VERSION.SDK_INT <= 27) {
                                    NetworkInfo info = cm.getActiveNetworkInfo();
                                    if (info != null) {
                                        boolean connected = info.isConnected();
                                        boolean useable = info.isAvailable();
                                        int type = info.getType();
                                        if (connected && useable) {
                                            if (type == ConnectivityManager.TYPE_ETHERNET)
                                                ethernetConnected = true;
                                        }
                                    }
                                } else {
                                    Network network1 = cm.getActiveNetwork();
                                    if (network1 != null) {
                                        NetworkCapabilities capabilities = cm.getNetworkCapabilities(network1);
                                        if (capabilities != null) {
                                            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                                                ethernetConnected = true;
                                        }
                                    }
                                }
                            }
                        }
                        if (ethernetConnected) network = "ethernet";
                    }
                }
            }
        }
        return network;
    }

    /**
     * Scans interfaces whose lowercased name contains "rmnet" and returns the first non-loopback
     * address that is 4 bytes long, so IPv6 addresses are skipped. The result follows the
     * enumeration order of NetworkInterface; no match or any exception gives "".
     */
    public static String getMobileIpAddress() {
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                NetworkInterface intf = en.nextElement();
                String name = intf.getName().toLowerCase();
                if (name.contains("rmnet")) {
                    Enumeration<InetAddress> addresses = intf.getInetAddresses();
                    while (addresses.hasMoreElements()) {
                        InetAddress addr = addresses.nextElement();
                        if (!addr.isLoopbackAddress() && addr.getAddress().length == 4) {
                            // Normalises an empty host string to "", which the caller cannot tell
                            // apart from finding no address.
                            String ip = TextUtils.isEmpty(addr.getHostAddress()) ? "" : addr.getHostAddress();
                            return ip;
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger2.error(e, "Failed to get mobile IP address");
        }
        return "";
    }

    /**
     * Same scan as getMobileIpAddress, but over interfaces whose name contains "wlan".
     */
    public static String getWifiIpAddress() {
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                NetworkInterface intf = en.nextElement();
                String name = intf.getName().toLowerCase();
                if (name.contains("wlan")) {
                    Enumeration<InetAddress> addresses = intf.getInetAddresses();
                    while (addresses.hasMoreElements()) {
                        InetAddress addr = addresses.nextElement();
                        if (!addr.isLoopbackAddress() && addr.getAddress().length == 4) {
                            String ip = TextUtils.isEmpty(addr.getHostAddress()) ? "" : addr.getHostAddress();
                            return ip;
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger2.error(e, "Failed to get WiFi IP address");
        }
        return "";
    }

    /**
     * Reports no connection when ACCESS_NETWORK_STATE is missing. Otherwise it is true only when
     * the active network advertises NET_CAPABILITY_INTERNET; unlike the other checks, it has no
     * NetworkInfo path for older API levels.
     */
    public static boolean hasInternetConnection(Context context) {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED)
            return false;
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) return false;

        NetworkCapabilities capabilities = null;
        Network network = connectivityManager.getActiveNetwork();
        if (network != null)
            capabilities = connectivityManager.getNetworkCapabilities(network);
        if (capabilities != null
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            return true;
        }
        return false;
    }

    /**
     * Works only on API 28+ and needs both ACCESS_COARSE_LOCATION and READ_PHONE_STATE; otherwise
     * it returns false. It reflectively calls a ServiceState method named getNrStatus or
     * getNrState and compares the result with the value noted below.
     */
    public static boolean isNrConnected(Context context) {
        if (Build.VERSION_CODES.P <= Build.VERSION.SDK_INT) {
            try {
                if (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
                if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
                TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephony == null) {
                    return false;
                }
                ServiceState serviceState = telephony.getServiceState();
                if (null == serviceState) {
                    return false;
                }
                Method nrStatusMethod = null;
                boolean hasNrStatusMethod = false;
                // getDeclaredMethods covers only methods declared on the runtime class itself, and
                // the first name match wins whatever its parameters. A match that needs arguments
                // makes invoke throw, which returns false.
                for (Method m : serviceState.getClass().getDeclaredMethods()) {
                    if (m.getName().equals("getNrStatus") || m.getName().equals("getNrState")) {
                        hasNrStatusMethod = true;
                        nrStatusMethod = m;
                        break;
                    }
                }
                if (hasNrStatusMethod) {
                    nrStatusMethod.setAccessible(true);
                    try {
                        // The result is cast to int. A non-Integer return throws inside this inner
                        // try and gives false, as does a null return.
                        Object s = nrStatusMethod.invoke(serviceState);
                        // 3: NR connected
                        if (((int) s) == 3) return true;
                    } catch (Throwable throwable) {
                        return false;
                    }
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        return false;
    }

    /**
     * On API 27 and below, a connected and available network of type Wi-Fi or WiMAX counts. Newer
     * versions check only the Wi-Fi transport of the active network; a missing permission or
     * manager gives false.
     */
    public static boolean isWifiConnected(Context context) {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED)
            return false;
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getApplicationContext().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) return false;

        if (Build.VERSION.SDK_INT <= 27) {
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if (info == null) return false;
            boolean connected = info.isConnected();
            boolean useable = info.isAvailable();
            int type = info.getType();
            if (connected && useable) {
                if (type == ConnectivityManager.TYPE_WIFI
                        || type == ConnectivityManager.TYPE_WIMAX) {
                    return true;
                }
            }
        } else {
            Network network = connectivityManager.getActiveNetwork();
            if (network == null) return false;
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return true;
            }
        }
        return false;
    }
}
