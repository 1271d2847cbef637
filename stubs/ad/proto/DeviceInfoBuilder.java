package ad.proto;

/**
 * Stand-in for the builder of the FireFly device ids message.
 */
public final class DeviceInfoBuilder {
    private final DeviceInfo message;

    DeviceInfoBuilder(DeviceInfo message) {
        this.message = message;
    }

    public DeviceInfoBuilder setImei(String value) {
        message.imei = value;
        return this;
    }

    public DeviceInfoBuilder setImeiEncoded(String value) {
        message.imeiEncoded = value;
        return this;
    }

    public DeviceInfoBuilder setAndroidId(String value) {
        message.androidId = value;
        return this;
    }

    public DeviceInfoBuilder setAndroidIdEncoded(String value) {
        message.androidIdEncoded = value;
        return this;
    }

    public DeviceInfoBuilder setMacAddress(String value) {
        message.macAddress = value;
        return this;
    }

    public DeviceInfo build() {
        return message;
    }
}
