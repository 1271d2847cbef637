package config.store;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.solvenex.risk.core.task.RiskTaskManager;
import com.solvenex.risk.core.utils.RiskDeviceIdConfig;
import com.solvenex.risk.core.utils.RiskLogUtils;

/**
 * Asks Google Play services for the advertising id, off the main thread, and keeps it as the device's
 * OAID when none is known yet. Without Play services the OAID stays as it is.
 */
public final class DeviceIdProvider {

    public static void requestDeviceIdAsync(Context context) {
        if (context == null) {
            return;
        }
        Context app = context.getApplicationContext();
        RiskTaskManager.getInstance().runOnThreadPool(() -> {
            try {
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(app);
                if (TextUtils.isEmpty(RiskDeviceIdConfig.getOaid()) && info != null && !TextUtils.isEmpty(info.getId())) {
                    RiskDeviceIdConfig.setOaidSP(info.getId());
                }
            } catch (Throwable t) {
                RiskLogUtils.e("requestDeviceIdAsync", t);
            }
        });
    }
}
