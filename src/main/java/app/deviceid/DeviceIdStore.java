package app.deviceid;

import app.device.info.DeviceInfoCollector;

import com.solvenex.risk.core.utils.RiskLogUtils;

/**
 * Fills the device-id caches of DeviceInfoCollector before the device registers, so the register
 * request carries them.
 */
public final class DeviceIdStore {

    public static void prefetch() {
        try {
            DeviceInfoCollector.collectDeviceInfo();
        } catch (Throwable t) {
            RiskLogUtils.e("prefetch", t);
        }
    }
}
