/*
 * Reacts to telephony display-info changes by caching the new override network type in
 * NetworkUtils2.overrideNetworkType. It then recomputes the network label through
 * NetworkUtils2.getNetworkType and stores a numeric code and the local IP address on the shared
 * SdkConfig2 status. NetworkUtils2.getNetworkType registers this listener the first time it sees
 * an LTE subtype on API 30+. The two feed each other through that static field: the value cached
 * here is what the next LTE classification reads when deciding whether to report 5G.
 */
package app.util.reflect;

import android.content.Context;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyDisplayInfo;
import android.text.TextUtils;

import sdk.core.internal.config.NetworkStatus;
import sdk.core.internal.config.SdkConfig2;

public final class DisplayInfoListener extends PhoneStateListener {
    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        try {
            int displayType;
            int majorVer = Build.VERSION.SDK_INT;
            displayType = 0;
            // getOverrideNetworkType exists only from API 30, so below that displayType stays 0
            // and is compared with the cached value like any other reading.
            if (majorVer >= 30)
                displayType = telephonyDisplayInfo.getOverrideNetworkType();
            // An unchanged override type ends the callback early, so the status is rebuilt only on
            // a real change. The field is written before getNetworkType runs so that its LTE
            // branch sees the new value.
            if (displayType == NetworkUtils2.overrideNetworkType)
                return;
            NetworkUtils2.overrideNetworkType = displayType;

            SdkConfig2 config = SdkConfig2.getInstance();
            Context context = config.context;
            // With no SDK context nothing can be queried, but the cached override type has already
            // been updated.
            if (context == null) return;
            String networkType = NetworkUtils2.getNetworkType(context);
            NetworkStatus status = config.status;
            int networkCode = 0;
            if (!TextUtils.isEmpty(networkType)) {
                // Labels map to codes as wifi 1, 2G 2, 3G 3, 4G 4, 5G 5. The other labels
                // getNetworkType can return, such as "no_network", "unknown", "mobile",
                // "bluetooth" and "ethernet", fall to default and give 0.
                switch (networkType) {
                    case "wifi":
                        networkCode = 1;
                        break;
                    case "2G":
                        networkCode = 2;
                        break;
                    case "3G":
                        networkCode = 3;
                        break;
                    case "4G":
                        networkCode = 4;
                        break;
                    case "5G":
                        networkCode = 5;
                        break;
                    default:
                        networkCode = 0;
                        break;
                }
            }
            status.networkType = networkCode;
            // getLocalIpAddress returns "" when the active network is neither Wi-Fi nor mobile, so
            // the stored address can be empty.
            config.status.localIpAddress = NetworkUtils2.getLocalIpAddress(config.context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
