package ad.proto;

import java.util.List;

/**
 * Stand-in for the builder of the FireFly device message.
 */
public final class DeviceBuilder {
    private final Device message;

    DeviceBuilder(Device message) {
        this.message = message;
    }

    public DeviceBuilder setUserAgent(String value) {
        message.userAgent = value;
        return this;
    }

    public DeviceBuilder setCarrier(Carrier value) {
        message.carrier = value;
        return this;
    }

    public DeviceBuilder setNetworkType(NetworkType value) {
        message.networkType = value;
        return this;
    }

    public DeviceBuilder setDeviceType(DeviceType value) {
        message.deviceType = value;
        return this;
    }

    public DeviceBuilder setOsType(OsType value) {
        message.osType = value;
        return this;
    }

    public DeviceBuilder setBrand(String value) {
        message.brand = value;
        return this;
    }

    public DeviceBuilder setModel(String value) {
        message.model = value;
        return this;
    }

    public DeviceBuilder setOsVersion(String value) {
        message.osVersion = value;
        return this;
    }

    public DeviceBuilder setLanguage(String value) {
        message.language = value;
        return this;
    }

    public DeviceBuilder setScreenWidth(int value) {
        message.screenWidth = value;
        return this;
    }

    public DeviceBuilder setScreenHeight(int value) {
        message.screenHeight = value;
        return this;
    }

    public DeviceBuilder setDeviceInfo(DeviceInfo value) {
        message.deviceInfo = value;
        return this;
    }

    public DeviceBuilder setAppList(List<String> value) {
        message.appList.clear();
        message.appList.addAll(value);
        return this;
    }

    public Device build() {
        return message;
    }
}
