package ad.device;

/**
 * Stand-in for the FireFly SDK's device profile (codes as the bid protocol numbers them).
 */
public class DeviceProfile {
    public String appName = "";
    public String appVersion = "";
    public String packageName = "";
    public String imei = "";
    public String androidIdValue = "";
    public String macAddressValue = "";
    public String userAgent = "";
    public int carrier;
    public int networkType;
    public int deviceType = 1;
    public int osType = 2;
    public String deviceBrand = "";
    public String deviceModel = "";
    public String osVersion = "";
    public String language = "";
    public int screenWidth;
    public int screenHeight;
    public String clientId = "";

    public String androidId() {
        return androidIdValue;
    }

    public String macAddress() {
        return macAddressValue;
    }
}
